/*
 * Hosts a web page inside an activity. onCreate reads the target url and title from the launching
 * intent, starts a cache loader for that url, inflates the layout and title bar, then builds a
 * WebContainer into the layout's container, either at once or after two posts to the main thread.
 * The resulting mWebViewConfig is the shared state that back handling, the menu dialog,
 * pause/resume, file-chooser results and onDestroy all read. A file upload from the page stores
 * its callback in the chrome listener so that handleFileChooser can answer it once when the
 * matching activity result arrives. Subclasses change behaviour by overriding the open hooks.
 */
package com.jalrevo.lib.webview.container

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.jalrevo.lib.ui.titlebar.PpTitleBar
import com.jalrevo.lib.webview.R
import com.jalrevo.lib.ui.R as UiR
import com.jalrevo.lib.webview.cache.WebCache
import com.jalrevo.lib.webview.cache.WebCacheLoader
import com.jalrevo.lib.webview.container.dialog.MoreMenuDialog
import com.jalrevo.lib.webview.util.WebUtil

open class PPWebActivity : AppCompatActivity() {

    companion object {
        /**
         * Each key is looked up first as an intent extra, then as a query parameter of the
         * intent's data uri, and for title and bar visibility also in the loaded url.
         */
        const val KEY_WEB_URL = "url"
        const val KEY_WEB_TITLE = "title"
        const val KEY_WEB_NAV_BAR = "navigationBarHidden"
        /**
         * Request code that marks results belonging to the subclass-driven file chooser, as
         * opposed to the container's own chooser.
         */
        const val REQUEST_CODE_CUSTOMER = 333

    }

    /**
     * Stays null until initView runs after setContentView, so every use goes through a safe call.
     */
    var titleBar: PpTitleBar? = null
    private val mUiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Null until applyWebViewSetup runs; with delayed setup, back, key, menu and lifecycle calls
     * arriving earlier see null and skip the container.
     */
    var mWebViewConfig: WebContainer? = null
    var mUrl: String? = null
    var mTitle: String? = null
    /**
     * Holds the page's upload callback between onShowFileChooser and handleFileChooser; it is
     * cleared after one reply.
     */
    private var mUploadMessageForCustom: ValueCallback<Array<Uri>>? = null

    /**
     * Created on the first menu request and reused afterwards; onDestroy dismisses it if still
     * showing.
     */
    private var moreMenuDialog: MoreMenuDialog? = null

    /**
     * WebChromeClient的回调接口
     */
    private val webChromeCallback = object : ContainerListener {
        // The page title only fills the bar when no explicit title was given: with title "Help" in
        // the intent, a page reporting "Home" still shows "Help".
        override fun onReceivedTitle(title: String?) {
            if (TextUtils.isEmpty(mTitle)) {
                titleBar?.setTitle(title)
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Stored before delegating so the later activity result can still reach the page, even
            // though the subclass launches the chooser.
            mUploadMessageForCustom = filePathCallback
            return onCustomerShowFileChooser(
                webView,
                filePathCallback,
                fileChooserParams,
                REQUEST_CODE_CUSTOMER
            )
        }
    }

    /**
     * 需要处理在onActivityResult中的自定义文件上传
     */
    open fun onCustomerShowFileChooser(
        webView: WebView?,
        uploadFile: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
        requestCode: Int
    ): Boolean {
        // Default returns false, so without an override no custom chooser is shown.
        return false
    }

    private fun initView() {
        titleBar = findViewById(R.id.pp_title_bar)
        titleBar?.setBackButtonClickListener { v: View -> onBackClick(v) }
        titleBar?.leftImageView?.setOnClickListener(ClickRouter(this))
        titleBar?.setRightImageView1ClickListener(ClickBlockListener(this))
        // isHideTitleBar reads mUrl, so it relies on onCreate having set mUrl first.
        if (isHideTitleBar()) {
            titleBar?.visibility = View.GONE
        } else {
            titleBar?.visibility = View.VISIBLE
            titleBar?.setTitle(mTitle)
            // The spacer view is given the status bar height because transparentStatusBar lets
            // content draw under the status bar.
            val statusBarLayoutParams =
                findViewById<View>(R.id.v_status_bar)?.layoutParams
            statusBarLayoutParams?.height = WebUtil.getStatusBarHeight(this)
            findViewById<View>(R.id.v_status_bar)?.layoutParams = statusBarLayoutParams
        }
    }

    /**
     * Ends the activity directly, without letting the container step back through web history as
     * back() does.
     */
    fun onCloseClick(v: View?) {
        finish()
    }

    private fun onBackClick(v: View) {
        back()
    }

    fun onMenuClick(v: View) {
        showMenuDialog()
    }

    /**
     * Order matters: a pending state blocks back entirely, then the container may consume it, and
     * only otherwise does the activity close.
     */
    private fun back() {
        if (isPending()) {
            return
        }

        //先交给容器处理后退
        val config = mWebViewConfig
        if (config != null && config.handleBackPress()) {
            return
        }

        //如果无法处理则退出当前容器
        super.onBackPressed()
    }

    /**
     * setStatusBarTheme uses SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window flags and action bar are set before the content view is inflated.
        setWebTheme()
        // mUrl must be set before getWebTitle and initView, which both fall back to its query
        // parameters.
        mUrl = getLoadUrl()
        var cacheLoader: WebCacheLoader? = null
        mUrl?.let {
            // The cache loader starts before layout inflation and is handed to the builder later.
            cacheLoader = WebCache.startLoader(it, this)
        }
        mTitle = getWebTitle()
        setContentView(R.layout.lib_web_page)
        initView()
        val webContainer = findViewById<LinearLayout>(R.id.ll_container)
        val builder = WebContainer.Builder(this)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        builder.container = webContainer
        builder.index = 2
        builder.layoutParams = layoutParams
        builder.progressStartColor =
                ContextCompat.getColor(
                    this,
                    UiR.color.ppColorPrimary
                )
        builder.progressEndColor = ContextCompat.getColor(this, UiR.color.ppColorPrimary)
        builder.progressHeight = 3
        builder.listener = webChromeCallback
        cacheLoader?.let {
            builder.cacheLoader = it
        }


        // In the delayed path setup runs after a decorView post and then a second post on
        // mUiHandler, so the first frame can be laid out before the web view is added.
        if (isDelayAddWebView()) {
            //延后到decorView处理完当前消息后再配置webView
            window?.decorView?.post {
                postWebViewSetup(builder)
            }
        } else {
            applyWebViewSetup(builder)
        }
    }

    /**
     * 是否延后加载webView，默认：false
     */
    open fun isDelayAddWebView(): Boolean {
        return false
    }

    /**
     * 配置回掉后进一步配置
     */
    open fun configWebView(builder: WebContainer.Builder) {}

    private fun applyWebViewSetup(builder: WebContainer.Builder) {
        configWebView(builder)
        // Local copy lets the nullable property be smart-cast for loadUrl.
        val mUrl = mUrl
        // With a url the builder loads it and returns the container; without one it only builds.
        mWebViewConfig = if (mUrl != null) {
            builder.loadUrl(mUrl)
        } else {
            builder.build()
        }
    }

    private fun postWebViewSetup(builder: WebContainer.Builder) {
        mUiHandler.post { applyWebViewSetup(builder) }
    }

    override fun onDestroy() {
        // Drops a delayed setup still queued, so no web view is built after destruction.
        mUiHandler.removeCallbacksAndMessages(null)
        moreMenuDialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
        // Teardown order: detach from parent, load an empty page, stop loading, clear both
        // clients, destroy, then drop the reference so later lifecycle calls find no web view.
        mWebViewConfig?.let {
            it.chromeClient?.frameLayout?.removeAllViews()
            it.webView?.let { webview ->
                (webview.parent as ViewGroup?)?.removeView(webview)
                webview.removeAllViews()
                webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                webview.stopLoading()
                webview.webChromeClient = null
                webview.webViewClient = null
                webview.destroy()
                it.webView = null
            }
        }
        super.onDestroy()
    }

    open fun getWebTitle(): String? {
        // Lookup order is extra, then the data uri, then mUrl's query: for url "a?title=Help" with
        // no extra, the title becomes "Help".
        var title: String? = getQueryParameter(KEY_WEB_TITLE)
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(mUrl)) {
            try {
                val url = Uri.parse(mUrl)
                title = url.getQueryParameter(KEY_WEB_TITLE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return title
    }

    /**
     * Returns null when the intent is missing or the key empty; an empty extra falls back to the
     * data uri's query parameter.
     */
    private fun getQueryParameter(key: String): String? {
        val intent = intent
        if (intent != null && !TextUtils.isEmpty(key)) {
            var value = intent.getStringExtra(key)
            if (TextUtils.isEmpty(value)) {
                val uri = intent.data
                if (uri != null) {
                    value = uri.getQueryParameter(key)
                }
            }
            return value
        } else {
            return null
        }
    }

    /**
     * 获取需要加载的url，默认使用intent带的参数的url
     *
     */
    open fun getLoadUrl(): String? {
        // A non-empty extra wins over the data uri's parameter.
        var url = intent.getStringExtra(KEY_WEB_URL)
        val uri = intent.data
        if (uri != null && TextUtils.isEmpty(url)) {
            url = uri.getQueryParameter(KEY_WEB_URL)
        }
        return url
    }

    private fun fullScreen() {
        val actionBar = supportActionBar
        actionBar?.hide()
    }

    @SuppressLint("NewApi")
    private fun transparentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var option = window.decorView.systemUiVisibility
        // LAYOUT_FULLSCREEN draws content beneath the status bar; LAYOUT_STABLE keeps insets
        // steady when bars change.
        option = option or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
    }

    @SuppressLint("NewApi")
    open fun setWebTheme() {
        //隐藏ActionBar
        fullScreen()
        //设置全透明的状态栏
        transparentStatusBar()
        //状态栏使用浅色主题
        setStatusBarTheme(true)
    }


    /**
     * 设置状态栏主题
     *
     */
    open fun setStatusBarTheme(isWhite: Boolean) {
        // True sets the light-status-bar flag, so status bar icons are drawn dark; false clears
        // only that bit and keeps the other flags.
        var visibility = window?.decorView?.systemUiVisibility
        window?.decorView?.run {
            visibility = if (!isWhite) {
                visibility?.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            } else {
                visibility?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }
            systemUiVisibility = visibility!!
        }
    }

    /**
     * 是否隐藏顶部操作栏，默认使用web页面传入参数处理,可直接重写该方法返回false或true
     *
     * @return true 隐藏 false 显示
     */
    open fun isHideTitleBar(): Boolean {
        var value = getQueryParameter(KEY_WEB_NAV_BAR)
        var isHide: Boolean
        // Missing or "true" hides the bar; any other value, such as "false" or "0", shows it.
        isHide = TextUtils.isEmpty(value) || "true" == value
        if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(mUrl)) {
            try {
                val uri = Uri.parse(mUrl)
                value = uri?.getQueryParameter(KEY_WEB_NAV_BAR)
                isHide = TextUtils.isEmpty(value) || "true" == value
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return isHide
    }

    /**
     * 展示菜单
     *
     */
    open fun showMenuDialog() {
        if (moreMenuDialog == null) {
            // The dialog keeps the container reference available at its creation.
            moreMenuDialog = MoreMenuDialog(this, mWebViewConfig)
        }
        moreMenuDialog?.let {
            if (!it.isShowing)
                it.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        handleFileChooser(requestCode, resultCode, intent)
    }

    /**
     * 接收H5文件选择回调，用于上传至H5
     */
    open fun handleFileChooser(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with this code go to the custom chooser path; a missing callback means nothing
        // is waiting.
        if (REQUEST_CODE_CUSTOMER == requestCode) {
            if (null == this.mUploadMessageForCustom) {
                return
            }

            //处理定制相关
            handlerCustomerFileChooser(resultCode, data)

            //默认单文件选择
            var selectFile: Uri? = null
            // Only a RESULT_OK result carrying a data uri yields a file; cancellation leaves
            // selectFile null.
            if (data != null && resultCode === RESULT_OK) {
                selectFile = data.data
            }

            //判断是否接收该文件
            if (selectFile != null && shouldReceiveValue(selectFile)) {
                // Only the first chosen uri is delivered, as a single-element array.
                this.mUploadMessageForCustom?.onReceiveValue(Array(1) { selectFile!! })
            } else {
                // Cancelled or rejected choices still answer with an empty array, so the page's
                // pending request is completed.
                this.mUploadMessageForCustom?.onReceiveValue(arrayOf())
            }

            //回调后置空
            this.mUploadMessageForCustom = null
        } else {
            // 处理未定制的场景，按正常回调返回
            mWebViewConfig?.chromeClient?.let {
                if (requestCode != 1) {
                    // The container's own chooser keeps its callback on the chrome client and is
                    // answered the same way, without the shouldReceiveValue check.
                    if (requestCode == FileChooserState.REQUEST_FILE_CHOOSER && it.fileCallback != null) {
                        var selectFile: Uri? = null
                        if (data != null && resultCode === RESULT_OK) {
                            selectFile = data.data
                        }
                        if (selectFile != null) {
                            it.fileCallback?.onReceiveValue(Array(1) { selectFile!! })
                        } else {
                            it.fileCallback?.onReceiveValue(arrayOf())
                        }
                        // Cleared so a later result cannot answer the same request twice.
                        it.fileCallback = null
                    }
                }
            }
        }
    }

    /**
     * 对定制类型处理文件选择，默认不处理
     */
    open fun handlerCustomerFileChooser(resultCode: Int, data: Intent?) {}

    /**
     * 是否该选择值，默认true
     */
    open fun shouldReceiveValue(uri: Uri): Boolean {
        // Subclasses can reject a chosen uri, which then reaches the page as an empty selection.
        return true
    }

    /**
     * 是否拦截返回事件，默认false
     */
    open fun isPending(): Boolean {
        // When true, both the title-bar back button and the hardware back key are swallowed.
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode && isPending()) {
            return true
        }

        //先交给容器处理后退
        val config = mWebViewConfig
        // A back press the container consumes keeps the activity open.
        if (config != null && KeyEvent.KEYCODE_BACK == keyCode && config.handleBackPress()) {
            return true
        }

        // An unconsumed back key finishes the activity after any shared-element transition and is
        // then still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            supportFinishAfterTransition()
        } else {
            return super.onKeyDown(keyCode, event)
        }

        //容器外
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Forwarding lifecycle events lets the web view pause and resume its work with the
        // activity.
        mWebViewConfig?.let {
            it.webView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebViewConfig?.let {
            it.webView?.onPause()
        }
    }

}
