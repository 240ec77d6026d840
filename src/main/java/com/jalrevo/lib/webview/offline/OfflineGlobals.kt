package com.jalrevo.lib.webview.offline

/** State shared by the offline manager (one class for the bare `offlinestate.OfflineGlobals`). */
object OfflineGlobals {
    /** Hears package installs and failures; null = nobody listens. */
    @JvmStatic
    var listener: OfflineListener? = null

    /**
     * onInstalled runs on the config's executor. onFailed runs on whichever thread reports the
     * failure.
     */
    interface OfflineListener {
        fun onInstalled(packageName: String, versionCode: String?)

        fun onFailed(packageName: String, e: Throwable)
    }
}
