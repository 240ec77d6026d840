/*
 * Handles the cancel button: it disables the view, runs the dialog's current cancelAction, and
 * posts a reset that re-enables it after delayMillis.
 */
package com.jalrevo.lib.ui.picker.picker

import android.view.View

class XCascadePickerDialogNegativeClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val dialog: XCascadePickerDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.isClickable = false
        dialog.cancelAction?.invoke()
        target.postDelayed(XCascadePickerDialogNegativeClickReset(target), delayMillis)
    }

}
