/*
 * Builds a vertical LinearLayout holding the given views in list order, and returns that same
 * layout as the content container.
 */
package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * 类似于StickHeader
 */
class LinearDecorAdapter(
    private val views: List<View>
) : DecorAdapter() {

    private lateinit var targetViewParent: ViewGroup

    override fun onCreateDecorView(inflater: LayoutInflater): LinearLayout {
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            targetViewParent = this

            // Views that already have a parent make addView throw, so each list can be laid out
            // only once.
            views.forEach {
                addView(it)
            }
        }
    }

    override fun getTargetViewParent(decorView: View): ViewGroup {
        return targetViewParent
    }
}
