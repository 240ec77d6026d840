/*
 * Runs initLog as a startup task on the I/O thread pool, after SecurityTask, with the main thread
 * waiting. It reports success by returning true.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import service.ServiceLocator
import java.util.concurrent.Executor
import config.AppConfig

class LogTask : AndroidStartup<Boolean>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    override fun dependenciesByName(): List<String> {
        return listOf(SecurityTask::class.java.name)
    }

    override fun create(context: Context): Boolean {
        initLog()
        return true
    }

    private fun initLog() {
        // The flag comes from the AppConfig service that ServiceLocator returns, the same source
        // the other startup tasks read.
        val debug = ServiceLocator.getService(AppConfig::class.java).buildInfo.debug
    }
}
