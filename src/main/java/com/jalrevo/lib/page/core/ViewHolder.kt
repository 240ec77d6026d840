package com.jalrevo.lib.page.core

import android.view.View

/** Holds the content view that a page binder created. */
open class ViewHolder(val itemView: View)
