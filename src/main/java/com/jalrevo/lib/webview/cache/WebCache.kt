package com.jalrevo.lib.webview.cache

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jalrevo.lib.webview.cache.util.WebCacheLog
import com.jalrevo.lib.webview.offline.OfflineResourceProvider

/**
 * Entry point of the web resource cache: [init] once at start-up, [enable] it, then
 * [startLoader] for each page a web view opens; the loader answers the view's resource requests
 * from the installed offline package of the page, or lets the view load them.
 */
object WebCache {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun init(application: Application, debug: Boolean) {
        // The application context outlives any screen.
        context = application.applicationContext
        WebCacheLog.canLog = debug
        // A provider set before init is kept; the offline packages' one is only the default.
        if (WebCacheSetting.paramsProvider == null) {
            WebCacheSetting.paramsProvider = OfflineResourceProvider
        }
    }

    @JvmStatic
    fun enable(enable: Boolean) {
        WebCacheSetting.enable = enable
    }

    /** A loader for the page [url], torn down when [owner] is destroyed. */
    @JvmStatic
    fun startLoader(url: String, owner: LifecycleOwner?): WebCacheLoader {
        val loader = WebCacheLoader(url)
        // The owner may be null and is set before init() runs.
        loader.lifecycleOwner = owner
        return loader.init()
    }
}
