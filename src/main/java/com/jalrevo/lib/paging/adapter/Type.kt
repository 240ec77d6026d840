/*
 * Pairs an item class with the delegate that renders it.
 */
package com.jalrevo.lib.paging.adapter

data class Type<T : Any>(
    val clazz: Class<out T>,
    val delegate: ItemViewDelegate<T, *>
)
