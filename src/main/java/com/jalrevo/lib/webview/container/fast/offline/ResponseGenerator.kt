package com.jalrevo.lib.webview.container.fast.offline

import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream

/** Turns the chain's answer into what the web view is given (null = the view loads it itself). */
interface ResponseGenerator {
    fun generate(res: ChainResult?, hash: String?): WebResourceResponse?
}

class DefaultResponseGenerator : ResponseGenerator {
    override fun generate(res: ChainResult?, hash: String?): WebResourceResponse? {
        if (res == null) return null
        // Parameters such as "; charset=utf-8" are cut, and a missing type becomes
        // application/octet-stream.
        val mime = res.mimeType?.substringBefore(';')?.trim() ?: "application/octet-stream"
        return WebResourceResponse(
            mime, res.encoding, res.statusCode, res.reason, res.headers ?: emptyMap(),
            ByteArrayInputStream(res.body)
        )
    }
}
