package com.jalrevo.lib.webview.dsbridge

/** Gives a native method's result back to the page that called it (once). */
fun interface CompletionHandler<T> {
    /**
     * DWebView's handler ignores every call after the first.
     */
    fun complete(value: T)
}
