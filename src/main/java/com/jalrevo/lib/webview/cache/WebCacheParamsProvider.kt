package com.jalrevo.lib.webview.cache

import com.jalrevo.lib.webview.cache.entity.WebCacheDataSource

/** Names the local files that serve a page (the page's URL is the loader's). */
interface WebCacheParamsProvider {
    fun sourceWithUrl(url: String, loader: WebCacheLoader): WebCacheDataSource?
}
