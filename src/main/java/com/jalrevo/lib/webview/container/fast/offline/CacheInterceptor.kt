package com.jalrevo.lib.webview.container.fast.offline

/**
 * Answers repeated GET requests from memory: what a later interceptor answered from the offline
 * files is kept in the config's LRU cache (by version and request hash) and given again without
 * reading the files. Installing a package clears it ([clearMemory]).
 */
class CacheInterceptor private constructor(private val config: CacheConfig) : ResourceInterceptor {

    override fun load(chain: InterceptorChain?): ChainResult? {
        if (chain == null) return null
        val request = chain.request
        val lru = config.lruCache
        val hash = request?.hash
        if (lru == null || hash == null) return chain.proceed(request)
        val key = "${config.version}|$hash"
        // A copy is returned, so marking it as memory leaves the stored entry unchanged.
        lru.get(key)?.let { return it.copy().apply { sourceType = ChainResult.SOURCE_MEMORY } }
        val result = chain.proceed(request)
        // Only answers from the offline files are kept. Null answers and memory hits are not. With
        // maxSize 1000, bodies over 100 bytes are skipped.
        if (result != null && result.sourceType == ChainResult.SOURCE_LOCAL &&
            (config.maxSize <= 0 || result.body.size <= config.maxSize / 10)
        ) {
            // A copy is stored, so changes the caller makes to the returned result do not reach
            // the cache.
            lru.put(key, result.copy())
        }
        return result
    }

    override fun prepare(rootUrl: String?, isMainAssetMatchReq: Boolean) {
        // A new package may change files, so every cached answer is dropped.
        if (isMainAssetMatchReq) config.lruCache?.clear()
    }

    companion object {
        @Volatile
        private var instance: CacheInterceptor? = null

        /** The one memory cache; the first caller's config sets it up. */
        @JvmStatic
        fun getInstance(cacheConfig: CacheConfig): CacheInterceptor =
            instance ?: synchronized(this) { instance ?: CacheInterceptor(cacheConfig).also { instance = it } }

        @JvmStatic
        fun clearMemory() {
            instance?.config?.lruCache?.clear()
        }
    }
}
