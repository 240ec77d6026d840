package com.jalrevo.module.rn.async;

import com.jalrevo.module.rn.PPReactActivity;

import rnasync.AsyncReactActivityDelegate;
import rnasync.ReactDelegateHolder;

public abstract class AsyncLoadReactActivity extends PPReactActivity {
    @Override
    public AsyncReactActivityDelegate createReactActivityDelegate() {
        // Double-checked lazy creation of the shared holder, so concurrent callers get a single
        // holder.
        if (ReactDelegateHolder.instance == null) {
            synchronized (ReactDelegateHolder.class) {
                if (ReactDelegateHolder.instance == null) {
                    ReactDelegateHolder.instance = new ReactDelegateHolder();
                }
            }
        }
        ReactDelegateHolder holder = ReactDelegateHolder.instance;
        // The first activity creates and caches the delegate. Later activities reuse it only while
        // it is marked reusable.
        if (holder.delegate == null) {
            holder.delegate = new AsyncReactActivityDelegate(false);
        } else if (!holder.delegate.reusable) {
            // The cached delegate cannot be shared, so hand out a fresh one
            return new AsyncReactActivityDelegate(false);
        }
        return holder.delegate;
    }

    public abstract String getBuzBundleFilePath();
}
