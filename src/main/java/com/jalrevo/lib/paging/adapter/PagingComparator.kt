package com.jalrevo.lib.paging.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * The default diff of [PagingMultiTypeAdapter]: the same object is the same item, and equal
 * objects have the same contents.
 */
class PagingComparator<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * This uses identity, not equality, so a reloaded page of equal but new objects counts as
     * removed and inserted items.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
