package com.jalrevo.lib.webview.cache

/**
 * Hears how far a request went through the loader's interceptor chain (one class for the bare
 * `callback.LoadCallback` that WebCacheLoader names; 0 when nothing answered).
 */
fun interface LoadCallback {
    fun onResult(count: Int)
}
