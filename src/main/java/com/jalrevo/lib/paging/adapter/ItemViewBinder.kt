/*
 * Narrows view-holder creation to an inflater-based hook: the final context overload builds a
 * LayoutInflater from the given context and passes it, with the parent, to the abstract overload
 * subclasses implement.
 */
package com.jalrevo.lib.paging.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewBinder<T: Any, VH: RecyclerView.ViewHolder> : ItemViewDelegate<T, VH>() {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    @Suppress("LeakingThis")
    final override fun onCreateViewHolder(context: Context, parent: ViewGroup): VH {
        val inflater = LayoutInflater.from(context)
        return onCreateViewHolder(inflater, parent)
    }
}
