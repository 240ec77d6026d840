/*
 * Fetches a business's offline package description as JSON over HTTP and hands the parsed
 * OfflinePackageInfo to an OfflineCallback. requestPackageInfo builds a fresh OkHttpClient per
 * call, derives the URL from getBaseUrl plus the business name, and enqueues an asynchronous GET
 * through the Firebase Performance OkHttp wrapper. Threading and debug behaviour are read from
 * OfflineConfig.retrofitBuilder.responseCallbackHolder on every request.
 */
package com.jalrevo.lib.webview.offline.net

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.jalrevo.lib.webview.offline.info.OfflinePackageInfo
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
import com.jalrevo.lib.webview.offline.OfflineRequest
import java.io.IOException
import java.util.concurrent.TimeUnit

open class DefaultOfflineRequest : OfflineRequest {
    private val TAG: String = DefaultOfflineRequest::class.java.simpleName

    /**
     * Default meant for subclasses to override; the value is joined with the business name in
     * getConfigUrl.
     */
    open fun getBaseUrl(): String {
        return ""
    }

    private fun getConfigUrl(baseUrl: String, bizName: String): String {
        // Adds a slash only when missing, so base "x/" or "x" with bizName "shop" both give
        // "x/shop/config.json?t=<millis>"; the timestamp makes each request URL differ from the
        // last.
        val url = if (baseUrl.endsWith("/")) {
            "$baseUrl$bizName/config.json?t=${System.currentTimeMillis()}"
        } else {
            "$baseUrl/$bizName/config.json?t=${System.currentTimeMillis()}"
        }
        return url
    }

    private fun getRequest(url: HttpUrl): Request {
        val httpUrl = url.newBuilder().build()
        OfflineLogger.debug(TAG, "fetch url：$httpUrl")
        return Request.Builder().url(httpUrl).get().build()
    }

    open fun getOkHttpClient(): OkHttpClient {
        return try {
            // Requests run on the executor supplied by the shared callback holder; any failure
            // while building is rethrown unchecked.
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

    override fun requestPackageInfo(
        bizName: String,
        extra: String?,
        callback: OfflineCallback<OfflinePackageInfo>
    ) {
        val client: OkHttpClient = getOkHttpClient()
        val configUrl = getConfigUrl(getBaseUrl(), bizName);
        val url: HttpUrl? = configUrl.toHttpUrlOrNull()
        if (url == null) {
            // An unparseable URL throws straight out of this method in debug mode; otherwise it is
            // only logged, and in neither case is the callback invoked.
            if (OfflineConfig.retrofitBuilder.responseCallbackHolder.debug) {
                throw IllegalStateException("parse error url :$configUrl")
            } else {
                OfflineLogger.error(
                    TAG,
                    IllegalStateException("parse error url :$configUrl")
                )
            }
            return
        }
        val call: Call = client.newCall(getRequest(url))
        FirebasePerfOkHttpClient.enqueue(call, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(e)

                OfflineLogger.warn(TAG, "$e")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Reading or parsing errors, including one thrown by the callback's own
                    // onSuccess, are routed to onFailure.
                    val webCode = response.body?.string()
                    val packageInfo = GsonUtils.fromJson(webCode, OfflinePackageInfo::class.java)
                    OfflineLogger.info(TAG, webCode)
                    callback.onSuccess(packageInfo)
                } catch (e: Exception) {
                    callback.onFailure(e)
                }
            }
        })
    }
}
