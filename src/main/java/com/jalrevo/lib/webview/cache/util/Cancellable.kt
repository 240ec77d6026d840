package com.jalrevo.lib.webview.cache.util

import kotlinx.coroutines.Job

/** Work that can be stopped. */
interface ICancellable {
    fun cancel()
}

/** A coroutine [job] as an [ICancellable]. */
class CancellableJob(private val job: Job) : ICancellable {
    override fun cancel() {
        // Cancelling a job that has already finished does nothing.
        job.cancel()
    }
}
