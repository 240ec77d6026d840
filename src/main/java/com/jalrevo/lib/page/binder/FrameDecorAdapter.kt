/*
 * Supplies a bare FrameLayout as the decoration view and reuses it as the content container.
 * getTargetViewParent ignores its argument, and its lateinit field throws until onCreateDecorView
 * has run.
 */
package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FrameDecorAdapter : DecorAdapter() {

    private lateinit var targetViewParent: ViewGroup

    override fun onCreateDecorView(inflater: LayoutInflater): FrameLayout {
        val frameLayout = FrameLayout(inflater.context)
        targetViewParent = frameLayout
        return frameLayout
    }

    override fun getTargetViewParent(decorView: View): ViewGroup {
        return targetViewParent
    }
}
