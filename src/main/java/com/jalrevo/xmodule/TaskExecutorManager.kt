package com.jalrevo.xmodule

import java.util.concurrent.Executor
import threading.ThreadPoolManager

/**
 * The executors that modules and start-up tasks run on.
 */
class TaskExecutorManager private constructor() {
    /**
     * Read once when the instance is built, so every caller shares ThreadPoolManager's executor.
     */
    val ioThreadPoolExecutor: Executor = ThreadPoolManager.getInstance().executor

    companion object {
        @JvmStatic
        val instance: TaskExecutorManager by lazy { TaskExecutorManager() }
    }
}
