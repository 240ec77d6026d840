/*
 * Provides one shared ThreadPoolExecutor through a lazily built singleton. Tasks run on up to five
 * core threads, then wait in a bounded queue. Extra threads start only when that queue is full,
 * and past the maximum the oldest waiting task is dropped.
 */
package threading;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created singleton holding a shared {@link ThreadPoolExecutor}.
 * Core threads are allowed to time out, and rejected tasks discard the oldest queued task.
 */
public class ThreadPoolManager {

    public static volatile ThreadPoolManager instance;
    /**
     * With 4 processors this is 9, so the pool grows from 5 toward 9 threads only after 128 tasks
     * are already queued.
     */
    public static final int CPU_BOUND_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    public ThreadPoolExecutor executor;

    public ThreadPoolManager() {

        final int coreThreadsLimit = 5, // Limit threads number to 5
            queueSize = 128;  // Size queue to track tasks

        AtomicInteger threadNumber = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        ThreadGroup threadGroup = (securityManager != null)
                ? securityManager.getThreadGroup()
                : Thread.currentThread().getThreadGroup();

        executor = new ThreadPoolExecutor(
                coreThreadsLimit,
                Math.max(coreThreadsLimit, CPU_BOUND_POOL_SIZE),
                60,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(queueSize),
                new PoolThreadFactory(this, threadGroup, threadNumber));

        // Idle core threads also end after 60 seconds, so an unused pool shrinks to no threads.
        executor.allowCoreThreadTimeOut(true);
        executor.setRejectedExecutionHandler(new DiscardOldestRejectionHandler(this));
    }

    public static ThreadPoolManager getInstance() {
        // Because the field is volatile, other threads see a fully built instance; the second
        // check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }



}
