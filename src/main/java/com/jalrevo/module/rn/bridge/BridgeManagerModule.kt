/*
 * Exposes a React Native module named PPRNBridge whose bridgeToNative method takes a JS object,
 * converts it recursively into org.json form and hands its string to DBridge.b2n with the current
 * activity. The two converters call each other for nested maps and arrays, and the JS promise is
 * resolved with the string the bridge callback returns.
 */
package com.jalrevo.module.rn.bridge

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.module.base.bridge.DBridge
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.floor

class BridgeManagerModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * ReadableArray -> JSONArray
     * @param readableArray ReadableArray
     * @return JSONArray
     */
    private fun convertReadableToJsonArray(readableArray: ReadableArray): JSONArray {
        // Walks the elements by index and keeps their order, and null elements keep their slot as
        // JSON null.
        val jsonArray = JSONArray()
        (0 until readableArray.size()).forEach { i ->
            when (readableArray.getType(i)) {
                ReadableType.Null -> {
                    jsonArray.put(null)
                }
                ReadableType.Boolean -> {
                    jsonArray.put(readableArray.getBoolean(i))
                }
                ReadableType.Number -> {
                    val doubleValue = readableArray.getDouble(i)
                    // Whole finite numbers become longs, so 3.0 is stored as 3, while 2.5, NaN and
                    // infinities go to the double branch.
                    if (doubleValue == floor(doubleValue) && !doubleValue.isInfinite()) {
                        jsonArray.put(doubleValue.toLong())
                    } else {
                        // org.json rejects NaN and infinite doubles with a JSONException, which is
                        // rethrown as a plain Exception naming the value.
                        try {
                            jsonArray.put(doubleValue)
                        } catch (e: JSONException) {
                            throw Exception("Unable to put value " + readableArray.getDouble(i) + " in JSONArray")
                        }
                    }
                }
                ReadableType.String -> {
                    jsonArray.put(readableArray.getString(i))
                }
                ReadableType.Map -> {
                    jsonArray.put(convertReadableToJsonObject(readableArray.getMap(i)))
                }
                ReadableType.Array -> {
                    jsonArray.put(convertReadableToJsonArray(readableArray.getArray(i)))
                }
            }
        }
        return jsonArray
    }

    /**
     * ReadableMap -> JSONObject
     * @param readableMap ReadableMap
     * @return JSONObject
     */
    private fun convertReadableToJsonObject(readableMap: ReadableMap): JSONObject {
        val jsonObject = JSONObject()
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            val type = readableMap.getType(key)
            // A JSONException on one key is printed, that key is left out and the loop goes on
            // with the remaining keys.
            try {
                when (type) {
                    ReadableType.Null -> {
                        // Putting null removes the key in org.json, so null entries are absent
                        // from the result rather than stored as JSON null.
                        jsonObject.put(key, null)
                    }
                    ReadableType.Boolean -> {
                        jsonObject.put(key, readableMap.getBoolean(key))
                    }
                    ReadableType.Number -> {
                        // Numbers are stored as doubles without the long conversion used for
                        // arrays, and a NaN or infinite value throws a JSONException that drops
                        // the key.
                        jsonObject.put(key, readableMap.getDouble(key))
                    }
                    ReadableType.String -> {
                        jsonObject.put(key, readableMap.getString(key))
                    }
                    ReadableType.Map -> {
                        jsonObject.put(key, readableMap.getMap(key)?.let { convertReadableToJsonObject(it) })
                    }
                    ReadableType.Array -> {
                        jsonObject.put(key, readableMap.getArray(key)?.let { convertReadableToJsonArray(it) })
                    }
                    else -> {
                        // A type outside these cases raises a plain Exception, which the
                        // JSONException catch does not handle, so it aborts the whole conversion.
                        throw Exception("Unrecognized type: $type of key: $key")
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonObject
    }

    override fun getName(): String {
        // JS code reaches this module under this name through NativeModules.
        return "PPRNBridge"
    }

    /**
     * Callable from JS, and the promise is resolved only through the bridge callback's resolved
     * method.
     */
    @ReactMethod
    fun bridgeToNative(readableMap: ReadableMap?, promise: Promise) {
        if (readableMap != null) {
            val param = convertReadableToJsonObject(readableMap)
            DBridge().b2n(context.currentActivity, param.toString(),
                object : IBridgeCallback {
                    override fun resolved(result: String) {
                        promise.resolve(result)
                    }
                })
        }
    }
}
