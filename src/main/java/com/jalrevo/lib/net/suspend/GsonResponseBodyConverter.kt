/*
 * Abstract base for Retrofit converters that turn a response body into a nullable T with Gson.
 * Subclasses supply convert, and init must set gson and adapter before convert runs.
 */
package com.jalrevo.lib.net.suspend

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException

open abstract class GsonResponseBodyConverter<T> : Converter<ResponseBody, T?>{
    lateinit var gson: Gson
    lateinit var adapter: TypeAdapter<T>

    fun init(gson: Gson, adapter: TypeAdapter<T>):GsonResponseBodyConverter<T> {
        this.gson = gson
        this.adapter = adapter
        return this
    }

    @Throws(IOException::class)
    abstract override fun convert(value: ResponseBody): T?
}
