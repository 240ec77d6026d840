package com.jalrevo.lib.webview.cache.util

import android.util.Log

/** The web cache's log; on in debug start-ups (WebCache.init). */
object WebCacheLog {
    @JvmStatic
    var canLog: Boolean = false

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (canLog) Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        // Errors are logged whether canLog is on or off.
        Log.e(tag, msg)
    }
}
