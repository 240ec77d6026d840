package cn.zenbedex.android.device;

import java.util.ArrayList;
import java.util.List;

/** The results of DeviceMonitor's collectors in the order they ended. */
public class ResultCollector {
    private final List<TaskResult> results = new ArrayList<>();

    synchronized void add(TaskResult result) {
        results.add(result);
    }

    public synchronized List<TaskResult> getResults() {
        // Returns a copy, so callers can iterate while collectors keep adding.
        return new ArrayList<>(results);
    }
}
