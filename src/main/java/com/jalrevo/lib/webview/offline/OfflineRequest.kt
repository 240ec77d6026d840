package com.jalrevo.lib.webview.offline

import com.jalrevo.lib.webview.offline.info.OfflinePackageInfo

/**
 * Fetches the config of one offline package (one class for the bare `request.OfflineRequest`).
 * [extra] is the version installed on the device, null when none is.
 */
interface OfflineRequest {
    /**
     * update passes the package name as bizName and installedVersion's result as extra.
     */
    fun requestPackageInfo(bizName: String, extra: String?, callback: OfflineCallback<OfflinePackageInfo>)
}
