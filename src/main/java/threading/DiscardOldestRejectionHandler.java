/*
 * Keeps the standard discard-oldest rejection: it drops the queue head and retries the task unless
 * the executor is shut down.
 */
package threading;

import java.util.concurrent.ThreadPoolExecutor;

public class DiscardOldestRejectionHandler extends ThreadPoolExecutor.DiscardOldestPolicy {
    public DiscardOldestRejectionHandler(ThreadPoolManager threadPoolManager) {
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        super.rejectedExecution(runnable, threadPoolExecutor);
    }
}
