package com.jalrevo.lib.webview.container

import android.content.Context
import android.util.AttributeSet
import com.jalrevo.lib.webview.cache.ICacheWebView
import com.jalrevo.lib.webview.dsbridge.DWebView

/** The container's web view: the JS bridge of [DWebView], reloadable by its cache loader. */
class PPWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DWebView(context, attrs), ICacheWebView
