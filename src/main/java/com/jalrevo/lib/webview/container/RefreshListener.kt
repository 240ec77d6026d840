package com.jalrevo.lib.webview.container

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh on the container: reloads the page; the web view client ends the spinner. */
class RefreshListener(
    private val container: WebContainer,
    private val refreshLayout: SwipeRefreshLayout
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner stays on until ContainerWebViewClient stops it, on page finish or on a
        // main-frame error.
        container.reload()
    }
}
