/*
 * Shows one web page, taken from the intent's "url" extra after URL-decoding, in a DWebView that
 * is created in code and added to the layout's container. initData sets up the title bar, builds
 * and configures the view, then stores the decoded address and loads it. That stored address is
 * read later by the navigation filter and by back handling. The configured clients keep the
 * progress bar and title in step with the page, and they route file-input requests to an image
 * picker whose result goes back through a stored callback. onDestroy strips the JavaScript objects
 * from the view and destroys it.
 */
package com.jalrevo.module.webview.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.webview.dsbridge.DWebView
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.webview.bridge.WebJsBridge
import com.jalrevo.module.webview.databinding.ModuleWebviewPageBinding
import java.net.URLDecoder
import appcontext.AppContextHolder

class WebViewActivity : XActivity<BaseViewModel, ModuleWebviewPageBinding>() {
    private lateinit var mWebView: DWebView
    /**
     * Callback from the page's file input, held between onShowFileChooser and the picker result;
     * the page keeps waiting until a value or null is passed to it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Decoded starting address, set in initData before the first load, so the navigation filter
     * and onBackPressed, which act only after loading starts, find it initialized.
     */
    private lateinit var url: String
    /**
     * Registered as a field initializer, which runs during construction, before the activity
     * starts, as the result API requires. On RESULT_OK with data, parseResult turns the returned
     * intent into the Uri array the page expects; any other result code reports null.
     */
    private val imgActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (RESULT_OK == result.resultCode) {
                if (mFilePathCallback != null) {
                    if (result.data != null) {
                        mFilePathCallback?.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
                        )
                    }
                    mFilePathCallback = null
                }

            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
        }

    private fun configWebView(mWebView: DWebView) {

        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Exposes WebJsBridge methods to scripts running in this view.
        mWebView.addJavascriptObject(WebJsBridge(this), null)

        mWebView.settings.loadsImagesAutomatically = true //支持自动加载图片
        //允许js打开新窗口
        mWebView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        mWebView.settings.blockNetworkImage = false // 是否阻止网络图像
        mWebView.settings.builtInZoomControls = true//设置内置的缩放控件
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//排版适应屏幕
        mWebView.settings.useWideViewPort = true//支持 view port 属性 会进行页面缩放 （可计算webview的宽高）
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.settings.domStorageEnabled = true
        mWebView.settings.databaseEnabled = true
        mWebView.settings.databasePath = AppContextHolder.context.cacheDir.absolutePath + "web"
        mWebView.settings.allowFileAccess = false // 不允许读取本地文件
        mWebView.settings.loadWithOverviewMode = false
        mWebView.settings.setGeolocationEnabled(true)
        mWebView.settings.javaScriptEnabled = true; // 允许js脚本执行
        mWebView.settings.savePassword = true; // 保存密码
        mWebView.settings.setSupportZoom(false)//设置 WebView 是否支持使用屏幕控件或手势进行缩放
        // This later assignment is the one in effect, so built-in zoom ends up off.
        mWebView.settings.builtInZoomControls = false//设置 WebView 使用内置的缩放机制
        mWebView.settings.textSize = WebSettings.TextSize.NORMAL
        mWebView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //允许混合的 WebView 内容(HTTP 和 HTTPS 内容)

        mWebView.settings.allowFileAccessFromFileURLs = false
        mWebView.settings.allowUniversalAccessFromFileURLs = false//不允许 file URL 页面访问任意来源的内容

        // Every navigation returns true, so the WebView never loads a link on its own; an allowed
        // url is loaded explicitly through loadUrl, while empty urls and other origins are
        // dropped.
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var url: String? = null
                if (request != null) {
                    url = request.url?.toString()
                }
                if (url.isNullOrEmpty()) {
                    return true
                }
                // The bridge is attached to this WebView, so only pages of the opened page's
                // origin are loaded into it.
                val target = Uri.parse(url)
                val origin = Uri.parse(this@WebViewActivity.url)
                if (target.scheme != origin.scheme || target.host != origin.host || target.port != origin.port) {
                    return true
                }
                view?.loadUrl(url)
                return true
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    binding.webViewProgressBar.visibility = View.GONE;//加载完成的时候隐藏进度条
                } else {
                    binding.webViewProgressBar.visibility = View.VISIBLE
                    binding.webViewProgressBar.progress = newProgress;//设置进度值
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (title != null)
                    binding.titleBar.setLeftTitle(title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells WebView the app will answer filePathCallback; a new request
                // replaces any callback still stored.
                mFilePathCallback = filePathCallback
                openAlbum()
                return true
            }
        }
    }

    private fun initTitleBar() {
        val titleName = intent.getStringExtra("titleName") ?: ""
        binding.titleBar.setLeftTitle(titleName)
        binding.titleBar.setLeftClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        mWebView = DWebView(this)
        binding.webContainer.addView(mWebView, FrameLayout.LayoutParams(-1, -1))
        configWebView(mWebView)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initTitleBar()
        initView()
        url = intent.getStringExtra("url")?.let {
            URLDecoder.decode(it, "UTF-8")
        }.toString()
        mWebView.loadUrl(url)
    }

    override fun onBackPressed() {
        // Goes back only while history exists and the current page isn't the opened address; once
        // the view is back on that address, back closes the activity even if older history
        // remains.
        if (mWebView.canGoBack() && url != mWebView.url) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Asks for any image through a system chooser; the choice comes back through
     * imgActivityResult.
     */
    fun openAlbum() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        imgActivityResult.launch(Intent.createChooser(i, "File Chooser"))
    }

    override fun onDestroy() {
        // Wrapped in try so that a failure here, including mWebView never having been initialized
        // when initData didn't run, still reaches super.onDestroy.
        try {
            mFilePathCallback = null
            mWebView.settings.javaScriptEnabled = false
            mWebView.setDownloadListener(null)
            // Clears the bridge objects registered on the view before it is destroyed.
            mWebView.javaScriptNamespaceInterfaces.clear()
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onCreateViewBinding(): ModuleWebviewPageBinding =
        ModuleWebviewPageBinding.inflate(layoutInflater)
}
