package com.jalrevo.lib.webview.container

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The container's WebViewClient: keeps [pageState] and the cache loader told of the page's
 * start and end, answers resource requests from the cache loader (null lets the view load them),
 * shows the container's error view when the main page fails, ends pull-to-refresh, and hands
 * links that are not web pages (tel:, mailto:, app links) to the system.
 */
class ContainerWebViewClient(
    private val activity: Activity,
    private val container: WebContainer,
    private val refreshLayout: SwipeRefreshLayout?
) : WebViewClient() {
    @JvmField var pageState: PageLoadState? = null
    private var mainFrameFailed = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        // Schemes the view loads itself stay in it. Any other scheme goes to the system.
        return when (uri.scheme?.lowercase()) {
            "http", "https", "file", "about", "data", "javascript" -> false
            else -> {
                // startActivity throws when no app takes the link. The link still counts as
                // handled, so the view does not try to load it.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared for each page, so an earlier error does not keep this page hidden in
        // onPageFinished.
        mainFrameFailed = false
        pageState?.onPageStarted()
        if (url != null) container.cacheLoader?.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        refreshLayout?.isRefreshing = false
        // a page that loaded after an error (reload, back) is shown again
        if (!mainFrameFailed) view?.visibility = View.VISIBLE
        pageState?.onPageFinished()
        if (url != null) container.cacheLoader?.onPageFinished(url)
        // The finishing run fills the bar and then hides it.
        container.progressBar?.let { if (it.showing) it.startAnimation(true) }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request == null) return null
        // Every resource request is counted, whether the cache answers it or not.
        pageState?.let { it.requestCount++ }
        return container.cacheLoader?.onRequest(request)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        pageState?.let { it.failedCount++ }
        // Only a main-frame failure shows the error view. Failed sub-resources are only counted.
        if (request?.isForMainFrame == true) {
            mainFrameFailed = true
            refreshLayout?.isRefreshing = false
            // 0 is used when no error object is given.
            container.showLoadError(error?.errorCode ?: 0, error?.description?.toString())
        }
    }
}
