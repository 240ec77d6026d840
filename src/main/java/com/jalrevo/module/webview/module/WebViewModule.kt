/*
 * Initializes web support as a module that depends on "main" and runs synchronously. onInit fills
 * the shared offline configuration singleton before anything reads it. The three Pb classes hand
 * one shared OkHttp client to the offline downloader, the offline config request and the preload
 * request. The config and preload URLs are chosen from the AppConfig environment each time they
 * are requested. After configuration, onInit registers a process lifecycle observer on the main
 * thread and starts the offline task when the config is ready and enabled. It then turns on
 * WebCache.
 */
package com.jalrevo.module.webview.module

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import appcontext.AppContextHolder
import com.jalrevo.lib.webview.cache.WebCache
import com.jalrevo.lib.webview.offline.WebLifecycleObserver
import com.jalrevo.lib.webview.offline.download.DefaultDownloader
import com.jalrevo.lib.webview.offline.net.DefaultOfflineRequest
import com.jalrevo.lib.webview.offline.net.DefaultPreloadRequest
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.xmodule.IModule
import com.jalrevo.lib.webview.offline.CacheStrategy
import com.jalrevo.lib.webview.offline.OfflineConfig
import com.jalrevo.lib.webview.offline.OfflineGlobals
import com.jalrevo.lib.webview.offline.OfflineLogger
import com.jalrevo.lib.webview.offline.OfflineOptions
import com.jalrevo.lib.webview.offline.OfflineTask
import com.jalrevo.lib.webview.offline.WebOfflineManager
import com.jalrevo.lib.webview.offline.WebViewHolder
import config.AppConfig
import okhttp3.OkHttpClient
import service.ServiceLocator

class WebViewModule : IModule {
    override fun name(): String = "webview"

    override fun needWait(): Boolean = true

    override fun onTerminate() {

    }

    override fun dependList(): MutableList<String> = mutableListOf("main")

    override fun onInit() {
        // 离线包相关初始配置
        val offlineOptions = OfflineOptions(true, HashSet(), HashSet(), HashSet())
        // All three wrappers receive the same OkHttpClient instance from the app's HttpClient
        // singleton.
        val http = HttpClient.getInstance()
        val downloader = PbDownloader(http.httpClient)
        val offlineRequest = PbOfflineRequest(http.httpClient)
        val preloadRequest = PbPreloadRequest(http.httpClient)

        // Every field is set here before isReady() is checked below and before OfflineTask is
        // queued, so the task sees a complete configuration.
        val config = OfflineConfig.getInstance()
        config.application = AppContextHolder.application
        config.offlineRequest = offlineRequest
        config.preloadRequest = preloadRequest
        config.options = offlineOptions
        config.preloadEnabled = true
        config.downloader = downloader
        config.autoCheck = false
        config.domainChecker = null
        config.cacheStrategy = CacheStrategy(2)
        config.checkUpdate = true
        config.webViewHolder = WebViewHolder(2)
        OfflineGlobals.listener = null
        OfflineLogger.log("c", "init success ")
        // 预加载请求存在时，在主线程注册进程生命周期监听
        if (config.preloadRequest != null) {
            // Lifecycle observers must be added on the main thread. On the main thread the
            // observer is added inline; otherwise the add is posted and happens after onInit
            // returns.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(WebLifecycleObserver())
            } else {
                Handler(Looper.getMainLooper()).post {
                    ProcessLifecycleOwner.get().lifecycle.addObserver(WebLifecycleObserver())
                }
            }
        }
        if (config.isReady()) {
            val options = config.options
            if (options.enabled) {
                // The task is handed to the config's executor instead of being run inline in
                // onInit.
                config.executor.execute(OfflineTask())
                val packageNames = options.packageNames
                // The null and size checks make this loop do nothing when no package names are
                // configured.
                if (packageNames != null && packageNames.size > 0) {
                    for (packageName in options.packageNames) {
                        WebOfflineManager.update(packageName, null)
                    }
                }
            }
        }

        //WebCache
        val application = AppContextHolder.application;
        // WebCache is initialized with the application before enable(true) is called.
        WebCache.init(application, false);
        WebCache.enable(true);
    }

    override fun async(): Boolean = false

    class PbOfflineRequest(private var client: OkHttpClient) : DefaultOfflineRequest() {
        override fun getOkHttpClient(): OkHttpClient {
            return client
        }

        /**
         * The environment is read on every call. Null or unrecognized values keep the production
         * URL; for example, "gray" gives OFFLINE_CONFIG_GRAY and "staging" gives
         * OFFLINE_CONFIG_PROD.
         */
        override fun getBaseUrl(): String {
                val env = ServiceLocator.getService(AppConfig::class.java).environment
                var offlineConfigUrl = OFFLINE_CONFIG_PROD //默认正式地址
                if (env != null) {
                    when (env) {
                        "daily" -> offlineConfigUrl = OFFLINE_CONFIG_TEST
                        "pre" -> offlineConfigUrl = OFFLINE_CONFIG_PRE
                        "gray" -> offlineConfigUrl = OFFLINE_CONFIG_GRAY
                        "dev" -> offlineConfigUrl = OFFLINE_CONFIG_DEV
                    }
                }
                return offlineConfigUrl
            }
    }

    class PbPreloadRequest(private var client: OkHttpClient) : DefaultPreloadRequest() {
        override fun getOkHttpClient(): OkHttpClient {
            return client
        }

        /**
         * Same lookup as getBaseUrl, with a smaller URL set: "dev" and "gray" both resolve to
         * PRELOAD_CONFIG_TEST, "pre" to PRELOAD_CONFIG_PRE, and anything else, including null, to
         * PRELOAD_CONFIG_PROD.
         */
        override fun getConfigUrl(): String {
                val env = ServiceLocator.getService(AppConfig::class.java).environment
                var offlineConfigUrl = PRELOAD_CONFIG_PROD //默认正式地址
                if (env != null) {
                    when (env) {
                        "daily" -> offlineConfigUrl = PRELOAD_CONFIG_TEST
                        "pre" -> offlineConfigUrl = PRELOAD_CONFIG_PRE
                        "dev" -> offlineConfigUrl = PRELOAD_CONFIG_TEST
                        "gray" -> offlineConfigUrl = PRELOAD_CONFIG_TEST
                    }
                }
                return offlineConfigUrl
            }
    }

    /**
     * Only the HTTP client is overridden; download behaviour comes from DefaultDownloader.
     */
    class PbDownloader(private var client: OkHttpClient) : DefaultDownloader() {
        override fun getOkHttpClient(): OkHttpClient {
            return client
        }
    }

    companion object {
        const val OFFLINE_CONFIG_PROD = "https://offweb-prod.app.example/" //正式渠道地址
        const val OFFLINE_CONFIG_TEST = "https://offweb-daily.app.example/" //测试渠道地址
        const val OFFLINE_CONFIG_PRE = "https://offweb-pre.app.example/" //预发布地址
        const val OFFLINE_CONFIG_GRAY = "https://offweb-gray.app.example/" //灰度地址
        const val OFFLINE_CONFIG_DEV = "https://offweb-dev.app.example/" //开发地址

        /**
         * The preload set has three URLs where the offline set has five, so several environments
         * share one preload URL.
         */
        const val PRELOAD_CONFIG_PROD =
            "https://static.cdn.example/lego/prod/configure_center/web-offline-config/config.json" //正式渠道地址
        const val PRELOAD_CONFIG_TEST =
            "https://static.cdn.example/lego/dev/configure_center/web-offline-config/config.json" //测试渠道地址
        const val PRELOAD_CONFIG_PRE =
            "https://static.cdn.example/lego/gray/configure_center/web-offline-config/config.json" //预发布地址
    }
}
