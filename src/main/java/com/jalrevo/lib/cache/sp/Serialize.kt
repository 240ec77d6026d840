@file:JvmName("SerializeKt")

package com.jalrevo.lib.cache.sp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.mmkv.MMKV

/**
 * One shared instance; Gson is thread-safe.
 */
private val gson = Gson()

/**
 * This must run before any MMKV.defaultMMKV() call below, because MMKV throws if it is used before
 * it is initialized.
 */
fun initCache(context: Context) {
    MMKV.initialize(context)
}

/**
 * Reads [key] as [clazz]; [default] (or null) when nothing is stored. Primitive types and
 * strings are stored natively, anything else as JSON.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("decode")
fun <T> MMKV.deserialize(key: String, clazz: Class<T>, default: T? = null): T {
    if (!containsKey(key)) {
        // a flag or number never stored reads as false/0, as MMKV's decodeBool/decodeInt do (Kotlin
        // callers get a non-null T for these types)
        return (default ?: when (clazz) {
            Boolean::class.java, Boolean::class.javaObjectType -> false
            Int::class.java, Int::class.javaObjectType -> 0
            Long::class.java, Long::class.javaObjectType -> 0L
            Float::class.java, Float::class.javaObjectType -> 0f
            Double::class.java, Double::class.javaObjectType -> 0.0
            else -> null
        }) as T
    }
    // This is reached only when the key exists, so the false and 0 fallbacks below are not
    // defaults for a missing key.
    return when (clazz) {
        String::class.java -> decodeString(key, default as String?)
        Boolean::class.java, Boolean::class.javaObjectType -> decodeBool(key, false)
        Int::class.java, Int::class.javaObjectType -> decodeInt(key, 0)
        Long::class.java, Long::class.javaObjectType -> decodeLong(key, 0L)
        Float::class.java, Float::class.javaObjectType -> decodeFloat(key, 0f)
        Double::class.java, Double::class.javaObjectType -> decodeDouble(key, 0.0)
        // a string saved as it is (not JSON) reads back as itself
        Any::class.java -> decodeString(key, null)?.let { try { gson.fromJson(it, clazz) } catch (e: JsonParseException) { it } }
        else -> decodeString(key, null)?.let { gson.fromJson(it, clazz) }
    } as T
}

@JvmName("encode")
fun MMKV.serialize(pair: Pair<String, Any?>) {
    val (key, value) = pair
    // Strings are stored as they are, not as quoted JSON, so Any reads them back unchanged.
    when (value) {
        // Storing null deletes the key, so a later read returns the default.
        null -> removeValueForKey(key)
        is String -> encode(key, value)
        is Boolean -> encode(key, value)
        is Int -> encode(key, value)
        is Long -> encode(key, value)
        is Float -> encode(key, value)
        is Double -> encode(key, value)
        else -> encode(key, gson.toJson(value))
    }
}

@JvmOverloads
fun <T> deserialize(key: String, clazz: Class<T>, default: T? = null): T? =
    MMKV.defaultMMKV().deserialize(key, clazz, default)

@JvmName("decodeFrom")
fun <T> deserialize(kv: MMKV, key: String, clazz: Class<T>, default: T? = null): T? =
    kv.deserialize(key, clazz, default)

/**
 * There is no default, so a missing key of a non-primitive type gives null.
 */
inline fun <reified T> deserialize(key: String): T? = deserialize(key, T::class.java)

@JvmName("deserializeKey")
fun <T> String.deserialize(clazz: Class<T>): T? = deserialize(this, clazz)

fun serialize(key: String, value: Any?) = MMKV.defaultMMKV().serialize(key to value)

/**
 * This JvmName stops the JVM signature clashing with serialize(String, Object).
 */
@JvmName("serializeKey")
fun String.serialize(value: Any?) = serialize(this, value)

fun remove(key: String) = MMKV.defaultMMKV().removeValueForKey(key)
