/*
 * Picks an adapter for service methods returning Call<ResultState<T>> or Call<Await<T>>. It
 * unwraps two levels of type arguments so that Retrofit deserializes the body as T. Other return
 * types get null, which lets Retrofit try its next factory.
 */
package com.jalrevo.lib.net

import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.net.suspend.ResultState
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // A raw Call fails this check with IllegalStateException.
        check(returnType is ParameterizedType) { "$returnType must be parameterized. Raw types are not supported" }
        //返回Call类的泛型类型 ResultState<T> 或 Await<T>
        val responseType = getParameterUpperBound(0, returnType)
        check(responseType is ParameterizedType) { "$responseType must be parameterized. Raw types are not supported" }
        //获取 Call内部ResultState泛型类型
        if (getRawType(responseType) == ResultState::class.java) {
            //获取ResultState<T>泛型中的泛型,最终返回需要序列化的目标类型，也就是T
            val dataType = getParameterUpperBound(0, responseType)
            // Example: Call<ResultState<User>> gives responseType ResultState<User>, then dataType
            // User.
            return ResultCallAdapter<Any>(dataType)

        }else if (getRawType(responseType) == Await::class.java) {
            //获取Await<T>泛型中的泛型,最终返回需要序列化的目标类型，也就是T
            val dataType = getParameterUpperBound(0, responseType)
            return AwaitCallAdapter<Any>(dataType)

        }
        // Parameterized types other than ResultState and Await fall through to null.
        return null
    }
}
