package com.jalrevo.lib.webview.offline.download

import com.jalrevo.lib.webview.offline.OfflineConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads a package zip to a file. Subclasses give the HTTP client (start-up gives the app's).
 * Runs on the calling thread.
 */
open class DefaultDownloader {

    /**
     * Each download builds a new client: 20 s to connect and 60 s between reads.
     */
    open fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .dispatcher(okhttp3.Dispatcher(OfflineConfig.retrofitBuilder.responseCallbackHolder.executor()))
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** Writes the body of [url] to [target] (replacing it); throws on an HTTP error or I/O failure. */
    @Throws(IOException::class)
    open fun download(url: String, target: File) {
        val request = Request.Builder().url(url).get().build()
        // execute blocks the calling thread. use closes the response on every path, including the
        // thrown ones.
        getOkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("empty body for $url")
            // Creates the package directory on its first install.
            target.parentFile?.mkdirs()
            // Writing truncates any earlier file at target.
            target.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
    }
}
