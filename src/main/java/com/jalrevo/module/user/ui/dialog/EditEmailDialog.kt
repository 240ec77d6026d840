/*
 * Shows a dialog asking for an email address, with the keyboard forced open and focus on the
 * field. The Confirm button is enabled only while the field holds text, rechecked by a TextWatcher
 * after every edit. Confirm hands the typed string plus the dialog to okAction, so the caller can
 * check the address and report problems through showError.
 */
package com.jalrevo.module.user.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import com.jalrevo.module.base.widget.dialog.XCustomDialog
import com.jalrevo.module.user.databinding.ModuleUserEmailDialogBinding

class EditEmailDialog(context: Context, private val okAction: (input:String,dialog: EditEmailDialog)->Unit): XCustomDialog<ModuleUserEmailDialogBinding>(context) {
    override fun initContentView(binding: ModuleUserEmailDialogBinding) {
        setTitle("Edit email")
        setPositiveButton("Confirm",false,{
            // Passes the raw text without trimming; this lambda does not dismiss the dialog.
            okAction.invoke(binding.emailEdt.text.toString(),this)
        })
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.emailEdt.addTextChangedListener(TextChange())
        binding.emailEdt.isFocusable = true;
        binding.emailEdt.isFocusableInTouchMode = true;
        binding.emailEdt.requestFocus()

        setOnShowListener {
        }
    }

    private fun checkingBtnEnable(){

        // Empty text gives length 0 and disables Confirm; "a" gives 1 and enables it. A null
        // binding makes the left side null, which also enables it.
        val isEnable:Boolean = contentBinding?.emailEdt?.text?.length != 0
        setPositiveButton(enable = isEnable)
    }


    override fun showError(error: String?) {
        contentBinding?.emailInput?.error = error
    }

    override fun initContentBinding(parent: ViewGroup): ModuleUserEmailDialogBinding {
        return ModuleUserEmailDialogBinding.inflate(layoutInflater,parent)
    }

    inner class TextChange: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }
}
