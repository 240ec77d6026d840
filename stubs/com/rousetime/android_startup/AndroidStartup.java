// Stand-in for the android-startup library (com.rousetime.android_startup), which no registry
// here serves: a start-up task that StartupManager runs once its dependencies have run.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    /** True: create runs on the thread that calls StartupManager.start. */
    public abstract boolean callCreateOnMainThread();

    /** True: StartupManager.await waits for this task. */
    public abstract boolean waitOnMainThread();

    /** Where create runs when it is not on the calling thread. */
    public abstract Executor createExecutor();

    /** Class names of the tasks that must have run first. */
    public List<String> dependenciesByName() {
        return null;
    }
}
