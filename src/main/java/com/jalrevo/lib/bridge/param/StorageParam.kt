/*
 * Pairs a storage key with a value that may be null.
 */
package com.jalrevo.lib.bridge.param

data class StorageParam(
    val key: String,
    val value: Any?
)
