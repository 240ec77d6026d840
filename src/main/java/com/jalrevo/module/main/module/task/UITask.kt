/*
 * Startup task that initialises LibUi with the application once SecurityTask has finished. The
 * main thread waits for it to complete.
 */
package com.jalrevo.module.main.module.task

import android.content.Context

import com.jalrevo.lib.ui.LibUi
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup

import java.util.concurrent.Executor

import appcontext.AppContextHolder

class UITask : AndroidStartup<Boolean>() {
    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    override fun dependenciesByName(): List<String> {
        return listOf("com.jalrevo.module.main.module.task.SecurityTask")
    }

    override fun create(context: Context): Boolean {
        LibUi.init(AppContextHolder.application)
        return true
    }

    /**
     * Returning true asks the framework to run create on the main thread rather than on the
     * executor above.
     */
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
