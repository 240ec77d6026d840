package com.jalrevo.lib.webview.cache.service

import com.jalrevo.lib.webview.cache.WebCacheLoader
import java.util.concurrent.ConcurrentHashMap

/** The loaders that are alive, by key. */
class WebCacheMaster private constructor() {
    private val loaders = ConcurrentHashMap<String, WebCacheLoader>()

    fun addLoader(loader: WebCacheLoader) {
        // A loader with the same key replaces the earlier one.
        loaders[loader.key] = loader
    }

    fun removeLoader(key: String) {
        loaders.remove(key)
    }

    companion object {
        @JvmStatic
        val instance: WebCacheMaster by lazy { WebCacheMaster() }
    }
}
