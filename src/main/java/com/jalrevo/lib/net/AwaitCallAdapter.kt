/*
 * Retrofit adapter that reports the given type as the body type to deserialize and wraps each call
 * in AwaitCall.
 */
package com.jalrevo.lib.net

import com.jalrevo.lib.net.suspend.Await
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class AwaitCallAdapter<T : Any>(
    private val type: Type
) : CallAdapter<T, Call<Await<T>>> {

    override fun responseType(): Type = type

    override fun adapt(call: Call<T>): Call<Await<T>> {
        return AwaitCall(call)
    }
}
