package com.jalrevo.lib.webview.cache.util

import java.net.URI

/** Keys that match a request URL with a `resource.json` entry. */
object UrlHelper {
    /**
     * Host (lower case), port when not the default, and path, without scheme, query or fragment,
     * so http and https and cache-busting parameters match the same file. Null for a URL without
     * a host.
     */
    @JvmStatic
    fun urlToKey(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // A malformed URL gives null instead of an exception.
        val uri = try { URI(url.trim()) } catch (e: Exception) { return null }
        val host = uri.host?.lowercase() ?: return null
        val port = if (uri.port == -1 || uri.port == 80 || uri.port == 443) "" else ":${uri.port}"
        val path = uri.rawPath.takeUnless { it.isNullOrEmpty() } ?: "/"
        return host + port + path
    }
}
