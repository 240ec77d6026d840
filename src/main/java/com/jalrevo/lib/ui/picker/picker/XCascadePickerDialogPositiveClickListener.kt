/*
 * Blocks repeat confirm taps by disabling the view, running confirmAction, and then posting a
 * reset. If confirmAction throws, the reset is never posted.
 */
package com.jalrevo.lib.ui.picker.picker

import android.view.View

class XCascadePickerDialogPositiveClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val confirmAction: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        confirmAction.invoke()
        target.postDelayed(XCascadePickerDialogPositiveClickReset(target), delayMillis)
    }

}
