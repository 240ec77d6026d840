package com.jalrevo.lib.webview.util

import android.content.Context
import statusbar.StatusBarUtil

/** Helpers of the web container's screens. */
object WebUtil {
    /**
     * Returns StatusBarUtil's value for this context unchanged.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = StatusBarUtil.getStatusBarHeight(context)
}
