package com.jalrevo.lib.webview.container.fast.offline

/** A web view's resource request as the chain sees it. */
class ResourceRequest {
    var url: String? = null
    var extension: String? = null
    var method: String? = null

    /** UrlHasher of the normalized URL: the memory cache key. */
    var hash: String? = null
    var isMainFrame: Boolean = false
    var userAgent: String? = null
    var webViewCache: Int = 0
    var headers: Map<String, String>? = null

    companion object {
        /** The file extension of the URL's path in lower case ("" when none). */
        @JvmStatic
        fun extensionOf(url: String): String {
            // Query and fragment are cut first, so "a.js?v=1.2" gives "js", not "2".
            val path = url.substringBefore('#').substringBefore('?')
            val name = path.substringAfterLast('/')
            // "/dir/" and "file." both give "".
            return if (name.contains('.')) name.substringAfterLast('.').lowercase() else ""
        }
    }
}

/** Whether the request names an http(s) URL. */
fun ResourceRequest?.isValid(): Boolean {
    val url = this?.url ?: return false
    // Compared without case. file:, data: and relative URLs are not valid.
    return url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)
}
