/*
 * Prepares shared UI state at startup: runs FontSetup, makes Iconics respect font bounds by
 * default, and registers the PayIcons typeface.
 */
package com.jalrevo.lib.ui

import android.app.Application
import com.mikepenz.iconics.Iconics
import com.jalrevo.lib.ui.font.PayIcons
import uikit.FontSetup

object LibUi {

    fun init(application: Application) {
        FontSetup.setup(application)
        Iconics.respectFontBoundsDefault = true
        Iconics.registerFont(PayIcons)
    }
}
