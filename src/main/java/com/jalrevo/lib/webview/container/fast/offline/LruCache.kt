package com.jalrevo.lib.webview.container.fast.offline

/** Keeps the [maxSize] entries used last (one class for the bare `lru.LruCache`). */
class LruCache<K, V>(private val maxSize: Int) {
    /**
     * Access order (true) makes get count as a use. The least recently used entry is dropped once
     * size passes maxSize.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V) {
        map[key] = value
    }

    @Synchronized
    fun clear() = map.clear()
}
