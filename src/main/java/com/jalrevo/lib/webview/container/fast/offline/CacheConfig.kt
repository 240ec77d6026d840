package com.jalrevo.lib.webview.container.fast.offline

import android.content.Context
import java.io.File

/**
 * How the memory cache of a loader works (one class for the bare `config.CacheConfig`): [mode]
 * 0 keeps answers in [lruCache] only; answers larger than a tenth of [maxSize] are not kept;
 * [version] (the app's) keys the entries. [cacheDir] is kept for a disk cache (none yet).
 */
class CacheConfig(val context: Context?) {
    var cacheDir: File? = null
    var mode: Int = 0
    /**
     * 0 or less means single answers have no size limit.
     */
    var maxSize: Long = 0
    var lruCache: LruCache<String, ChainResult>? = null
    /**
     * When the version changes, the old entries no longer match any key.
     */
    var version: Int = 0
}
