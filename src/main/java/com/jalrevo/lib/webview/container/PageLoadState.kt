package com.jalrevo.lib.webview.container

import android.os.SystemClock

/**
 * How the container's current page load goes (for the bare `monitor.PageLoadState`): requests
 * and failed ones, when it started, and whether it started, finished and was reported.
 */
class PageLoadState {
    @JvmField var url: String? = null
    @JvmField var requestCount = 0
    @JvmField var failedCount = 0
    @JvmField var startTime = 0L
    @JvmField var finished = false
    @JvmField var started = false
    @JvmField var reported = false

    /** Milliseconds from the load to the end of the page; 0 while it loads. */
    @JvmField var duration = 0L

    /**
     * Called for each new URL. It resets every counter and flag and restarts the clock.
     */
    fun onLoadUrl(url: String?) {
        this.url = url
        requestCount = 0
        failedCount = 0
        startTime = System.currentTimeMillis()
        started = false
        finished = false
        reported = false
        duration = 0
    }

    fun onPageStarted() {
        started = true
    }

    fun onPageFinished() {
        // Only the first finish counts, and repeat calls keep its duration. A start at 1000 and a
        // finish at 1450 give 450.
        if (!finished) {
            finished = true
            duration = System.currentTimeMillis() - startTime
        }
    }
}
