/*
 * Change-password screen with three inputs: current, new and confirm. Each input has a TextWatcher
 * that keeps the submit button enabled only while all three are non-empty. On submit, the new and
 * confirm values must match exactly before the current and new passwords go to
 * UserViewModel.changePwd.
 */
package com.jalrevo.module.user.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.user.R
import com.jalrevo.module.user.databinding.ModuleUserChangePwdPageBinding
import com.jalrevo.module.user.viewmodel.UserViewModel

@Router(path = "/user/settings/pwd")
class UserPwdChangeActivity : XActivity<UserViewModel, ModuleUserChangePwdPageBinding>() {

    override fun onCreateViewBinding(): ModuleUserChangePwdPageBinding {
        return ModuleUserChangePwdPageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle("Change Password")
        val color = ContextCompat.getColor(this, R.color.color_under_line)

        binding.currentPwdItem.currentPwdInputView.editText.setHintTextColor(color)
        binding.newPwdItem.newPwdInputView.editText.setHintTextColor(color)
        binding.confirmPwdItem.confirmPwdInputView.editText.setHintTextColor(color)

        binding.currentPwdItem.currentPwdInputView.editText.hint = "Enter your current password"
        binding.newPwdItem.newPwdInputView.editText.hint = "Enter your new password"
        binding.confirmPwdItem.confirmPwdInputView.editText.hint = "Confirm your new password"

        // Each field gets its own watcher instance, but every one re-checks all three fields, not
        // just its own.
        binding.currentPwdItem.currentPwdInputView.editText.addTextChangedListener(TextChange())
        binding.newPwdItem.newPwdInputView.editText.addTextChangedListener(TextChange())
        binding.confirmPwdItem.confirmPwdInputView.editText.addTextChangedListener(TextChange())

        binding.submitBtn.setOnClickListener { onSubmitClick() }
    }

    override fun initViewModel(): Class<out UserViewModel> {
        return UserViewModel::class.java
    }

    /**
     * This is an exact, case-sensitive comparison with no length or strength rule. A mismatch
     * shows a toast and returns false.
     */
    private fun checkValid(newPwd: String, confirmPwd: String): Boolean {
        val isSame = confirmPwd == newPwd
        if (!isSame) {
            showToast("The two passwords do not match, please check it.")
        }
        return isSame
    }

    private fun changePwd(oldPwd: String, newPwd: String) {
        viewModel.changePwd(oldPwd, newPwd)
    }

    /**
     * Only emptiness is checked, so a field holding only spaces counts as filled.
     */
    private fun checkingBtnEnable() {
        binding.submitBtn.isEnabled = binding.currentPwdItem.currentPwdInputView.editText.text.isNotEmpty() &&
                binding.confirmPwdItem.confirmPwdInputView.editText.text.isNotEmpty() &&
                binding.newPwdItem.newPwdInputView.editText.text.isNotEmpty()
    }

    //region click events
    private fun onSubmitClick() {
        // For example, new "abc1" and confirm "abc2" fail checkValid: a toast appears and no
        // request is sent.
        val newPwd = binding.newPwdItem.newPwdInputView.editText.text.toString()
        if (!checkValid(newPwd, binding.confirmPwdItem.confirmPwdInputView.editText.text.toString())) {
            return
        }
        // The current password is sent as typed and is not compared with the new one.
        changePwd(binding.currentPwdItem.currentPwdInputView.editText.text.toString(), newPwd)
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }
    //endregion
}
