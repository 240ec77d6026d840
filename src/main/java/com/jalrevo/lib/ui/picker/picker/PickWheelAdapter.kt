/*
 * Serves a fixed list to a wheel, clamping any index past the end to the last item; an empty list
 * makes getItem throw, as does a negative index.
 */
package com.jalrevo.lib.ui.picker.picker

import wheel.WheelAdapter

class PickWheelAdapter<T : Any>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount(): Int {
        return items.size
    }

    override fun getItem(index: Int): T {
        return if (index >= items.size) {
            items.last()
        } else {
            items[index]
        }
    }

    /**
     * Gives -1 when o is absent and the first match when it appears more than once.
     */
    fun indexOf(o: T): Int {
        return items.indexOf(o)
    }
}
