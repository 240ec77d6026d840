package com.jalrevo.lib.webview.container

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** What the container's screen hears from the page: its title, and file choosers it may handle itself. */
interface ContainerListener {
    /**
     * Passed on unchanged from the chrome client whenever the page reports a title. It may be
     * null.
     */
    fun onReceivedTitle(title: String?)

    /** True when the screen shows the chooser itself (and later answers [filePathCallback]). */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
