package com.jalrevo.lib.webview.container

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * The container's WebChromeClient: moves the load bar, hands the page title to the screen's
 * [listener], shows full-screen views (video) over the page, and opens the system file picker
 * when the screen does not choose files itself (its result comes back through [fileCallback],
 * request code [REQUEST_FILE_CHOOSER], which PPWebActivity answers).
 */
class FileChooserState(private val activity: Activity, private val container: WebContainer) : WebChromeClient() {
    @JvmField var listener: ContainerListener? = null
    @JvmField var customView: View? = null
    @JvmField var frameLayout: FrameLayout? = null
    @JvmField var fileCallback: ValueCallback<Array<Uri>>? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        val bar = container.progressBar ?: return
        // At 100 the finishing run hides the bar. Below 100, progress only grows, so a lower
        // report never moves the bar back.
        if (newProgress >= 100) {
            if (bar.showing) bar.startAnimation(true)
        } else if (newProgress > bar.progress) {
            bar.progress = newProgress
            bar.invalidate()
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // When the screen shows its own chooser, this class keeps no callback.
        if (listener?.onShowFileChooser(webView, filePathCallback, fileChooserParams) == true) {
            return true
        }
        // A pending callback is answered with null (cancelled) before it is replaced, so it is
        // never left waiting.
        fileCallback?.onReceiveValue(null)
        fileCallback = filePathCallback
        // With no params, any openable file of any type can be picked.
        val intent = fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        return try {
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
            true
        } catch (e: Exception) {
            // Returning false tells the view no chooser was shown. The callback is then dropped
            // and not answered.
            fileCallback = null
            false
        }
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Only one full-screen view is shown at a time. A second one is told at once that it is
        // hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        val decor = activity.window.decorView as ViewGroup
        // One holder is made and reused. It is attached to the decor only when it has no parent,
        // so it covers the whole window and not just the page.
        val holder = frameLayout ?: FrameLayout(activity).also { frameLayout = it }
        holder.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (holder.parent == null) {
            decor.addView(holder, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        customView = view
        customViewCallback = callback
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        frameLayout?.removeView(view)
        (frameLayout?.parent as? ViewGroup)?.removeView(frameLayout)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    companion object {
        /**
         * Must match the request code that the activity's result handler checks.
         */
        const val REQUEST_FILE_CHOOSER = 2
    }
}
