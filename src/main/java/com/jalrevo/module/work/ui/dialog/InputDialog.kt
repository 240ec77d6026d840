package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.databinding.ModuleWorkDialogInputBinding

/**
 * Written from its callers (the first commit names it but does not hold it): asks for one line
 * of text under [title], with [hint] in the field; the button hands the typed text to [action]
 * and leaves the dialog open, so the caller can show an error or dismiss it.
 */
class InputDialog(
    context: Context,
    private val title: String,
    private val hint: String,
    private val action: (String) -> Unit,
) : BaseBindingDialog<ModuleWorkDialogInputBinding>(context) {

    override fun onCreateViewBinding(): ModuleWorkDialogInputBinding =
        ModuleWorkDialogInputBinding.inflate(layoutInflater)

    override fun initView(binding: ModuleWorkDialogInputBinding) {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = window?.attributes?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        binding.titleTv.text = title
        binding.editText.hint = hint
        binding.btnCloseIv.setOnClickListener(DialogButtonClickListener(this))
        binding.closeIv.setOnClickListener(ClickBlockListener(binding))
        binding.button.setOnClickListener {
            // Null text becomes "" and surrounding spaces are dropped. Blank input does nothing:
            // action is not called and the dialog stays open.
            val text = binding.editText.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                // The old error is cleared before [action] runs, so an error that action sets
                // through setErrorMsg stays on screen.
                binding.textInputLayout.error = null
                action(text)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onClearClick(binding: ModuleWorkDialogInputBinding, view: View?) {
            binding.editText.setText("")
        }
    }

    fun onCloseDialogClick(view: View) {
        dismiss()
    }

    /** Shows [message] under the field. */
    fun setErrorMsg(message: String?) {
        binding.textInputLayout.error = message
    }

    override fun show() {
        // Each opening starts with an empty field and no error left from the last time.
        super.show()
        binding.editText.setText("")
        binding.textInputLayout.error = null
    }
}
