/*
 * Overrides the delegate factory to reuse a process-wide AsyncBundleLoader kept in LoaderHolder.
 * The holder is created lazily with double-checked locking, and a fresh loader is handed out when
 * the cached one is still unreleased.
 */
package com.jalrevo.module.rn.async;

import com.jalrevo.module.rn.PPReactActivity;

import app.alsano.AsyncBundleLoader;
import app.alsano.LoaderHolder;

public abstract class AsyncLoadReactActivity extends PPReactActivity {
    @Override
    public AsyncBundleLoader createReactActivityDelegate() {
        if (LoaderHolder.instance == null) {
            synchronized (LoaderHolder.class) {
                if (LoaderHolder.instance == null) {
                    LoaderHolder.instance = new LoaderHolder();
                }
            }
        }
        LoaderHolder holder = LoaderHolder.instance;
        // The first call stores and returns a new loader. Later calls get that same loader only
        // once its released flag is true.
        if (holder.loader == null) {
            holder.loader = new AsyncBundleLoader(false);
        } else if (!holder.loader.released) {
            // The cached delegate cannot be shared, so hand out a fresh one
            return new AsyncBundleLoader(false);
        }
        return holder.loader;
    }

    public abstract String getBuzBundleFilePath();
}
