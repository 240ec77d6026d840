package cn.zenbedex.android.device;

import cn.zenbedex.android.device.collect.CollectTask;

/** One collector's outcome: its name and value, or the error, and when it ended. */
public class TaskResult {
    public final String name;
    public final Object value;
    public final String error;
    public final long elapsedMillis;

    private TaskResult(String name, Object value, String error, long elapsedMillis) {
        this.name = name;
        this.value = value;
        this.error = error;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * Name and data come from the task; a null error marks success.
     */
    static TaskResult fromTask(CollectTask task, long elapsedMillis) {
        return new TaskResult(task.getName(), task.getData(), null, elapsedMillis);
    }

    /**
     * An error result has no name or value, so it cannot be matched to a collector by name.
     */
    static TaskResult fromError(String stackTrace, long elapsedMillis) {
        return new TaskResult(null, null, stackTrace, elapsedMillis);
    }
}
