/*
 * Reads a whole response body into a non-null T through the adapter set by init, and closes the
 * body afterwards.
 */
package com.jalrevo.lib.net.suspend

import com.google.gson.JsonIOException
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import java.io.IOException

class MyGsonResponseBodyConverter<T : Any> : GsonResponseBodyConverter<T>(){

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        val jsonReader = gson.newJsonReader(value.charStream())
        return value.use {
            val result = adapter.read(jsonReader)
            // Any content left after the first JSON value causes a failure instead of being
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        }
    }
}
