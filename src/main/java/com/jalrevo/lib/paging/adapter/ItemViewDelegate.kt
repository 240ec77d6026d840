/*
 * Base contract for one item type: it creates and binds that type's view holders and reads items
 * back through the adapter that registration attaches it to.
 */
package com.jalrevo.lib.paging.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewDelegate<T: Any, VH: RecyclerView.ViewHolder> {

    internal var _adapter: PagingMultiTypeAdapter<*>? = null

    /**
     * Throws IllegalStateException until the adapter's register call has set _adapter.
     */
    private val adapter: PagingMultiTypeAdapter<*>
        get() = _adapter ?: throw IllegalStateException("This $this has not been attached to MultiTypeAdapter yet. " + "You should not call the method before registering the delegate.")

    /**
     * T is erased, so this cast is unchecked and a type mismatch surfaces only where the caller
     * uses the item.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun getItem(index: Int): T? =
        if (adapter.getItemData(index) == null) null else adapter.getItemData(index) as T

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)

}
