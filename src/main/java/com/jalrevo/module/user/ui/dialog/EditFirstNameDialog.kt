/*
 * Lets the user edit their first name in a dialog that opens with the input focused and the soft
 * keyboard always visible. Every edit triggers checkingBtnEnable through the TextChange watcher,
 * keeping Confirm enabled only for non-empty text. Confirm calls okAction with the typed text and
 * this dialog, and the caller can show errors on the input layout through showError.
 */
package com.jalrevo.module.user.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import com.jalrevo.module.base.widget.dialog.XCustomDialog
import com.jalrevo.module.user.databinding.ModuleUserEditFirstNameDialogBinding

class EditFirstNameDialog(context:Context, private val okAction: (input: String, dialog: EditFirstNameDialog)->Unit): XCustomDialog<ModuleUserEditFirstNameDialogBinding>(context) {
    override fun initContentView(binding: ModuleUserEditFirstNameDialogBinding) {
        setTitle("Edit first name")
        setPositiveButton("Confirm", false){
            // Whitespace-only input such as " " has length 1, so it passes the enable check and
            // reaches okAction unchanged.
            okAction.invoke(binding.firstNameEdt.text.toString(), this)
        }
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding.firstNameEdt.addTextChangedListener(TextChange())
        binding.firstNameEdt.isFocusable = true
        binding.firstNameEdt.isFocusableInTouchMode = true
        binding.firstNameEdt.requestFocus()
    }

    private fun checkingBtnEnable(){
        // When contentBinding is null the comparison is null != 0, which is true, so Confirm stays
        // enabled.
        val isEnable:Boolean = contentBinding?.firstNameEdt?.text?.length != 0
        setPositiveButton(enable = isEnable)
    }

    override fun showError(error: String?) {
        contentBinding?.firstNameInput?.error = error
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

    override fun initContentBinding(parent: ViewGroup): ModuleUserEditFirstNameDialogBinding {
        return ModuleUserEditFirstNameDialogBinding.inflate(layoutInflater,parent)
    }
}
