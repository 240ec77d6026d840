package com.jalrevo.module.base.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The last of the interceptors NetTask adds to the app's client. What the original one did is not
 * in the tree (no caller reads anything from it); this one passes each request on unchanged.
 */
class HttpInterceptor : Interceptor {
    /**
     * Hands back the chain's response as it comes: no headers added, nothing retried.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
