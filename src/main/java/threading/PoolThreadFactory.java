package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates the pool's threads in the given group, numbered from the shared counter.
 */
public class PoolThreadFactory implements ThreadFactory {
    private final ThreadGroup threadGroup;
    /**
     * The counter is shared with the caller, so names keep rising across factories.
     * getAndIncrement keeps them unique across threads.
     */
    private final AtomicInteger threadNumber;

    public PoolThreadFactory(ThreadPoolManager threadPoolManager, ThreadGroup threadGroup, AtomicInteger threadNumber) {
        this.threadGroup = threadGroup;
        this.threadNumber = threadNumber;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(threadGroup, runnable, "pool-thread-" + threadNumber.getAndIncrement());
        // Daemon threads do not keep the process alive on their own.
        thread.setDaemon(true);
        return thread;
    }
}
