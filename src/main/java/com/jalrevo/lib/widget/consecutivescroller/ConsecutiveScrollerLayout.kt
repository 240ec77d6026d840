package com.jalrevo.lib.widget.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The ConsecutiveScroller layout (not served by a registry), written from its callers: the repair
 * detail binding only holds it and shows or hides it. Its children stand one under another.
 */
class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
