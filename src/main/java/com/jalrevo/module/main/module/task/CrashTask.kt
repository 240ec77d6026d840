/*
 * Installs two error handlers as a startup task on the I/O thread pool, after SecurityTask, with
 * the main thread waiting. One is a JVM default uncaught-exception handler that wraps the handler
 * already set. The other is an RxJava global error handler that sends some error types on to the
 * default handler.
 */
package com.jalrevo.module.main.module.task

import android.content.Context
import com.jalrevo.xmodule.TaskExecutorManager
import com.rousetime.android_startup.AndroidStartup
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException

class CrashTask : AndroidStartup<Boolean>() {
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
        //接管crash信息 重复调用默认处理器
        handleException()
        return true
    }

    /**接管crash信息 重复调用默认处理器*/
    private fun handleException() {
        // The previous handler is captured first so the wrapper can forward to it. If there was
        // none, forwarded errors are dropped.
        val defaultUEH = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            if (thread.name != "FinalizerWatchdogDaemon" || ex !is TimeoutException) {
                defaultUEH?.uncaughtException(thread, ex)
            }
        }
        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            var cause = throwable
            // Only one level of UndeliverableException is unwrapped before the type checks below.
            if (cause is UndeliverableException) {
                cause = cause.cause!!
            }

            if (cause is IOException) {
                return@setErrorHandler
            }
            if (cause is InterruptedException) {
                return@setErrorHandler
            }
            // These types, and IllegalStateException below, go to the default handler looked up at
            // error time. That is the wrapper above unless replaced later, so they reach the
            // previous handler like an uncaught crash. IOException and InterruptedException are
            // ignored, and anything else only has its stack trace printed.
            if (cause is NullPointerException || cause is IllegalArgumentException) {
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                defaultHandler?.uncaughtException(Thread.currentThread(), cause)
                return@setErrorHandler
            }
            if (cause is IllegalStateException) {
                val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                defaultHandler?.uncaughtException(Thread.currentThread(), cause)
                return@setErrorHandler
            }
            cause.printStackTrace()
        }
    }
}
