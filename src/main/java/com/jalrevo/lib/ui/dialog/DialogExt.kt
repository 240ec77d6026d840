/*
 * Builds and returns a ConfirmDialog from optional arguments: each supplied value is copied onto a
 * ConfirmDialogBuilder, the dialog is built, and then cancelability is applied to the result. When
 * both a string resource and a literal text are given for the same slot, the literal is assigned
 * second and wins.
 */
package com.jalrevo.lib.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.jalrevo.lib.ui.R
import dialogkit.ConfirmDialog

fun Context.showAlertDialog(
    type: Int = 1,
    @StringRes titleRes: Int? = null,
    title: String? = null,
    titleColor: Int? = null,
    messageColor: Int? = null,
    message: CharSequence? = null,
    @StringRes positiveRes: Int? = null,
    positiveText: String? = null,
    positiveListener: View.OnClickListener? = null,
    @StringRes negativeRes: Int? = null,
    negativeText: String? = null,
    negativeListener: View.OnClickListener? = null,
    cancelable: Boolean = false,
    cancelListener: View.OnClickListener? = null,
    autoDismiss: Boolean = false,
    gravity: Int = 0,
    @StyleRes theme: Int = R.style.ppDefaultDialogTheme,
    neutralRes: Int = 0,
    neutralListener: View.OnClickListener? = null,
    extraRes: Int = 0,
    extraListener: View.OnClickListener? = null,
): Dialog {
    return ConfirmDialog.ConfirmDialogBuilder(this).apply {
        this.type = type

        titleRes?.let { this.title = context?.getString(it) }
        title?.let {
            this.title = it
        }
        titleColor?.let {
            this.titleColor = it
        }

        messageColor?.let {
            this.messageColor = it
        }

        // Assigned even when null, unlike the optional fields around it.
        this.message = message

        // A listener is passed on only together with a button text, so a positiveListener given
        // without positiveRes or positiveText never reaches the builder; the same holds for the
        // negative pair below.
        positiveRes?.let {
            this.positiveText = context?.getString(it)
            this.positiveListener = positiveListener
        }

        positiveText?.let {
            this.positiveText = it
            this.positiveListener = positiveListener
        }

        negativeRes?.let {
            this.negativeText = context?.getString(it)
            this.negativeListener = negativeListener
        }

        negativeText?.let {
            this.negativeText = it
            this.negativeListener = negativeListener
        }

        cancelListener?.let {
            this.cancelListener = it
        }

        // Zero (the default) or a negative id skips this block, and neutralListener is dropped
        // along with it; extraRes below follows the same rule.
        if (neutralRes > 0) {
            this.neutralRes = neutralRes
            this.neutralListener = neutralListener
        }

        if (extraRes > 0) {
            this.extraRes = extraRes
            this.extraListener = extraListener
        }

        this.autoDismiss = autoDismiss
        this.gravity = gravity
        this.theme = theme
    }.build().apply {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
