/*
 * Makes the cancel button clickable again once the delay ends.
 */
package com.jalrevo.lib.ui.picker.picker

import android.view.View

class XCascadePickerDialogNegativeClickReset(private val target: View) : Runnable {

    override fun run() {
        target.isClickable = true
    }

}
