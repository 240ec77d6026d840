/*
 * Wraps a list for a wheel. An index past the end returns the last item, so on an empty list
 * getItem throws.
 */
package com.jalrevo.lib.widget.picker

import wheel.WheelAdapter

class PickWheelAdapter<T : Any>(private val items: List<T>) : WheelAdapter<T> {

    override fun getItem(index: Int): T {
        return if (index >= items.size) {
            items.last()
        } else {
            items[index]
        }
    }

    override fun getItemsCount(): Int {
        return items.size
    }


    fun indexOf(o: T): Int {
        return items.indexOf(o)
    }


}
