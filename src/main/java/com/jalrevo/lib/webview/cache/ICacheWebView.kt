package com.jalrevo.lib.webview.cache

/** A web view that a [WebCacheLoader] can reload once its resources change. */
interface ICacheWebView {
    fun reload()
}
