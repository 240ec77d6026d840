/*
 * Property delegate that reads and writes straight through MMKV on every access, holding no copy
 * in memory. Both accessors build the same key, so a property count declared in com.example.Prefs
 * is stored as com.example.Prefs.count, or under the given name in place of count.
 */
package com.jalrevo.lib.cache.sp

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
internal class SerialDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any?, V> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        val refName = thisRef?.javaClass?.name
        val propertyName = name ?: property.name
        // Keys are scoped by the owner's class name when there is an owner
        val key = if (refName != null) "$refName.$propertyName" else propertyName
        // A null default selects the overload without a fallback value.
        return if (default == null) kv.deserialize(key, clazz) else kv.deserialize(key, clazz, default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val refName = thisRef?.javaClass?.name
        val propertyName = name ?: property.name
        val key = if (refName != null) "$refName.$propertyName" else propertyName
        kv.serialize(key to value)
    }
}
