package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.page.core.ViewHolder

/**
 * Binder whose view holder is built around a plain page content view instead of an inflated layout.
 */
abstract class ContentViewBinder<T : Any, VH : ViewHolder> : ItemViewBinder<T, VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // The inflater is not used; the holder wraps a new blank View made from the parent's
        // context.
        return onCreateViewHolder(View(parent.context))
    }

    abstract fun onCreateViewHolder(pageContentView: View): VH

}
