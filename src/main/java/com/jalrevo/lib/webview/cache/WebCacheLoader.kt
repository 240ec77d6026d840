/*
 * Intercepts WebView resource requests for one page url by running each request through an ordered
 * chain of interceptors and turning the chain's result into a WebResourceResponse. init registers
 * the loader with WebCacheMaster and calls prepare, which builds the chain once and the response
 * generator; onRequest then wraps each WebResourceRequest in a ResourceRequest and hands it to
 * get. The chain list, generator and destroyed flag are shared state, so interceptors added
 * through addResourceInterceptor count only if added before the chain is first built. Teardown
 * runs through destroy, called directly or by the lifecycle owner's ON_DESTROY, and a main-thread
 * handler lets other code ask the view to reload.
 */
package com.jalrevo.lib.webview.cache

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import configprovider.ConfigProvider

import com.jalrevo.lib.webview.cache.service.WebCacheMaster
import com.jalrevo.lib.webview.container.fast.offline.CacheInterceptor
import com.jalrevo.lib.webview.container.fast.offline.DefaultResponseGenerator
import com.jalrevo.lib.webview.container.fast.offline.Destroyable
import com.jalrevo.lib.webview.container.fast.offline.FallbackInterceptor
import com.jalrevo.lib.webview.container.fast.offline.InterceptorChain
import com.jalrevo.lib.webview.container.fast.offline.LocalResourceInterceptor
import com.jalrevo.lib.webview.container.fast.offline.PostInterceptor
import com.jalrevo.lib.webview.container.fast.offline.ResourceInterceptor
import com.jalrevo.lib.webview.container.fast.offline.ResourceRequest
import com.jalrevo.lib.webview.container.fast.offline.ResponseGenerator

import com.jalrevo.lib.webview.container.fast.offline.LruCache

import com.jalrevo.lib.webview.cache.util.UrlHasher

import com.jalrevo.lib.webview.container.fast.offline.ChainResult

import com.jalrevo.lib.webview.container.fast.offline.CacheConfig

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The default key is the creation time in milliseconds as text, and onDestroy uses it to remove
 * this loader from WebCacheMaster.
 */
open class WebCacheLoader(
    val url: String,
    val key: String = System.currentTimeMillis().toString(),
    enable: Boolean = WebCacheSetting.enable
) {
    var view: ICacheWebView? = null
        set(value) {
            // a new view gets a new id, -1 when there is none
            if (value != field) {
                // Assigning the same view again keeps its id, and clearing the view sets the id to
                // -1.
                viewId = value?.hashCode() ?: -1
            }
            field = value
        }

    var viewId: Int = -1
        private set

    var enable: Boolean = enable

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            // The observer leaves the old owner first, so a lifecycle that is no longer attached
            // cannot destroy this loader, and setting null only detaches it.
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleEventObserver)
            field = value
            lifecycleOwner?.lifecycle?.addObserver(lifecycleEventObserver)
        }

    private var mDefaultModeChainList: MutableList<ResourceInterceptor>? = null
    private var mBaseInterceptorList: MutableList<ResourceInterceptor>? = null
    private var mResourceResponseGenerator: ResponseGenerator? = null

    /**
     * Bound to the main looper, so handleMessageData and view.reload run on the main thread
     * whichever thread sends the message.
     */
    private val messageHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                handleMessageData(msg)
            }
        }
    }

    /**
     * Set only by destroy, so onDestroy runs at most once when it is reached through destroy.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    private val lifecycleEventObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            onLifecycleStateChanged(event)
        }
    }

    /**
     * Subclasses that override this must call super so that interceptors are destroyed, the loader
     * is unregistered and pending messages are dropped.
     */
    @CallSuper
    open fun onDestroy() {
        destroyAll(mDefaultModeChainList)

        WebCacheMaster.instance.removeLoader(key)

        // A null token removes every pending message, so a queued reload cannot reach a view that
        // is being released.
        messageHandler.removeCallbacksAndMessages(null)

        this.lifecycleOwner = null
        this.view = null
    }

    open fun onPageStarted(url: String) {

    }

    open fun onPageFinished(url: String) {

    }

    /**
     * Only clean == true asks interceptors to clean, so null and false act the same.
     */
    open fun prepare(clean: Boolean? = false) {
        buildChain()

        buildGenerator()

        mDefaultModeChainList?.forEach {
            it.prepare(url, clean == true)
        }
    }

    open fun init(): WebCacheLoader {
        // When disabled, nothing is registered or built, and onRequest returns null anyway.
        if (!enable) {
            return this
        }

        WebCacheMaster.instance.addLoader(this)

        prepare()

        return this
    }

    open fun onRequest(
        request: WebResourceRequest,
        callback: LoadCallback? = null
    ): WebResourceResponse? {
        if (!enable || WebCache.context == null || isDestroy()) {
            return null
        }

        return getResource(request, callback)
    }

    private fun buildChain(): List<ResourceInterceptor> {
        if (mDefaultModeChainList == null) {
            // getBaseInterceptorsCount reads the chain list, which is still null here, so the
            // capacity is 0 + 3 + 1 = 4. With two added interceptors the list grows to hold 6.
            val chains = ArrayList<ResourceInterceptor>(getBaseInterceptorsCount() + 3 + 1)

            // if we have interceptor of user
            mBaseInterceptorList?.apply {
                if (isNotEmpty()) {
                    // Added interceptors go ahead of the four built-in ones, so they see each
                    // request first.
                    chains.addAll(this)
                }
            }

            val cacheConfig = CacheConfig(null).apply {
                this.cacheDir = null
                this.mode = 0
                // 100 MiB, that is 104857600 bytes.
                this.maxSize = 100L * 1024 * 1024
                this.lruCache = LruCache(3)

                version = ConfigProvider.version()
            }

            val configInterceptor = PostInterceptor()
            val httpInterceptor = CacheInterceptor.getInstance(cacheConfig)
            val localResourceInterceptor = LocalResourceInterceptor(this, cacheConfig)
            val chainInterceptor = FallbackInterceptor()

            chains.add(configInterceptor)
            chains.add(httpInterceptor)
            chains.add(localResourceInterceptor)
            chains.add(chainInterceptor)

            // Cached from now on, so later calls to addResourceInterceptor do not change the
            // chain.
            mDefaultModeChainList = chains
        }

        return mDefaultModeChainList!!
    }

    private fun buildGenerator() {
        if (mResourceResponseGenerator == null) {
            mResourceResponseGenerator = DefaultResponseGenerator()
        }
    }

    /**
     * Takes effect only if called before init, prepare or get builds the chain.
     */
    fun addResourceInterceptor(interceptor: ResourceInterceptor) {
        if (null == mBaseInterceptorList) {
            mBaseInterceptorList = ArrayList()
        }

        mBaseInterceptorList?.run {
            add(interceptor)
        }
    }

    private fun getBaseInterceptorsCount(): Int {
        return mDefaultModeChainList?.size ?: 0
    }

    private fun callChain(chains: List<ResourceInterceptor>, resource: ResourceRequest?): ChainResult? {
        return InterceptorChain(chains).proceed(resource)
    }

    private fun getResource(request: WebResourceRequest, callback: LoadCallback? = null): WebResourceResponse? {
        val url = request.url.toString()
        // The hash is taken over the normalized url, so urls that normalize to the same form share
        // one hash, which the generator later receives.
        val hash = UrlHasher.hash(UrlHasher.normalize(url))
        val resource = ResourceRequest().apply {
            this.url = url
            this.extension = ResourceRequest.extensionOf(url)
            this.method = request.method
            this.hash = hash
            this.isMainFrame = request.isForMainFrame
            this.userAgent = WebCacheSetting.userAgent
            this.webViewCache = WebCacheSetting.webViewCache
            this.headers = request.requestHeaders
        }

        return get(resource, callback)
    }

    fun get(resource: ResourceRequest?, callback: LoadCallback? = null): WebResourceResponse? {
        // Builds the chain on first use if prepare has not run, but the generator stays null in
        // that case and the result is null.
        val chains = buildChain()

        val res = callChain(chains, resource)

        // Reports 0 when the chain gives no result.
        callback?.onResult(res?.count ?: 0)

        return mResourceResponseGenerator?.generate(res, resource?.hash)
    }

    fun clearDataSource() {
        // Does nothing before the chain has been built.
        mDefaultModeChainList?.forEach { interceptor ->
            interceptor.prepare(url, true)
        }
    }

    // destroy interceptor
    private fun destroyAll(chains: List<ResourceInterceptor>?) {
        if (chains.isNullOrEmpty()) {
            return
        }

        for (chain in chains) {
            // Only interceptors that implement Destroyable are released; the rest are left as they
            // are.
            if (chain is Destroyable) {
                chain.destroy()
            }
        }
    }

    fun isDestroy(): Boolean {
        return destroyed.get()
    }

    fun sendMessageData(what: Int, data: Any? = null) {
        // Only MSG_WHAT_RELOAD is acted on; any other what value is ignored by handleMessageData.
        messageHandler.sendMessage(messageHandler.obtainMessage(what, data))
    }

    fun handleMessageData(msg: Message) {
        when (msg.what) {
            MSG_WHAT_RELOAD -> {
                view?.reload()
            }
        }
    }

    private fun onLifecycleStateChanged(event: Lifecycle.Event) {
        // ON_DESTROY calls destroy once per interceptor, but the flag makes every call after the
        // first a no-op; if no chain was built, nothing happens.
        mDefaultModeChainList?.forEach {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    destroy()
                }
                else -> {
                }
            }
        }
    }

    fun destroy() {
        // Of two concurrent calls only the one that flips false to true runs onDestroy.
        if (destroyed.compareAndSet(false, true)) {
            onDestroy()
        }
    }

    companion object {
        const val MSG_WHAT_RELOAD = 1
    }
}
