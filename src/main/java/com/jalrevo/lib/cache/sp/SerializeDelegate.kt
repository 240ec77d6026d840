/*
 * Public entry points that capture V's class through a reified type and build the direct or
 * caching delegate, using the default MMKV instance unless another is passed.
 */
package com.jalrevo.lib.cache.sp

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty

inline fun <reified V : Any?> serial(
    default: V? = null,
    name: String? = null,
    kv: MMKV = MMKV.defaultMMKV()
): ReadWriteProperty<Any?, V> {
    return SerialDelegate(default, V::class.java, name, kv)
}

inline fun <reified V : Any?> serialLazy(
    default: V? = null,
    name: String? = null,
    kv: MMKV = MMKV.defaultMMKV()
): ReadWriteProperty<Any?, V> {
    return SerialLazyDelegate(default, V::class.java, name, kv)
}
