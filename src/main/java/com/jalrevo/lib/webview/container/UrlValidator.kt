package com.jalrevo.lib.webview.container

import android.net.Uri

/** Which URLs the container opens: http(s) with a host, and file URLs. */
object UrlValidator {
    @JvmStatic
    fun isValid(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = try { Uri.parse(url.trim()) } catch (e: Exception) { return false }
        // The scheme is compared without case. Any file URL passes, and http(s) needs a host.
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> !uri.host.isNullOrEmpty()
            "file" -> true
            else -> false
        }
    }
}
