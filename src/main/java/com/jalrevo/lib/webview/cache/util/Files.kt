package com.jalrevo.lib.webview.cache.util

import com.jalrevo.lib.webview.cache.entity.WebCacheLocalResp
import java.io.File

/** The file's text (UTF-8), or null when it cannot be read. */
fun File.getString(): String? = try {
    // A directory, a missing file or a read error gives null.
    if (isFile) readText() else null
} catch (e: Exception) {
    null
}

/** The entries that name both a URL and a file. */
fun List<WebCacheLocalResp>.useful(): List<WebCacheLocalResp> =
    filter { !it.url.isNullOrBlank() && !it.path.isNullOrBlank() }
