/*
 * Dialog that shows a loading view with an optional message and is built through the nested
 * Builder. The Builder collects the text and the cancel listener, then creates the dialog, copies
 * them onto it and shows it. The message is therefore stored before show() is called, and initView
 * writes it into tvMessage.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import com.jalrevo.module.base.databinding.ModuleBaseLoadingDialogBinding

class LoadingDialog(context: Context) : BaseBindingDialog<ModuleBaseLoadingDialogBinding>(context) {
    private var mMessage: String? = null

    override fun initView(binding: ModuleBaseLoadingDialogBinding) {
        binding.tvMessage.text = mMessage
        // A null or empty message hides the text view entirely.
        binding.tvMessage.visibility = if (mMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun setMessage(mMessage: String?) {
        this.mMessage = mMessage
    }
    class Builder(private val mContext: Context) {
        private var mMessage: String? = null
        private var mOnCancelListener: DialogInterface.OnCancelListener? = null

        private fun create(): LoadingDialog {
            val loadingDialog = LoadingDialog(mContext)
            // A null message is not copied, so the dialog keeps its own null and the text stays
            // hidden.
            if (mMessage != null) {
                loadingDialog.setMessage(mMessage)
            }
            loadingDialog.setOnCancelListener(mOnCancelListener)
            return loadingDialog
        }

        fun setMessage(@StringRes id: Int): Builder {
            // The resource is resolved immediately against the builder's context.
            mMessage = mContext.getString(id)
            return this
        }

        fun setMessage(message: String?): Builder {
            mMessage = message
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            mOnCancelListener = listener
            return this
        }

        fun show(): LoadingDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }
    }
}
