/*
 * Bridges Retrofit's callback API to coroutines and adds helpers around Await. Call.await enqueues
 * the request and resumes with the body or an error. tryAwait runs an optional callback on any
 * error and returns null. async and tryAsync run those calls inside a given scope.
 */
package com.jalrevo.lib.net.suspend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Call<T>.await(): T? {
    // Cancelling the coroutine cancels the Call, so the request does not outlive its caller.
    return suspendCancellableCoroutine<T?> { continuation ->
        continuation.invokeOnCancellation { this.cancel() }
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }
            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    if (response.isSuccessful) {
                        // A successful response can still have a null body, which is why the
                        // result type is T?.
                        continuation.resume(response.body())
                    } else {
                        // Non-2xx statuses fail with HttpException, which keeps the Response
                        // available for inspection.
                        continuation.resumeWithException(HttpException(response))
                    }
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }

            }
        })
    }
}




suspend fun <T> Await<T>.tryAwait(
    onCatch: ((Throwable) -> Unit)? = null
): T? = try {
    await()
} catch (e: Throwable) {
    // onCatch is the only place the caller sees the cause, since null is returned afterwards.
    onCatch?.invoke(e)
    null
}

/**
 * The default context is a SupervisorJob child of the scope's Job. A failure here then surfaces
 * only through the Deferred instead of cancelling the scope.
 */
suspend fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = SupervisorJob(scope.coroutineContext[Job]),
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T> = scope.async(context, start) {
    await()
}


suspend fun <T> Await<T>.tryAsync(
    scope: CoroutineScope,
    onCatch: ((Throwable) -> Unit)? = null,
    context: CoroutineContext = SupervisorJob(scope.coroutineContext[Job]),
    start: CoroutineStart = CoroutineStart.DEFAULT
): Deferred<T?> = scope.async(context, start) {
    // tryAwait catches every throwable, so this Deferred completes with null rather than failing.
    tryAwait(onCatch)
}
