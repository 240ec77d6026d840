package cn.zenbedex.android.device;

import cn.zenbedex.android.device.collect.CollectTask;

/** Runs one collector on DeviceMonitor's pool. */
class TaskRunner implements Runnable {
    private final DeviceMonitor monitor;
    private final CollectTask task;

    TaskRunner(DeviceMonitor monitor, CollectTask task) {
        this.monitor = monitor;
        this.task = task;
    }

    @Override
    public void run() {
        // Exceptions from the task are not caught here; they end this run on the pool thread.
        task.run();
    }
}
