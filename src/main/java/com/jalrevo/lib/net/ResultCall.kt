/*
 * Adapts a Retrofit call so that enqueue reports every outcome through onResponse as a
 * ResultState. Transport failures, non-2xx codes, null bodies and failed BaseEntry bodies become
 * errors. Each result, error or not, is wrapped in Response.success, so the shown branches never
 * call the outer onFailure.
 */
package com.jalrevo.lib.net

import com.jalrevo.lib.net.entry.BaseEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.ResultState
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 异步方式处理response, 结果统一以 ResultState 通过 callback.onResponse 返回
 */
 class ResultCall<T : Any>(private val delegate: Call<T>) : Call<ResultState<T>> {

    override fun cancel() {
        delegate.cancel()
    }

    override fun enqueue(callback: Callback<ResultState<T>>) {

        // Starts the real request, and each result is translated before it reaches the outer
        // callback.
        delegate.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // Any thrown failure is mapped by ExceptionHandler to a ServerException and
                // delivered as an error state.
                val err = ExceptionHandler.toServerException(t)
                val result = ResultState.onError<T>(err)
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means an HTTP 2xx code, and any other code falls to the status-code
                // branch below.
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is BaseEntry -> {
                            // A 2xx BaseEntry can still carry an application-level failure, so its
                            // own isSuccess decides, and on failure its response code and message
                            // build the ServerException.
                            when {
                                body.isSuccess() -> {
                                    callback.onResponse(this@ResultCall, Response.success(ResultState.onSuccess(body)))
                                }
                                else -> {
                                    val err = ServerException(body.getResponseCode(), body.getMessage())
                                    val result = ResultState.onError<T>(err)
                                    callback.onResponse(this@ResultCall, Response.success(result))
                                }
                            }
                        }
                        // A 2xx response without a body yields an error carrying
                        // ExceptionHandler's UNKNOWN code and message.
                        null -> {
                            val err = ServerException(
                                ExceptionHandler.ERROR.UNKNOWN.code,
                                ExceptionHandler.ERROR.UNKNOWN.getMesage()
                            )
                            val result = ResultState.onError<T>(err)
                            callback.onResponse(this@ResultCall, Response.success(result))
                        }
                        else -> {
                            // Bodies that are not BaseEntry count as success without further
                            // checks.
                            callback.onResponse(this@ResultCall, Response.success(ResultState.onSuccess(body)))
                        }
                    }

                } else {
                    // The HTTP status becomes the error code as a string, e.g. 404 becomes "404",
                    // and the HTTP reason phrase becomes the message.
                    val err = ServerException(response.code().toString(),
                        response.message()
                    )
                    val result = ResultState.onError<T>(err)
                    callback.onResponse(this@ResultCall, Response.success(result))
                }

            }

        })
    }

    /**
     * Synchronous execution always throws, so callers must use enqueue.
     */
    override fun execute(): Response<ResultState<T>> {
        throw UnsupportedOperationException("ResultState does not support synchronous execution")
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /**
     * The clone wraps a clone of the delegate, which gives an independent call that can be
     * enqueued again.
     */
    override fun clone(): Call<ResultState<T>> {
        return ResultCall(delegate.clone())
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
