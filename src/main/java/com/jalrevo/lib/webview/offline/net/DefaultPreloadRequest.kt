/*
 * Downloads a JSON WebConfig with two optional string sets, preloadList and whiteList, and reports
 * it through an optional OfflineCallback. Subclasses supply the full config URL via getConfigUrl;
 * requestPreloadList appends a timestamp query and enqueues an asynchronous GET on a freshly built
 * OkHttpClient whose dispatcher uses the shared callback holder's executor. The response body is
 * deserialized with GsonUtils into the nested WebConfig.
 */
package com.jalrevo.lib.webview.offline.net

import androidx.annotation.Keep
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jalrevo.lib.webview.offline.OfflineConfig
import app.offline.GsonUtils
import com.jalrevo.lib.webview.offline.OfflineLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.jalrevo.lib.webview.offline.OfflineCallback
import java.io.IOException
import java.util.concurrent.TimeUnit

abstract class DefaultPreloadRequest : PreloadRequest {

    private val TAG = DefaultPreloadRequest::class.java.simpleName

    /**
     * Must be a complete URL without a query string, because requestPreloadList appends "?t="
     * directly.
     */
    abstract fun getConfigUrl(): String

    private fun getRequest(url: HttpUrl): Request {
        val httpUrl = url.newBuilder().build()
        OfflineLogger.debug(TAG, "fetch url：$httpUrl")
        return Request.Builder().url(httpUrl).get().build()
    }

    open fun getOkHttpClient(): OkHttpClient {
        return try {
            val dispatcher =
                Dispatcher(OfflineConfig.retrofitBuilder.responseCallbackHolder.executor())
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
            builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun requestPreloadList(callback: OfflineCallback<WebConfig>?) {
        val client: OkHttpClient = getOkHttpClient()
        val configUrl = "${getConfigUrl()}?t=${System.currentTimeMillis()}"
        val url: HttpUrl? = configUrl.toHttpUrlOrNull()

        if (url == null) {
            // Debug builds fail fast on a malformed URL; otherwise the error is logged and the
            // callback, if any, is never called.
            if (OfflineConfig.retrofitBuilder.responseCallbackHolder.debug) {
                throw IllegalStateException("parse error url :${configUrl}")
            } else {
                OfflineLogger.error(
                    TAG,
                    IllegalStateException("parse error url :${configUrl}")
                )
            }
            return
        }
        val call: Call = client.newCall(getRequest(url))
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback?.onFailure(e)
                OfflineLogger.warn(TAG, "$e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val webCode = response.body?.string()
                    OfflineLogger.info(TAG, webCode)
                    val packageInfo =
                        GsonUtils.fromJson<WebConfig>(webCode, WebConfig::class.java)
                    // A null parse result or a missing callback both take the else branch; with no
                    // callback the result is simply dropped.
                    if (packageInfo != null && callback != null) {
                        callback.onSuccess(packageInfo)
                    } else {
                        callback?.onFailure(Throwable("unknown"))
                    }
                } catch (e: Exception) {
                    // Also catches exceptions thrown from the callback's onSuccess, which then
                    // receives onFailure as well.
                    callback?.onFailure(e)
                }
            }
        })
    }

    @Keep
    data class WebConfig(
        var preloadList: Set<String>? = null,
        var whiteList: Set<String>? = null,
    )
}
