package com.jalrevo.lib.webview.offline

/**
 * The number of WebViews the offline config keeps ready for pages (one class for the bare
 * `holder.WebViewHolder(int)`, the web view pool).
 */
class WebViewHolder(@JvmField val capacity: Int)
