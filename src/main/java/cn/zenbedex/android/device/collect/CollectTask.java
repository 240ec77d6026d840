package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;

/**
 * One of DeviceMonitor's collectors: run() reads its value once and tells the callback.
 */
public abstract class CollectTask implements Runnable {
    protected final Context context;
    private final TaskCallback callback;
    /**
     * Volatile, so another thread that sees done as true also sees the data written before it.
     */
    private volatile boolean done;
    private volatile Object data;

    protected CollectTask(Context context, TaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The name the result is reported under. */
    public abstract String getName();

    /**
     * Throwing is allowed. run() records that case as null data.
     */
    protected abstract Object collect() throws Throwable;

    @Override
    public void run() {
        try {
            // Each call to run() collects again and overwrites the earlier data.
            data = collect();
        } catch (Throwable e) {
            data = null;
        } finally {
            // Set after data, so a reader polling isDone() never sees a finished task with stale
            // data.
            done = true;
            // Called on success and failure alike, on the thread that ran run(). Null data cannot
            // tell a failure from a null value.
            if (callback != null) {
                callback.onCollected(this);
            }
        }
    }

    public boolean isDone() {
        return done;
    }

    public Object getData() {
        return data;
    }
}
