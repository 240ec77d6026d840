/*
 * Runs the phone-number login screen, which switches between password and OTP entry. initData
 * binds the sub-layouts, starts in password mode, prefills the number passed to getInstance and
 * wires the listeners. Edits to the OTP or password field recompute whether the login button is
 * enabled. A login click validates the input against the current mode before handing it to
 * LoginViewModel.login. The setPwdView and setOtpView methods keep visible fields, switch-button
 * text and loginType together.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.login.databinding.ModuleLoginFragmentBinding
import com.jalrevo.module.login.databinding.ModuleLoginOtpBinding
import com.jalrevo.module.login.databinding.ModuleLoginPasswordBinding
import com.jalrevo.module.login.viewmodel.LoginViewModel
import service.ServiceLocator

class LoginFragment : XFragment<LoginViewModel, ModuleLoginFragmentBinding>() {
    companion object {
        const val LOGIN_PWD = 0
        const val LOGIN_OTP = 1
        private const val phoneNumKey = "phoneNum"
        /**
         * Stores the number under phoneNumKey, and initData reads that same key back to prefill
         * the mobile field.
         */
        fun getInstance(phoneNum: String): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putString(phoneNumKey, phoneNum)
                }
            }
        }
    }

    /**
     * Holds LOGIN_PWD or LOGIN_OTP. Only setPwdView and setOtpView change it, and checkValid and
     * viewModel.login read it.
     */
    private var loginType = LOGIN_PWD

    private lateinit var mobileBinding: ModuleBaseMobileInputViewBinding
    private lateinit var smsViewBinding: ModuleBaseSmsEdtBinding
    private lateinit var otpViewBinding: ModuleLoginOtpBinding
    private lateinit var pwdViewBinding: ModuleLoginPasswordBinding
    private lateinit var phoneNum: String

    override fun onCreateViewBinding(container: ViewGroup?): ModuleLoginFragmentBinding {
        return ModuleLoginFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // All four extra bindings bind to the same root view, so they find their views inside this
        // fragment's layout instead of inflating new ones. They must exist before setPwdView
        // touches them.
        mobileBinding = ModuleBaseMobileInputViewBinding.bind(binding.root)
        smsViewBinding = ModuleBaseSmsEdtBinding.bind(binding.root)
        otpViewBinding = ModuleLoginOtpBinding.bind(binding.root)
        pwdViewBinding = ModuleLoginPasswordBinding.bind(binding.root)
        setPwdView()
        phoneNum = bundle?.getString(phoneNumKey) ?: ""
        // The listener is attached before the prefill setText, so a validity callback raised by
        // the prefilled number is not missed.
        binding.mobileInputView.setOnMobileValidListener(::onMobileValid)
        if (phoneNum.isNotEmpty())
            binding.mobileInputView.editText.setText(phoneNum)
        otpViewBinding.loginOtpInputView.editText.addTextChangedListener(TextChange())
        pwdViewBinding.loginPwdInputView.editText.addTextChangedListener(TextChange())
        binding.switchBtn.setOnClickListener(ClickRouter(this))
        binding.signUpBtn.setOnClickListener(ClickBlockListener(this))
        binding.loginBtn.setOnClickListener(::onLoginClick)
    }

    /**
     * Keeps phoneNum in step with the field, so onLoginClick sends the latest typed number rather
     * than the argument.
     */
    private fun onMobileValid(valid: Boolean, mobile: String) {
        smsViewBinding.sendBtn.isEnabled = valid
        phoneNum = mobile
        otpViewBinding.loginOtpInputView.apply {
            otpHint = "LOGIN_OTP"
            otpText = phoneNum
        }
    }

    fun onSwitchClick(view: View) {
        switchLoginType()
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        /**
         * Each edit to a watched field re-runs the enable check, which covers both modes.
         */
        override fun afterTextChanged(editable: Editable?) {
            checkingBtnEnable()
        }
    }

    /**
     * sign Up click.
     */
    fun onSignUpClick(view: View) {
        ServiceLocator.navigate(activity, "/sign")
    }

    private fun onLoginClick(view: View) {
        val passwordText = pwdViewBinding.loginPwdInputView.editText.text.toString()
        val otpText = otpViewBinding.loginOtpInputView.editText.text.toString()
        // The number is read once here, so validation and the login call use the same value.
        val phoneNum = phoneNum
        if (checkValid(phoneNum, passwordText, otpText)) {
            // With no context, meaning the fragment is detached, the click does nothing.
            context?.let {
                viewModel.login(it, phoneNum, passwordText, otpText, loginType)
            }
        }
    }

    /**
     * The phone number must be exactly 13 characters. OTP mode then needs exactly 6 OTP
     * characters, and password mode needs at least 6 password characters. For example, with 13
     * phone characters in OTP mode, "12345" fails and shows a toast, while "123456" passes. Only
     * the first failing rule shows its toast.
     */
    private fun checkValid(phoneNum: String, password: String, otp: String): Boolean {
        if (phoneNum.length != 13) {
            showErrorToast("Your phone number must be at least 11 characters.")
            return false
        }

        if (LOGIN_OTP == loginType) {
            if (otp.length != 6) {
                showErrorToast("The OTP verification failed,please check it.")
                return false
            }
        } else if (password.length < 6) {
            showErrorToast("Your password must be at least 6 characters and include a letter and a number.")
            return false
        }
        return true
    }

    /**
     * The decision comes from which views are visible, not from loginType. For example, with a
     * non-empty mobile field, a 5-character password disables the button and a 6-character
     * password enables it.
     */
    private fun checkingBtnEnable() {
        var isEnable = mobileBinding.mobileEdt.text.toString().isNotEmpty()
        if (otpViewBinding.otpTitleView.visibility == View.VISIBLE) {
            isEnable =
                isEnable && (otpViewBinding.loginOtpInputView.editText.text.isNotEmpty()) && (otpViewBinding.loginOtpInputView.editText.text.length >= 6)
        }
        isEnable = if (pwdViewBinding.loginPwdInputView.visibility == View.VISIBLE) {
            isEnable && (pwdViewBinding.loginPwdInputView.editText.text.isNotEmpty()) && (pwdViewBinding.loginPwdInputView.editText.text.length >= 6)
        } else {
            isEnable
        }
        binding.loginBtn.isEnabled = isEnable
    }

    /**
     * Hides the password views, shows the OTP views and sets loginType, so the visibility-based
     * enable check stays consistent with the mode.
     */
    private fun setOtpView() {
        binding.switchBtn.setText("Use password to login")
        pwdViewBinding.pwdTitleView.visibility = View.GONE
        pwdViewBinding.loginPwdInputView.visibility = View.GONE

        otpViewBinding.otpTitleView.visibility = View.VISIBLE
        otpViewBinding.loginOtpInputView.visibility = View.VISIBLE

        loginType = LOGIN_OTP
    }

    /**
     * Does the reverse of setOtpView. It also sets the starting state when initData calls it.
     */
    private fun setPwdView() {
        binding.switchBtn.setText("Use OTP to login")
        pwdViewBinding.pwdTitleView.visibility = View.VISIBLE
        pwdViewBinding.loginPwdInputView.visibility = View.VISIBLE

        otpViewBinding.otpTitleView.visibility = View.GONE
        otpViewBinding.loginOtpInputView.visibility = View.GONE

        loginType = LOGIN_PWD
    }

    private fun switchLoginType() {
        if (loginType == LOGIN_PWD) {
            setOtpView()
        } else {
            setPwdView()
        }
        //切换登陆类型后，需要对登陆按钮状态进行判断
        checkingBtnEnable()
    }
}
