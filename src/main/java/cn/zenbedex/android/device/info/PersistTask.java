package cn.zenbedex.android.device.info;

import android.content.Context;

/**
 * Writes the binder's device id to the preferences and the private file, off the caller's thread.
 */
class PersistTask implements Runnable {
    private final ServiceBinder binder;
    private final Context context;

    PersistTask(ServiceBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    @Override
    public void run() {
        // A fresh ServiceBindRunnable is built for each run and runs on whichever thread runs this
        // task.
        new ServiceBindRunnable(binder, context).run();
    }
}
