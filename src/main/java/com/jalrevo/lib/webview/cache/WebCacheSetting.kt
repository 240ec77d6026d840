package com.jalrevo.lib.webview.cache

/** Settings shared by every [WebCacheLoader]. */
object WebCacheSetting {
    /** New loaders serve from the cache only when this is on (WebCache.enable). */
    @JvmStatic
    var enable: Boolean = false

    /** The web view's user agent, passed with each request through the chain. */
    @JvmStatic
    var userAgent: String? = null

    /** The web view's WebSettings cache mode. */
    @JvmStatic
    var webViewCache: Int = 0

    /** Where the local files of a page are; WebCache.init sets the offline packages' provider. */
    @JvmStatic
    var paramsProvider: WebCacheParamsProvider? = null
}
