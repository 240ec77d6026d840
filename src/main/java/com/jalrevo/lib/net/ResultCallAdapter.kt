/*
 * Retrofit adapter for ResultState return types: responseType is the inner T that converters
 * deserialize, and adapt wraps each call in ResultCall.
 */
package com.jalrevo.lib.net

import com.jalrevo.lib.net.suspend.ResultState
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultCallAdapter <T : Any>(
    private val responseType: Type
) : CallAdapter<T, Call<ResultState<T>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Call<ResultState<T>> {
        return ResultCall(call)
    }

}
