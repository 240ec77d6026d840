package com.jalrevo.lib.webview.offline

import android.util.Log

/**
 * The offline package manager's log (one class for the bare `logging.OfflineLogger`). Debug and
 * info lines are written only when [enabled] is on; warnings and errors always.
 */
object OfflineLogger {
    private const val PREFIX = "Offline-"

    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun debug(tag: String, msg: String?) {
        // A null message is written as the text "null".
        if (enabled) Log.d(PREFIX + tag, msg ?: "null")
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (enabled) Log.i(PREFIX + tag, msg ?: "null")
    }

    /**
     * Same as info, so it is written only when enabled.
     */
    @JvmStatic
    fun log(tag: String, msg: String?) = info(tag, msg)

    @JvmStatic
    fun warn(tag: String, msg: String?) {
        Log.w(PREFIX + tag, msg ?: "null")
    }

    @JvmStatic
    fun error(tag: String, e: Throwable?) {
        // The throwable is passed along as well, so its stack trace is logged.
        Log.e(PREFIX + tag, e?.toString() ?: "null", e)
    }
}
