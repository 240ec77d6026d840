/*
 * Caching counterpart of SerialDelegate: the first read loads the value from MMKV under the same
 * key scheme and keeps it, later reads return the kept value, and writes update it at once while
 * persisting on a background thread.
 */
package com.jalrevo.lib.cache.sp

import com.tencent.mmkv.MMKV
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal class SerialLazyDelegate<V>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any?, V> {
    /**
     * Volatile because setValue writes this field without taking the lock that getValue holds.
     */
    @Volatile
    private var value: V? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return synchronized(this) {
            // Null means not yet loaded, so a stored null with no default makes every read query
            // MMKV again.
            if (value == null) {
                val refName = thisRef?.javaClass?.name
                val propertyName = name ?: property.name
                // Keys are scoped by the owner's class name when there is an owner
                val key = if (refName != null) "$refName.$propertyName" else propertyName
                value = if (default == null) kv.deserialize(key, clazz) else kv.deserialize(
                    key,
                    clazz,
                    default
                )
            }
            value
        } as V
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        this.value = value
        // The cached value is updated at once; persisting runs on a background thread
        taskExecutor.execute {
            val refName = thisRef?.javaClass?.name
            val propertyName = name ?: property.name
            val key = if (refName != null) "$refName.$propertyName" else propertyName
            // Here value is the setValue parameter, not the field, so each task writes the value
            // it was submitted with.
            kv.serialize(key to value)
        }
    }

    companion object {
        @Suppress("JAVA_THREAD_CREATION_ERROR")
        private val taskExecutor = Executors.newSingleThreadExecutor {
            Thread(it).apply {
                name = "Thread for MMKV encode()"
            }
        }
    }
}
