package com.jalrevo.lib.webview.offline

import android.app.Application
import android.content.Context
import com.jalrevo.lib.webview.offline.download.DefaultDownloader
import com.jalrevo.lib.webview.offline.net.PreloadRequest
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The offline package manager's settings (one class for the bare `core.OfflineConfig` and
 * `offline.OfflineConfig`). Start-up (WebViewModule) fills it; [isReady] says whether packages can
 * be fetched. Packages live in `<dataDir>/webCache/<package>/cur`.
 */
class OfflineConfig private constructor() {
    var application: Application? = null
        set(value) {
            field = value
            // Keeps Holder.context set for cacheDir(). Setting null leaves the old context in
            // place.
            if (value != null) Holder.context = value
        }
    var offlineRequest: OfflineRequest? = null
    var preloadRequest: PreloadRequest? = null
    var options: OfflineOptions = OfflineOptions(false, HashSet(), HashSet(), HashSet())
    var preloadEnabled: Boolean = false
    var downloader: DefaultDownloader? = null

    /** Check every installed package for a newer version each time the app comes to the front. */
    var autoCheck: Boolean = true

    /** Hosts whose pages may use packages; null = the options' white list decides. */
    var domainChecker: DomainChecker? = null
    var cacheStrategy: CacheStrategy = CacheStrategy(CacheStrategy.LOCAL_FIRST)

    /** Check the installed packages for newer versions when the start-up task runs. */
    var checkUpdate: Boolean = false
    var webViewHolder: WebViewHolder? = null

    /** Where package work runs (one thread, so packages are installed one after another). */
    val executor: ExecutorService by lazy {
        // A daemon thread never keeps the process alive. With a single thread, tasks run in the
        // order they are submitted.
        Executors.newSingleThreadExecutor { r -> Thread(r, "web-offline").apply { isDaemon = true } }
    }

    fun isReady(): Boolean {
        val ready = application != null && offlineRequest != null && downloader != null
        // Each call rewrites the shared state, so a failed check sets STATE_NONE again.
        state = if (ready) STATE_READY else STATE_NONE
        return ready
    }

    /** `<dataDir>/webCache`. */
    fun cacheDir(): File = File(Holder.context!!.dataDir, "webCache")

    /** Whether pages of [host] may use installed packages. */
    fun allowsHost(host: String?): Boolean {
        // A set checker decides alone. The white list is then never read, and a null host is
        // refused.
        domainChecker?.let { return host != null && it.isAllowed(host) }
        val white = options.whiteList
        // An empty list allows every host, null included. "example.com" allows "m.example.com" but
        // not "badexample.com".
        return white.isEmpty() || (host != null && white.any { host == it || host.endsWith(".$it") })
    }

    fun interface DomainChecker {
        fun isAllowed(host: String): Boolean
    }

    /** The application context, for code that has no config at hand. */
    object Holder {
        @JvmField
        var context: Context? = null
    }

    /** The executor and debug switch that the default requests build their HTTP clients with. */
    class RetrofitBuilder {
        @JvmField
        val responseCallbackHolder = ResponseCallbackHolder()
    }

    class ResponseCallbackHolder {
        /** When on, a malformed config URL throws instead of being logged. */
        @JvmField
        var debug: Boolean = false
        /**
         * Created on the first call to executor().
         */
        private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

        fun executor(): ExecutorService = pool
    }

    companion object {
        const val STATE_NONE = 0
        const val STATE_READY = 1

        /** [STATE_READY] once [isReady] has passed. */
        @JvmField
        var state: Int = STATE_NONE

        @JvmField
        val retrofitBuilder = RetrofitBuilder()

        /**
         * Created with the class, so there is one instance per process.
         */
        private val instance = OfflineConfig()

        @JvmStatic
        fun getInstance(): OfflineConfig = instance
    }
}
