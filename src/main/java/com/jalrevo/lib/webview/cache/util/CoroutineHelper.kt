package com.jalrevo.lib.webview.cache.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Background work of the web cache (file reads), on the IO dispatcher. */
object CoroutineHelper {
    /**
     * SupervisorJob keeps one failing task from cancelling the others; the scope is never
     * cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts [block] in the background for the receiver (the interceptor that needs it). */
    fun Any.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
