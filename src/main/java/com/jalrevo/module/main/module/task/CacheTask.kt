/*
 * Initializes the cache library through initCache as a startup task on the I/O thread pool. It
 * runs after SecurityTask, and the main thread waits for it to finish.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.lib.cache.sp.initCache
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import java.util.concurrent.Executor
import appcontext.AppContextHolder

/**************************************************************************************************
 *
 * cache  is the  function for data cache
 *************************************************************************************************/
class CacheTask : AndroidStartup<Boolean>() {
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
        // The cache gets AppContextHolder.context, not the context that the startup framework
        // passes in.
        initCache(AppContextHolder.context)
        return true
    }
}
