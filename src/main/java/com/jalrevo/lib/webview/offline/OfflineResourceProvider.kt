package com.jalrevo.lib.webview.offline

import com.jalrevo.lib.webview.cache.WebCacheLoader
import com.jalrevo.lib.webview.cache.WebCacheParamsProvider
import com.jalrevo.lib.webview.cache.entity.WebCacheDataSource

/** Gives the web cache the installed offline package that serves a page (set by WebCache.init). */
object OfflineResourceProvider : WebCacheParamsProvider {
    /**
     * Null when packageDirFor finds no installed package for the url. The loader is not used.
     */
    override fun sourceWithUrl(url: String, loader: WebCacheLoader): WebCacheDataSource? {
        return WebOfflineManager.packageDirFor(url)?.let { WebCacheDataSource(it) }
    }
}
