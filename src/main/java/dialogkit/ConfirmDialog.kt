package dialogkit

import android.app.Dialog
import android.content.Context
import android.view.View
import com.jalrevo.lib.ui.R

/**
 * The builder that lib.ui's showAlertDialog fills. It builds (and shows) the app's
 * [app.dialog.ConfirmDialog]: type picks the layout, the positive and negative texts and listeners
 * go to its confirm and cancel buttons, cancelListener to its close button, and the colours to its
 * title and message. The layouts have no neutral or extra button, so those two stay unused.
 */
object ConfirmDialog {

    class ConfirmDialogBuilder(val context: Context?) {
        /**
         * Passed through as dialogType; 1 is the default layout.
         */
        var type: Int = 1
        var title: CharSequence? = null
        var titleColor: Int? = null
        var messageColor: Int? = null
        var message: CharSequence? = null
        var positiveText: String? = null
        var positiveListener: View.OnClickListener? = null
        var negativeText: String? = null
        var negativeListener: View.OnClickListener? = null
        var cancelListener: View.OnClickListener? = null
        var neutralRes: Int = 0
        var neutralListener: View.OnClickListener? = null
        var extraRes: Int = 0
        var extraListener: View.OnClickListener? = null
        var autoDismiss: Boolean = false
        var gravity: Int = 0
        var theme: Int = R.style.ppDefaultDialogTheme

        fun build(): Dialog {
            // Each build makes a new app dialog from the current fields, so later changes to this
            // builder do not reach it.
            val builder = app.dialog.ConfirmDialog.ConfirmDialogBuilder(context)
            builder.dialogType = type
            builder.title = title
            builder.message = message
            builder.confirmText = positiveText
            builder.positiveListener = positiveListener
            builder.cancelText = negativeText
            builder.negativeListener = negativeListener
            builder.closeListener = cancelListener
            builder.gravity = gravity
            builder.themeResId = theme
            val dialog = builder.build()
            // The colours are set on the built dialog because the app builder has no field for
            // them. A null colour, or a missing view, keeps the layout's colour.
            titleColor?.let { dialog.titleView?.setTextColor(it) }
            messageColor?.let { dialog.messageView?.setTextColor(it) }
            return dialog
        }
    }
}
