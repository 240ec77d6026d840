/*
 * Aggregator login form with an email field, a password field and an OTP row that can be shown or
 * hidden. Each field has a TextChange watcher that recomputes whether the login button is enabled.
 * The email field also has a second watcher that enables the OTP send button only for a valid
 * email and passes the email on to the OTP input view. The login click hands the three field texts
 * to the view model's aggLogin. onShowOtpChanged shows or hides the OTP row for the value it is
 * given.
 */
package com.jalrevo.module.login.ui

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.login.databinding.ModuleAggLoginFragmentBinding
import com.jalrevo.module.login.databinding.ModuleLoginPasswordBinding
import com.jalrevo.module.login.viewmodel.AggLoginViewModule
import java.util.regex.Pattern
import router.LocationRouter

class AggLoginFragment : XFragment<AggLoginViewModule, ModuleAggLoginFragmentBinding>() {
    private lateinit var pwdViewBinding: ModuleLoginPasswordBinding
    private var email: String = ""

    companion object {
        const val EMAIL_KEY = "email_key"
        fun getInstance(email: String): AggLoginFragment {
            val fragment = AggLoginFragment()
            val arguments = Bundle()
            arguments.putString(EMAIL_KEY, email)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The email comes from the fragment's arguments (getInstance), else it stays empty.
        email = bundle?.getString(EMAIL_KEY) ?: ""
        // The password views live in the same root layout and are bound from it. This must happen
        // before setText below, because setText runs checkingBtnEnable, which reads the lateinit
        // pwdViewBinding.
        pwdViewBinding = ModuleLoginPasswordBinding.bind(binding.root)

        //Get aggregator registered otp
        binding.aggEmailEt.addTextChangedListener(TextChange())
        binding.aggEmailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.loginOtpInputView.sendBtn.isEnabled = isEmail(s.toString())
                binding.loginOtpInputView.otpHint = "AGG_REGISTER_OTP"
                binding.loginOtpInputView.otpText = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Set after both listeners are attached so the send button and login button reflect the
        // given email at once.
        binding.aggEmailEt.setText(email)

        pwdViewBinding.loginPwdInputView.editText.addTextChangedListener(TextChange())
        binding.loginOtpInputView.editText.addTextChangedListener(TextChange())
        //aggregator login
        binding.loginBtn.setOnClickListener {
            context?.run {
                viewModel.aggLogin(this,
                    binding.aggEmailEt.text.toString(),
                    pwdViewBinding.loginPwdInputView.editText.text.toString(),
                    binding.loginOtpInputView.editText.text.toString())
            }
        }

        viewModel.isShowOtp.observe(this, ActivityFragmentObserver(this))

        //open Sign Page
        binding.signUpBtn.setOnClickListener(AggLoginClickListener(this, 0))
        binding.forgotPasswordTv.setOnClickListener(AggLoginClickListener(this, 1))
    }

    fun openSignUp(view: View?) {
        LocationRouter.navigate(context, H5UrlUtils.getAggUrl().plus("sign-up"))
    }

    fun openForgotPassword(view: View?) {
        LocationRouter.navigate(context, H5UrlUtils.getAggUrl().plus("forget-password"))
    }

    fun onShowOtpChanged(isShowOtp: Boolean?) {
            // A null or false value hides the row. When the row becomes visible, the button is
            // rechecked because an OTP of at least 6 characters is now also required.
            if (isShowOtp == true){
                binding.otpLl.visibility = View.VISIBLE
                checkingBtnEnable()
            }else{
                binding.otpLl.visibility = View.GONE
            }
    }

    override fun onCreateViewBinding(inflater: ViewGroup?): ModuleAggLoginFragmentBinding {
        return ModuleAggLoginFragmentBinding.inflate(layoutInflater)
    }

    /**
     * 检查邮箱格式是否正确
     */
    private fun isEmail(email: String? = ""): Boolean {
        if (null == email) {
            return false
        }
        val p =
            Pattern.compile("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$")
        val m = p.matcher(email)
        return m.matches()
    }

    fun checkingBtnEnable() {
        var result = false
        if (isEmail(binding.aggEmailEt.text.toString())) {
            // && binds tighter than ||, so the OTP length only counts while the row is visible.
            // For example, a valid email with password "abcdef" enables the button when the row is
            // hidden, but not when it is visible with a 4-digit OTP.
            if (pwdViewBinding.loginPwdInputView.editText.text.length >= 6
                && (binding.otpLl.visibility == View.VISIBLE
                && binding.loginOtpInputView.editText.text.length >= 6 || binding.otpLl.visibility != View.VISIBLE)) {
                result = true
            }
        }
        binding.loginBtn.isEnabled = result
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Only afterTextChanged does any work, so the button state is computed from the text after
         * each edit has been applied.
         */
        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }

    }
}
