/*
 * Base contract for binders: onCreateViewHolder builds a VH under a parent, and onBindViewHolder
 * then fills it with an item that may be null.
 */
package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.page.core.ViewHolder

abstract class ItemViewBinder<T : Any, VH : ViewHolder> {

    /**
     * Item布局初始化
     *
     * @param parent 父控件
     */
    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    /**
     * Item布局填充数据
     */
    abstract fun onBindViewHolder(item: T?, holder: VH)

}
