package cn.zenbedex.android.device;

import cn.zenbedex.android.device.collect.CollectTask;

/** Hands a finished collector back to its DeviceMonitor. */
public class TaskCallback {
    private final DeviceMonitor monitor;

    TaskCallback(DeviceMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Each callback is tied to one monitor, and the task goes back to that monitor only.
     */
    public void onCollected(CollectTask task) {
        DeviceMonitor.runTask(monitor, task);
    }
}
