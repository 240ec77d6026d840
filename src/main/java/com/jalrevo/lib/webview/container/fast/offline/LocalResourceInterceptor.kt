/*
 * Serves web resource requests from a local directory indexed by a resource.json file, and passes
 * any request it cannot serve to the next interceptor. prepare() finds a data source for the page
 * URL and, when its map is not loaded yet, starts a coroutine that parses the index into a map
 * keyed by UrlHelper.urlToKey. The coroutine hands that map to load() through a conflated channel.
 * load() waits briefly on the channel while the map is still null, looks up the request, and
 * returns a built response only when it has a Content-Type. destroy() cancels the channel and the
 * read task.
 */
package com.jalrevo.lib.webview.container.fast.offline

import android.text.TextUtils
import com.jalrevo.lib.webview.cache.WebCacheLoader
import com.jalrevo.lib.webview.cache.WebCacheSetting
import com.jalrevo.lib.webview.cache.entity.WebCacheDataSource
import com.jalrevo.lib.webview.cache.entity.WebCacheLocalResp
import com.jalrevo.lib.webview.cache.entity.createWebResponse
import com.jalrevo.lib.webview.cache.entity.jsonArrayParse
import com.jalrevo.lib.webview.cache.util.CancellableJob
import com.jalrevo.lib.webview.cache.util.CoroutineHelper
import com.jalrevo.lib.webview.cache.util.ICancellable
import com.jalrevo.lib.webview.cache.util.UrlHelper
import com.jalrevo.lib.webview.cache.util.WebCacheLog
import com.jalrevo.lib.webview.cache.util.getString
import com.jalrevo.lib.webview.cache.util.useful
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class LocalResourceInterceptor(
    private val loader: WebCacheLoader,
    private val cacheConfig: CacheConfig
) : CacheResourceInterceptor(), Destroyable {
    /**
     * The data source is shared by prepare(), load() and the read coroutine, and clearDataSource()
     * resets it to null.
     */
    private var dataSource: WebCacheDataSource? = null
    /**
     * Holds at most the latest map. getLocalMap() sends each received map back, so later waits
     * also get it at once.
     */
    private var waitingChannel: Channel<ConcurrentHashMap<String, WebCacheLocalResp>>? = null
    private var readMapTask: ICancellable? = null
    val name: String = "LocalResourceInterceptor"

    override fun prepare(url: String, isMainAssetMatchReq: Boolean) {
        dataSource = getDataSource(url)
        dataSource?.let {
            // A read starts only when the source has no map and its directory exists. Otherwise no
            // channel is created, and getLocalMap() returns null without waiting.
            if (it.localFileMap == null) {
                if (it.localFileDirDetail.exists()) {
                    val jsonFilePath = "${it.localFileDirDetail.path}${File.separator}resource.json"
                    readResMapFromJsonFile(jsonFilePath)
                }
            }
        }
    }

    private fun clearDataSource() {
        dataSource?.let {
            val map: ConcurrentHashMap<String, WebCacheLocalResp>? = it.localFileMap
            // The map is cleared in place, so any other holder of this same instance also sees it
            // empty.
            if (map != null && !map.isEmpty()) {
                map.clear()
            }
            it.localFileMap = null
        }
        dataSource = null
    }

    private fun getDataSource(rootUrl: String): WebCacheDataSource? {
        return WebCacheSetting.paramsProvider?.sourceWithUrl(rootUrl, loader)
    }

    // Blocks for at most one second until the resource map has been read from disk.
    private fun getLocalMap(): ConcurrentHashMap<String, WebCacheLocalResp>? {
        // Returns null when no read was started, on a one-second timeout, or on any receive error.
        // load() then keeps any map the read task already stored.
        val localFileRespMap = if (waitingChannel != null) {
            runBlocking {
                try {
                    if (WebCacheLog.canLog) {
                        WebCacheLog.d(name, "Waiting for receiving localResp.")
                    }
                    withTimeout(1000) {
                        // Sending the map back keeps it in the channel for the next caller. On a
                        // conflated channel this send does not suspend.
                        waitingChannel?.receive()?.also { waitingChannel?.send(it) }
                    }
                } catch (ex: TimeoutCancellationException) {
                    if (WebCacheLog.canLog) {
                        WebCacheLog.d(name, "Timeout in receiving localResp.")
                    }
                    null
                } catch (ex: Exception) {
                    if (WebCacheLog.canLog) {
                        WebCacheLog.e(name, "Error in receiving localResp, e = $ex")
                    }
                    null
                }
            }
        } else {
            null
        }
        return localFileRespMap
    }

    private fun isRealMimeTypeCacheable(response: ChainResult?): Boolean {
        if (response == null) {
            return false
        }
        val headers = response.headers
        var mimeType: String? = null
        if (headers != null) {
            val lowerKey = "Content-Type".lowercase(Locale.getDefault())
            // Only the exact "Content-Type" key and its lowercased form are checked, so other
            // casings such as "CONTENT-TYPE" are not found.
            val contentType = if (headers.containsKey("Content-Type")) headers["Content-Type"] else headers[lowerKey]
            if (!TextUtils.isEmpty(contentType)) {
                // For "text/html; charset=utf-8", parts[0] is "text/html". The method only tests
                // that a type was found and never inspects its value.
                val parts = contentType!!.split(Regex(";")).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (parts.isNotEmpty()) {
                    mimeType = parts[0]
                }
            }
        }
        return mimeType != null
    }

    private fun readResMapFromJsonFile(filePath: String) {
        val job: Job = with(CoroutineHelper) {
            this@LocalResourceInterceptor.launchCoroutine {
                val json = File(filePath).getString()
                dataSource?.let { source ->
                    source.localFileMap = jsonArrayParse(json)?.useful()?.let { list ->
                        if (list.isEmpty()) {
                            null
                        } else {
                            ConcurrentHashMap<String, WebCacheLocalResp>().also { map ->
                                list.forEach { resp ->
                                    UrlHelper.urlToKey(resp.url)?.let { key -> map[key] = resp }
                                }
                            }
                        }
                    }
                }
                dataSource?.localFileMap?.let { map ->
                    waitingChannel?.send(map)
                }
            }
        }
        waitingChannel = Channel(Channel.CONFLATED)
        readMapTask = CancellableJob(job)
    }

    override fun load(chain: InterceptorChain?): ChainResult? {
        val request = chain?.request
        // Without a data source, every request passes straight on.
        val datasource = dataSource ?: return chain?.proceed(request)
        if (datasource.localFileMap == null) {
            // The elvis keeps any map the read coroutine stored while the wait was running.
            datasource.localFileMap = getLocalMap() ?: datasource.localFileMap
            // A destroyed loader ends the chain with null instead of proceeding.
            if (loader.isDestroy()) return null
        }
        if (request.isValid()) {
            val localResp: WebCacheLocalResp? =
                request?.url?.let { UrlHelper.urlToKey(it) }?.let { key -> datasource.localFileMap?.get(key) }
            if (localResp == null) {
                if (WebCacheLog.canLog) {
                    WebCacheLog.d(
                        name,
                        "[Web-Match] $name cannot find local file config for url[${request?.url}], may search config in next matcher if exists."
                    )
                }
                return chain?.proceed(request)
            }
            val resp = localResp.createWebResponse(datasource.localFileDirDetail.path)
            if (isRealMimeTypeCacheable(resp)) {
                resp?.sourceType = 2
                String.format("local cache hit: %s", request?.url)
                return resp
            }
        } else {
            // A request failing isValid() drops the data source and its map. Later load() calls
            // then pass every request on until prepare() runs again.
            clearDataSource()
            return chain?.proceed(request)
        }
        String.format("local cache not hit: %s", request?.url)
        // This is reached when the built response is null or has no usable Content-Type.
        return chain?.proceed(request)
    }

    override fun destroy() {
        // Cancelling the channel makes a blocked receive in getLocalMap() throw, which it turns
        // into null. Cancelling readMapTask stops the index read.
        waitingChannel?.cancel()
        readMapTask?.cancel()
    }
}
