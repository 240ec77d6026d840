package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import g8.ServiceLocator
import java.util.concurrent.Executor
import la.AppConfig
import z6.EventBusConfig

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
        val appConfig: AppConfig = ServiceLocator.get(AppConfig::class.java)
        EventBusConfig.instance.apply {
            bus.apply {
                // Keeps the bus from auto-clearing and makes it observe lifecycles.
                autoClear(false)
                lifecycleObserverEnabled(true)
            }
            // Bus logging follows the app's debug setting.
            logConfig.debug = appConfig.settings().debug
        }
        return true
    }

}
