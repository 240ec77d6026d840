/*
 * Serializes a value of type T into a JSON request body with a Gson TypeAdapter, encoded as UTF-8.
 * Because gson and adapter are lateinit, init must be called before convert, or convert throws
 * UninitializedPropertyAccessException.
 */
package com.jalrevo.lib.net.suspend

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T : Any> : Converter<T, RequestBody> {
    lateinit var gson: Gson
    lateinit var adapter: TypeAdapter<T>

    /**
     * Returns this so that construction and setup can be chained in one expression.
     */
    fun init(gson: Gson, adapter: TypeAdapter<T>): GsonRequestBodyConverter<T> {
        this.gson = gson
        this.adapter = adapter
        return this
    }

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer, so all characters
        // are there before the bytes are read out.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    companion object {
        private val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
