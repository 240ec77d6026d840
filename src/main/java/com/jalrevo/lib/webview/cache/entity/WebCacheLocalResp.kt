package com.jalrevo.lib.webview.cache.entity

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrevo.lib.webview.container.fast.offline.ChainResult
import java.io.File
import java.net.URLConnection

/**
 * One entry of a package's `resource.json`: the URL it answers, the file (relative to the
 * package directory), and optionally its MIME type, charset and extra response headers.
 */
@Keep
class WebCacheLocalResp(
    var url: String? = null,
    var path: String? = null,
    var mimeType: String? = null,
    var encoding: String? = null,
    var headers: Map<String, String>? = null,
)

/**
 * The response for this entry from the files under [dirPath]; null when the file is missing or
 * lies outside the directory. Content-Type comes from the entry, else from the file name.
 */
fun WebCacheLocalResp.createWebResponse(dirPath: String): ChainResult? {
    val relative = path ?: return null
    /**
     * Canonical paths resolve ".." and links, so the check below compares where the files really
     * are.
     */
    val dir = File(dirPath).canonicalFile
    val file = File(dir, relative).canonicalFile
    /**
     * The separator stops a sibling like "/data/pkg2" passing for "/data/pkg"; a path of "../x.js"
     * resolves outside and gives null.
     */
    if (!file.path.startsWith(dir.path + File.separator) || !file.isFile) return null
    /**
     * A blank mimeType counts as none.
     */
    val type = mimeType?.takeIf { it.isNotBlank() }
        ?: URLConnection.guessContentTypeFromName(file.name)
        ?: guessByExtension(file.name)
    val result = ChainResult()
    result.url = url
    result.mimeType = type
    /**
     * Without an encoding in the entry, the charset is UTF-8.
     */
    result.encoding = encoding ?: "UTF-8"
    val all = LinkedHashMap<String, String>()
    headers?.let { all.putAll(it) }
    /**
     * A Content-Type from the entry's headers, in any case, wins over the guessed one.
     */
    if (type != null && all.keys.none { it.equals("Content-Type", ignoreCase = true) }) {
        all["Content-Type"] = type
    }
    /**
     * An Access-Control-Allow-Origin from the entry is kept; otherwise any origin is allowed.
     */
    all["Access-Control-Allow-Origin"] = all["Access-Control-Allow-Origin"] ?: "*"
    result.headers = all
    /**
     * The whole file is read into memory on the calling thread.
     */
    result.body = file.readBytes()
    return result
}

/**
 * Case is ignored and a name without a dot gives "": "App.JS" is JavaScript and "README" is null.
 */
private fun guessByExtension(name: String): String? = when (name.substringAfterLast('.', "").lowercase()) {
    "js", "mjs" -> "application/javascript"
    "css" -> "text/css"
    "html", "htm" -> "text/html"
    "json" -> "application/json"
    "svg" -> "image/svg+xml"
    "webp" -> "image/webp"
    "woff" -> "font/woff"
    "woff2" -> "font/woff2"
    "ttf" -> "font/ttf"
    else -> null
}

/** The entries of a `resource.json` array; null when it is not one. */
fun jsonArrayParse(json: String?): List<WebCacheLocalResp>? {
    if (json.isNullOrBlank()) return null
    return try {
        // Any parse error, such as a JSON object instead of an array, gives null rather than an
        // exception.
        Gson().fromJson<List<WebCacheLocalResp>>(json, object : TypeToken<List<WebCacheLocalResp>>() {}.type)
    } catch (e: Exception) {
        null
    }
}
