package com.jalrevo.lib.bridge

import com.google.gson.Gson

/**
 * An async bridge whose argument is the storage key that the page sends as `{"key": ...}`.
 */
abstract class StringStorageAsyncBridge<T> : AsyncBridge<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun parseArgs(gson: Gson?): T? {
        // A missing or JSON-null key gives null. T is taken to be String, because this cast is not
        // checked.
        return request?.args?.get("key")?.takeIf { !it.isJsonNull }?.asString as T?
    }
}
