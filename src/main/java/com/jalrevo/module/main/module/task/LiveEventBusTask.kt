/*
 * Sets global LiveEventBus options as a startup task on the I/O thread pool, after SecurityTask,
 * with the main thread waiting. The logger is turned on only when the AppConfig debug flag is set.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import service.ServiceLocator
import java.util.concurrent.Executor
import config.AppConfig
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveEventBusTask : AndroidStartup<Boolean>() {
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
        val appConfig: AppConfig = ServiceLocator.getService(AppConfig::class.java)
        LiveEventBus.config().apply {
            apply {
                // These options are set on the global config, so they cover every event channel
                // observed after this task runs.
                autoClear(false)
                lifecycleObserverAlwaysActive(true)
            }
            enableLogger(appConfig.buildInfo.debug)
        }
        return true
    }

}
