/*
 * Runs the one-time-code step of BVN verification: it reads the member, session, onboarding type
 * and delivery method from the launch bundle, requests a code at once, and lets the user resend it
 * or submit the six-digit code. initData wires the input, the send button and the Next button to
 * the view model's two requests, and initViewObservable attaches observers to the view model's
 * result and error LiveData. The companion functions turn outcomes into UI: they start the resend
 * countdown, open the onboarding web page on approval, or show toasts. Some of those toasts post
 * on event_get_session_id and then close the screen.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import cn.zenbedex.android.shell.FMAgent
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.SendCode
import com.jalrevo.module.base.widget.dialog.ToastDialogHelp
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityBvnOtpVerificationBinding
import com.jalrevo.module.work.model.ApplyLv2NewBlackBean
import com.jalrevo.module.work.model.ValidateBvnByOtpBean
import com.jalrevo.module.work.params.ApplyBvnOtpParams
import com.jalrevo.module.work.params.ValidateBvnByOtpParams
import com.jalrevo.module.work.utils.UrlUtils
import com.jalrevo.module.work.viewmodel.BvnOtpVerificationViewModel
import h5.H5Service
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/bvn_verification_otp")
class BvnOtpVerificationActivity : XActivity<BvnOtpVerificationViewModel, ModuleWorkActivityBvnOtpVerificationBinding>() {

    /**
     * Read from the "on_boarding_type" extra. Only the value "1" selects the lv3 onboarding title;
     * any other value, null included, selects the POS title.
     */
    private var onBoardingType: String? = null
    /**
     * Read from the launch bundle and sent with the code request, with the validation request and
     * in the onboarding URL.
     */
    var memberId: String? = null
    /**
     * Supplies the phone number shown in the hint and the method sent with each code request. It
     * stays null when the bundle is missing or the extra is absent or of another type.
     */
    private var methods: ApplyLv2NewBlackBean.MethodsDTO? = null
    var sessionId: String? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        bundle?.let {
            memberId = it.getString("memberId")
            sessionId = it.getString("sessionId")
            onBoardingType = it.getString("on_boarding_type")
            // From API 33 the typed getSerializable overload is used. The older cast yields null if
            // "method" is missing from a non-null bundle.
            methods = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("method", ApplyLv2NewBlackBean.MethodsDTO::class.java)
            } else {
                it.getSerializable("method") as? ApplyLv2NewBlackBean.MethodsDTO
            }
        }
        // The length filter and check() work together, so Next is enabled only once exactly six
        // digits are present.
        binding.apply {
            sendOtpTipTv.text = "OTP has been sent to " + methods?.receivedNo
            codeInput.editText.inputType = InputType.TYPE_CLASS_NUMBER
            codeInput.editText.filters = arrayOf(InputFilter.LengthFilter(6))

            codeInput.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    check()
                }
            })

            // The send button is enabled only when methods, memberId, its method and sessionId are
            // all present. Otherwise a resend can never be triggered from here, although the
            // automatic request below is still made.
            if (methods != null && !memberId.isNullOrEmpty() && !methods?.method.isNullOrEmpty() && !sessionId.isNullOrEmpty()) {
                sendBtn.setCodeViewEnabled(true)
            }

            sendBtn.setSendCodeClickListener(object : SendCode.OnSendCodeListener {
                override fun OnCodeClickListener() {
                    viewModel.applyBvnOtp(
                        ApplyBvnOtpParams(
                            memberId,
                            methods?.method,
                            sessionId
                        )
                    )
                }

                override fun OnTimeFinish() {
                    // Repeats the launch-time condition, so the send button becomes usable again
                    // when the countdown ends only if every request field is present.
                    if (methods != null && !memberId.isNullOrEmpty() && !methods?.method.isNullOrEmpty() && !sessionId.isNullOrEmpty()
                    ) {
                        sendBtn.setCodeViewEnabled(true)
                    }
                }
            })
            btnNext.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Blocks repeated taps for 2000 ms so that one tap sends one validation
                    // request. Clickability comes back through postDelayed whether or not the
                    // request has finished.
                    view.isClickable = false
                    viewModel.validateBvnByOtp(
                        ValidateBvnByOtpParams(
                            FMAgent.onEvent(this@BvnOtpVerificationActivity),
                            "ANDROID",
                            memberId,
                            codeInput.text,
                            sessionId
                        )
                    )
                    view.postDelayed({
                        view.isClickable = true
                    }, 2000)
                }
            })

            // The first code is requested as soon as the screen opens, without waiting for a tap
            // on the send button.
            viewModel.applyBvnOtp(
                ApplyBvnOtpParams(
                    memberId,
                    methods?.method,
                    sessionId
                )
            )
        }
    }

    private fun check() {
        // Because the filter caps the text at 6 characters, ">= 6" holds only at exactly 6. For
        // example, "12345" disables Next and "123456" enables it.
        binding.btnNext.isEnabled = binding.codeInput.text.length >= 6
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The same observer class is used for two streams, with 0 for the code-request result and
        // 1 for the validation error. The other two streams use different observer classes.
        viewModel.applyBvnOtpLiveData.observe(this, BvnOtpVerificationObserver(this, 0))
        viewModel.validateBvnLiveData.observe(this, ActivityFragmentObserver(this))
        viewModel.applyBvnOtpErrorLiveData.observe(this, ObserverDispatcher(this))
        viewModel.validateBvnErrorLiveData.observe(this, BvnOtpVerificationObserver(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send button's countdown so that it does not keep running after the screen is
        // destroyed.
        binding.sendBtn.timer.cancel()
    }

    companion object {
        @JvmStatic
        fun onValidateError(activity: BvnOtpVerificationActivity, exception: ServerException) {
                when (exception.code) {
                    null -> {
                        activity.showErrorToast(exception.message)
                    }
                    "54002021", "54002023", "54002024" -> {
                        ToastDialogHelp.showToast(
                            activity,
                            exception.message,
                            null,
                            true
                        ) {
                            LiveEventBus.get<Boolean>("event_get_session_id").post(true)
                            activity.finish()
                        }
                    }
                    "54002022" -> {
                        ToastDialogHelp.showToast(activity, exception.message)
                    }
                    else -> {
                        activity.showErrorToast(exception.message)
                    }
                }
        }

        @JvmStatic
        fun onValidateResult(activity: BvnOtpVerificationActivity, bean: ValidateBvnByOtpBean) {
                // 审核状态：2成功，3拒绝
                when (bean.approvalStatus) {
                    2 -> {
                        // On approval, it opens the onboarding URL built from memberId and
                        // onBoardingType with the fixed arguments 1 and 1. It then posts true on
                        // "on_boarding_succeeded" and closes this screen.
                        ServiceLocator.getService(H5Service::class.java).open(
                            activity, UrlUtils.getUrl(
                                activity.memberId,
                                activity.onBoardingType,
                                1,
                                1
                            ), activity.getString(
                                if (activity.onBoardingType == "1") R.string.deploy_lv3_on_boarding_text else R.string.deploy_pos_on_boarding_text
                            )
                        )
                        (LiveEventBus.get(
                            "on_boarding_succeeded",
                            Boolean::class.java
                        )).post(true)
                        activity.finish()
                    }
                    3 -> {
                        // On rejection, it shows the rejectReason from the server, and the toast's
                        // callback posts on event_get_session_id before finishing.
                        ToastDialogHelp.showToast(
                            activity,
                            bean.rejectReason,
                            null,
                            true
                        ) {
                            LiveEventBus.get<Boolean>("event_get_session_id").post(true)
                            activity.finish()
                        }
                    }
                    else -> {
                    }
                }
        }

        @JvmStatic
        fun onApplyOtpError(activity: BvnOtpVerificationActivity, exception: ServerException) {
                when (exception.code) {
                    "54002020" -> {
                        ToastDialogHelp.showToast(activity, exception.message)
                    }
                    "54002021" -> {
                        ToastDialogHelp.showToast(
                            activity,
                            exception.message,
                            null,
                            true
                        ) {
                            LiveEventBus.get<Boolean>("event_get_session_id").post(true)
                            activity.finish()
                        }
                    }
                    else -> {
                        activity.showErrorToast(exception.message)
                    }
                }
        }

        @JvmStatic
        fun onOtpSent(activity: BvnOtpVerificationActivity, sent: Boolean) {
                // Starts the send button's countdown. The sent flag is not consulted, so the
                // countdown starts on every call.
                activity.binding.sendBtn.startCountDown()
        }
    }

    override fun onCreateViewBinding(): ModuleWorkActivityBvnOtpVerificationBinding {
        return ModuleWorkActivityBvnOtpVerificationBinding.inflate(layoutInflater)
    }
}
