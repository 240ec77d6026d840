/*
 * Creates and immediately shows a ToastDialog in one call, passing each argument through unchanged
 * and defaulting the optional ones.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context

object ToastDialogHelp {
    fun showToast(
        context: Context,
        tip: String?,
        title: String? = null,
        isBack: Boolean = false,
        confirmAction: (() -> Unit)? = null
    ) {
        ToastDialog(context, tip, title, isBack, confirmAction).show()
    }
}
