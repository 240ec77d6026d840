package com.jalrevo.lib.webview.cache.entity

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The local files of one page: the directory ([localFileDirDetail]) and, once read from its
 * `resource.json`, the files by URL key.
 */
class WebCacheDataSource(val localFileDirDetail: File) {
    /**
     * Volatile because it is read and written from more than one thread; null until resource.json
     * has been read.
     */
    @Volatile
    var localFileMap: ConcurrentHashMap<String, WebCacheLocalResp>? = null
}
