/*
 * Wraps the plain content view from ContentViewBinder in a basic ViewHolder, and binds nothing for
 * any item.
 */
package com.jalrevo.lib.page.binder

import android.view.View
import com.jalrevo.lib.page.core.ViewHolder

class SimpleContentAdapter : ContentViewBinder<Any, ViewHolder>() {

    override fun onCreateViewHolder(pageContentView: View): ViewHolder {
        return ViewHolder(pageContentView)
    }

    override fun onBindViewHolder(item: Any?, holder: ViewHolder) {}

}
