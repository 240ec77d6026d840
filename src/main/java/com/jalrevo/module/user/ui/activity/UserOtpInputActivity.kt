/*
 * Verifies a new mobile number by SMS code. On setup it sends a code to the number passed as
 * p_mobile, lets the send button request another, and hands the completed code with the number to
 * the view model's changeMobile. Each send reads the stored country entry to choose a dialing
 * prefix and shows a progress dialog until the login service answers. It then either starts the
 * one-minute countdown that locks the send button or restores the button for a retry.
 */
package com.jalrevo.module.user.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.base.api.login.ILoginService
import com.jalrevo.module.base.entry.Counter
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.user.R
import com.jalrevo.module.user.databinding.ModuleUserOtpInputPageBinding
import com.jalrevo.module.user.viewmodel.UserViewModel
import service.ServiceLocator

@Router(path = "/user/settings/mobile/otp")
class UserOtpInputActivity : XActivity<UserViewModel, ModuleUserOtpInputPageBinding>() {
    companion object {
        const val BIZ_TYPE = "APP_CHANGE_PHONE"
        const val TIME_INTERVAL = 1_000L
        /**
         * The countdown lasts TIME_TOTAL and ticks every TIME_INTERVAL, so the label counts down
         * about sixty times.
         */
        const val TIME_TOTAL:Long = 60 * 1_000L
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * The last country entry read from preferences. It is kept between sends, so a later read that
     * finds nothing reuses the earlier value.
     */
    private var counter: Counter? = null
    override fun initViewModel(): Class<out UserViewModel> {
        return UserViewModel::class.java
    }

    override fun onCreateViewBinding(): ModuleUserOtpInputPageBinding {
        return ModuleUserOtpInputPageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Without a bundle or a p_mobile value, no code is sent and neither listener is set, so
        // the page does nothing.
        bundle?.let {
            val mobile = it.getString("p_mobile")
            mobile?.let { notNullMobile ->
                sendOtp(notNullMobile, BIZ_TYPE)
                binding.sendBtn.setOnClickListener {
                    sendOtp(notNullMobile, BIZ_TYPE)
                }
                binding.optEdt.setOnCompleteListener { code ->
                    viewModel.changeMobile(notNullMobile, code)
                }
            }
        }
    }

    private fun sendOtp(mobile: String, bizType: String) {
        val loginService = ServiceLocator.getService(ILoginService::class.java)
        val jsonCounter = deserialize("sp_country_code", String::class.java)
        jsonCounter?.let {
            val coutry = Gson().fromJson<Counter>(jsonCounter, Counter::class.java)
            counter = coutry
        }
        // Dialing prefix by country, defaulting to Nigeria.
        val prefix:String = if(counter?.countryCode == "GH") "0233"
            else if(counter?.countryCode == "TZ") "0255"
            else "0234"
        // Spaces typed in the number are removed before the prefix is added; for example, 801 234
        // 5678 with prefix 0234 gives 02348012345678.
        val fullMobile = "$prefix${mobile.replace(" ", "")}"
        showProgressDialog()
        loginService.sendOtp(
            this@UserOtpInputActivity,
            fullMobile,
            bizType,
            object : ILoginService.ILoginCallback {
                override fun onResult(isSuccess: Boolean, message: String?) {
                    hideProgressDialog()
                    if (isSuccess) {
                        startCountDown()
                        val optEdt: ViewGroup = binding.optEdt
                        // Walks the code boxes from last to first, clearing each box that holds
                        // one digit; the cast assumes every child of the code view is an EditText.
                        for (i in optEdt.childCount - 1 downTo 0) {
                            val childAt = optEdt.getChildAt(i) as EditText
                            if (childAt.text.length == 1) {
                                childAt.text.clear()
                            }
                            // Focus goes to the first box at the end of the loop, so typing the
                            // new code starts there.
                            if (i == 0) {
                                childAt.requestFocus()
                            }
                        }
                    } else {
                        // On failure no countdown starts, so the button is put straight into its
                        // resend state, with the server message or a fallback shown.
                        showErrorToast(message ?: "fail")
                        binding.sendBtn.text = "Resend SMS"
                        binding.sendBtn.setTextColor(ContextCompat.getColor(this@UserOtpInputActivity, R.color.brand_color))
                        binding.sendBtn.isEnabled = true
                        binding.smsLogo.setImageResource(R.drawable.module_user_sms_alive_logo)
                    }
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        val disColor = ContextCompat.getColor(this, R.color.secondary_text_color)

        val clickColor = ContextCompat.getColor(this, R.color.brand_color)

        // The timer is built once and reused; each later successful send calls start on the same
        // instance.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(TIME_TOTAL, TIME_INTERVAL) {
                override fun onTick(l: Long) {
                    binding.sendBtn.isEnabled = false
                    binding.smsLogo.setImageResource(R.drawable.module_user_sms_logo)
                    // Integer division of the remaining milliseconds, so 59850 shows as 59s.
                    binding.timeTv.text = "${l /1000}s"
                    binding.sendBtn.setTextColor(disColor)
                    binding.timeTv.visibility = View.VISIBLE
                }

                override fun onFinish() {
                    binding.sendBtn.text = "Resend SMS"
                    binding.sendBtn.setTextColor(clickColor)
                    binding.sendBtn.isEnabled = true
                    binding.smsLogo.setImageResource(R.drawable.module_user_sms_alive_logo)
                    binding.timeTv.visibility = View.GONE
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the views after the screen is gone.
        countDownTimer?.cancel()
    }
}
