package com.jalrevo.lib.webview.offline.net

import com.jalrevo.lib.webview.offline.OfflineCallback

/** Fetches the list of packages to download ahead of use, and the hosts allowed to use them. */
interface PreloadRequest {
    /**
     * preload passes a non-null callback. A failure there is only logged.
     */
    fun requestPreloadList(callback: OfflineCallback<DefaultPreloadRequest.WebConfig>?)
}
