/*
 * Entry point that turns a JSON request string into a call on a bound bridge. b2n builds a Gson
 * whose factory strips null fields and null array elements before anything is deserialized, then
 * reads a BridgeRequestParam. It asks the subclass for a bridge by the request's path and calls
 * start and then execute on it, passing the same Gson so the bridge's arguments are stripped too.
 * When no bridge is bound, the callback gets a not-supported result.
 */
package com.jalrevo.lib.bridge

import android.app.Activity
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken
import com.jalrevo.lib.bridge.entry.BridgeResult
import com.jalrevo.lib.bridge.param.BridgeRequestParam
import java.lang.reflect.Type
import java.util.LinkedList

abstract class BridgeWrapper {

    /**
     * Receives IBridge::class.java and the request path. Returning null makes b2n reply
     * not-supported.
     */
    abstract fun <T> bindBridge(clazz: Class<T>, action: String): IBridge?

    @WorkerThread
    fun b2n(activity: Activity?, param: String, callback: IBridgeCallback) {
        try {
            // The factory wraps a separate plain Gson. GsonAdapter parses through it because
            // parsing through this Gson again would loop back into the same factory.
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonFactory(Gson())).create()
            val request = gson.fromJson(param, BridgeRequestParam::class.java)
            val bridge = bindBridge(IBridge::class.java, request.path())
            if (bridge != null) {
                bridge.start(activity, request, callback)
                bridge.execute(gson)
            } else {
                callback.resolved(Gson().toJson(BridgeResult.notSupportResult()))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    class GsonFactory(private val originGson: Gson) : TypeAdapterFactory {
        private val adapter = GsonAdapter(originGson)
        override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
            // Builds an adapter that matches exactly the requested type and reads through
            // GsonAdapter, so every type this Gson deserializes passes through the null stripping.
            return TreeTypeAdapter.newFactoryWithMatchRawType(type, adapter).create(originGson, type)
        }
    }

    /** 反序列化前递归移除值为 null 的字段和数组元素 */
    class GsonAdapter(private val gson: Gson) : JsonDeserializer<Any> {

        /**
         * Objects and arrays are cleaned in place before the plain Gson binds them. Primitives and
         * JSON null go straight through.
         */
        override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
            if (element != null && element.isJsonObject) {
                val obj = element.asJsonObject
                searchInObject(obj)
                return gson.fromJson(obj, type)
            } else if (element != null && element.isJsonArray) {
                val array = element.asJsonArray
                searchInArray(array)
                return gson.fromJson(array, type)
            }
            return gson.fromJson(element, type)
        }

        private fun searchInObject(obj: JsonObject) {
            // Keys are collected first and removed after the loop, because removing while
            // iterating keySet would change the map being walked. For example,
            // {"a":null,"b":{"c":null,"d":1}} becomes {"b":{"d":1}}.
            val removes = mutableListOf<String>()
            for (key in obj.keySet()) {
                val item = obj[key]
                if (item.isJsonNull) {
                    removes.add(key)
                } else if (item.isJsonObject) {
                    searchInObject(item.asJsonObject)
                } else if (item.isJsonArray) {
                    searchInArray(item.asJsonArray)
                }
            }
            for (key in removes) {
                obj.remove(key)
            }
        }

        private fun searchInArray(obj: JsonArray) {
            val removes = LinkedList<Int>()
            var index = 0
            for (item in obj) {
                if (item.isJsonNull) {
                    // Adding each index at the front keeps the list in descending order, so later
                    // removals do not shift indices that are still waiting. For [null,1,null], the
                    // list becomes [2,0], and removing index 2 and then index 0 leaves [1].
                    removes.addFirst(index)
                } else if (item.isJsonObject) {
                    searchInObject(item.asJsonObject)
                } else if (item.isJsonArray) {
                    searchInArray(item.asJsonArray)
                }
                index++
            }
            for (i in removes) {
                obj.remove(i)
            }
        }
    }
}
