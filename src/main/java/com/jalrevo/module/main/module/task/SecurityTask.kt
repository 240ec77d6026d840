/*
 * Touches SecurityUtil.instance as a startup task on the I/O thread pool while the main thread
 * waits. It declares no dependencies, and the other startup tasks list it as theirs.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.lib.security.SecurityUtil
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor

class SecurityTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    override fun create(context: Context): Boolean {
        // The instance is read and discarded, so the only work done is what first access to it
        // performs.
        SecurityUtil.instance
        return true
    }

}
