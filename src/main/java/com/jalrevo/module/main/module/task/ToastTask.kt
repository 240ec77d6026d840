/*
 * Startup task that sets up the app-wide toast utility and then swaps in a custom toast style
 * built from this module's layout. It is declared to run after SecurityTask. Its create step runs
 * off the main thread on the shared IO pool, while the main thread still waits for it to finish.
 */
package com.jalrevo.module.main.module.task

import android.content.Context

import com.jalrevo.module.main.R
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup

import java.util.concurrent.Executor

import toast.ToastUtils

import com.hjq.toast.style.CustomToastStyle

import appcontext.AppContextHolder

class ToastTask : AndroidStartup<Boolean>() {

    override fun createExecutor(): Executor {
        return TaskExecutorManager.instance.ioThreadPoolExecutor
    }

    /**
     * The entry must match SecurityTask's fully qualified class name exactly, because the startup
     * framework resolves dependencies by that string.
     */
    override fun dependenciesByName(): List<String> {
        return listOf("com.jalrevo.module.main.module.task.SecurityTask")
    }

    override fun create(context: Context): Boolean {
        ToastUtils.init(
            AppContextHolder.application,
            null,
            ToastUtils.config
        )

        // Replace the toast style with the module's own toast layout, keeping the current position values
        if (R.layout.module_base_toast > 0){
            // The new style copies gravity, offsets and margins from the config that is current at
            // this point, so only the layout changes.
            ToastUtils.config = CustomToastStyle(
                R.layout.module_base_toast,
                ToastUtils.config.getGravity(),
                ToastUtils.config.getXOffset(),
                ToastUtils.config.getYOffset(),
                ToastUtils.config.getHorizontalMargin(),
                ToastUtils.config.getVerticalMargin()
                )
        }
        return true
    }

    /**
     * Returning false lets create run on the executor from createExecutor. Returning true from
     * waitOnMainThread makes the framework's main-thread await block until this task completes.
     */
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }
}
