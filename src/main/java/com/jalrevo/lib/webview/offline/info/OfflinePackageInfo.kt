package com.jalrevo.lib.webview.offline.info

import androidx.annotation.Keep

/**
 * The config of one offline package as the offline host serves it at `<bizName>/config.json`:
 * the newest version, where its zip is, and the zip's MD5 (checked when present).
 */
@Keep
data class OfflinePackageInfo(
    var bizName: String? = null,
    var versionCode: String? = null,
    var url: String? = null,
    var md5: String? = null,
)
