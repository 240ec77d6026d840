/*
 * Collects a new last name in a dialog whose field takes focus at once, with the soft input mode
 * set to keep the keyboard shown. The TextChange watcher reruns checkingBtnEnable after each
 * change, so Confirm can be used only while lastNameEdt is non-empty. Pressing Confirm forwards
 * the current text and the dialog to okAction, and showError puts a message on lastNameInput.
 */
package com.jalrevo.module.user.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import com.jalrevo.module.base.widget.dialog.XCustomDialog
import com.jalrevo.module.user.databinding.ModuleUserEditLastNameDialogBinding

class EditLastNameDialog(context:Context , private val okAction: (input: String,dialog: EditLastNameDialog)->Unit): XCustomDialog<ModuleUserEditLastNameDialogBinding>(context) {
    override fun initContentView(binding: ModuleUserEditLastNameDialogBinding) {
        setTitle("Edit last name")
        setPositiveButton("Confirm",false){
            // The dialog is passed back so okAction can call showError on it or close it once the
            // name is accepted.
            okAction.invoke(binding.lastNameEdt.text.toString(),this)
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding.lastNameEdt.addTextChangedListener(TextChange())
        binding.lastNameEdt.isFocusable = true
        binding.lastNameEdt.isFocusableInTouchMode = true
        binding.lastNameEdt.requestFocus()
    }
    private fun checkingBtnEnable(){
        // Clearing the field, for example by deleting the last letter, drops the length to 0 and
        // disables Confirm again.
        val isEnable:Boolean = contentBinding?.lastNameEdt?.text?.length != 0
        setPositiveButton(enable = isEnable)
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



    override fun showError(error: String?) {
        contentBinding?.lastNameInput?.error = error
    }

    override fun initContentBinding(parent: ViewGroup): ModuleUserEditLastNameDialogBinding {
        return ModuleUserEditLastNameDialogBinding.inflate(layoutInflater,parent)
    }
}
