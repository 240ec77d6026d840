/*
 * Wraps a Retrofit call so that enqueueing it yields an Await holding the delegate rather than a
 * response body. Cancellation, status, request and timeout queries all go straight to the
 * delegate.
 */
package com.jalrevo.lib.net

import com.jalrevo.lib.net.suspend.Await
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AwaitCall<T : Any>(private val delegate: Call<T>) : Call<Await<T>> {

    /**
     * Cancels the delegate call.
     */
    override fun cancel() {
        delegate.cancel()
    }

    // Hands the delegate to Await immediately; the request itself is not started here.
    override fun enqueue(callback: Callback<Await<T>>) {
        callback.onResponse(this, Response.success(Await(delegate)))
    }

    override fun execute(): Response<Await<T>> {
        // Only enqueue is supported, so an Await can be obtained only asynchronously.
        throw UnsupportedOperationException("AwaitCall does not support synchronous execution")
    }

    override fun isExecuted(): Boolean {
        // Reports the delegate's state, so it stays false after enqueue here until something
        // starts the delegate.
        return delegate.isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /**
     * The copy wraps a fresh clone of the delegate.
     */
    override fun clone(): Call<Await<T>> = AwaitCall(delegate.clone())

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
