package com.jalrevo.lib.webview.container.fast.offline

/**
 * An answer of the chain (one class for the bare `result.ChainResult` and
 * `response.ChainResult`): the body and how to describe it to the web view.
 */
class ChainResult {
    var url: String? = null
    var mimeType: String? = null
    var encoding: String? = null
    var statusCode: Int = 200
    var reason: String = "OK"
    var headers: Map<String, String>? = null
    var body: ByteArray = ByteArray(0)

    /** Where it came from: [SOURCE_LOCAL] = the installed offline files, [SOURCE_MEMORY] = memory. */
    var sourceType: Int = 0

    /** How many interceptors the request went through before this answer. */
    var count: Int = 0

    /**
     * This is a shallow copy: body and headers are shared, so a cached entry's arrays and maps
     * must not be changed in place.
     */
    fun copy(): ChainResult = ChainResult().also {
        it.url = url; it.mimeType = mimeType; it.encoding = encoding; it.statusCode = statusCode
        it.reason = reason; it.headers = headers; it.body = body; it.sourceType = sourceType; it.count = count
    }

    companion object {
        const val SOURCE_LOCAL = 2
        const val SOURCE_MEMORY = 3
    }
}
