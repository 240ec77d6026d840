/*
 * Adds a user to a POS application by checking a phone number with an SMS code. The validity flag
 * from the mobile input and the length of the code field are combined in check() to enable the Add
 * button. The send button asks the view model to check and send a code to the number with the
 * country code prefix. Add submits the number and code. Results are handed to generic observers.
 * onCheckMsgAndOrder opens the user info screen with the returned memberId. The screen closes when
 * anything is posted on "event_create_order".
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.extension.singleClick
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.SendCode
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityApplyPosStep0AddUserBinding
import com.jalrevo.module.work.model.CheckMsgAndOrderBean
import com.jalrevo.module.work.viewmodel.ApplyPOSStep0AddUserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/apply_pos_add_user")
class ApplyPOSStep0AddUserActivity :
    XActivity<ApplyPOSStep0AddUserViewModel, ModuleWorkActivityApplyPosStep0AddUserBinding>() {

    /**
     * Last validity reported by the mobile input listener; check() reads it.
     */
    private var isValid = false

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        binding.titleBar.apply {
            setLeftTitle(getString(R.string.apply_for_pos))
        }

        binding.mobileInputView.apply {
            binding.titleTv.setTextColor(ContextCompat.getColor(this@ApplyPOSStep0AddUserActivity, R.color.main_text_color))
            binding.countryCodeTv.setTextColor(ContextCompat.getColor(this@ApplyPOSStep0AddUserActivity, R.color.main_text_color))
            // Each validity report enables or disables sending, stores the flag and re-evaluates
            // the Add button.
            setOnMobileValidListener { ok, _ ->
                this@ApplyPOSStep0AddUserActivity.binding.sendBtn.setCodeViewEnabled(ok)
                isValid = ok
                check()
            }
        }

        binding.codeInput.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // At most six digits. Together with the >= 6 test in check(), Add is enabled only with
            // exactly six.
            filters = arrayOf(InputFilter.LengthFilter(6))
        }
        binding.codeInput.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Re-evaluates the Add button after every edit of the code.
            override fun afterTextChanged(p0: Editable?) {
                this@ApplyPOSStep0AddUserActivity.check()
            }
        })

        binding.sendBtn.setSendCodeClickListener(object : SendCode.OnSendCodeListener {
            override fun OnCodeClickListener() {
                viewModel.checkBvnAndSendMsg(phoneNum)
            }

            // When the countdown ends, sending is re-enabled only if some number is still entered.
            override fun OnTimeFinish() {
                if (binding.mobileInputView.phoneNum.isNotEmpty()) {
                    binding.sendBtn.setCodeViewEnabled(true)
                }
            }
        })

        binding.btnAdd.singleClick {
            viewModel.checkMsgAndOrder(phoneNum, binding.codeInput.text)
        }
    }

    private fun check() {
        // For example, with a valid phone and "12345" the button stays disabled, and a sixth digit
        // enables it.
        binding.btnAdd.setEnabled(isValid && binding.codeInput.text.length >= 6)
    }

    /**
     * Strips spaces and prepends the country code string, so "801 234 5678" becomes that prefix
     * followed by "8012345678".
     */
    private val phoneNum: String
        get() {
            val countryCode = resources.getString(R.string.country_code)
            val phone = binding.mobileInputView.phoneNum
            return countryCode + phone.replace(" ", "")
        }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.sendCodeLiveData.observe(this, ActivityFragmentObserver(this))
        viewModel.checkMsgAndOrder.observe(this, ObserverDispatcher(this))
        //  create order observer
        LiveEventBus.get<String>("event_create_order").observeForever(createOrder)
    }

    /**
     * Only true starts the countdown; false leaves the send button as it is.
     */
    fun startCountdown(b: Boolean) {
        if (b) {
            binding.sendBtn.startCountDown()
        }
    }

    private val createOrder = Observer<String> {
        finish()
    }

    override fun onDestroy() {
        // Cancels the resend timer so it stops ticking once the screen is gone.
        binding.sendBtn.timer.cancel();
        super.onDestroy()
        LiveEventBus.get<String>("event_create_order").removeObserver(createOrder)
    }

    /**
     * Forwards only memberId to the user info screen.
     */
    fun onCheckMsgAndOrder(checkMsgAndOrderBean: CheckMsgAndOrderBean) {
        val bundle = Bundle().apply {
            putString("memberId", checkMsgAndOrderBean.memberId)
        }
        startUri("/work/apply_pos_user_info", bundle)
    }

}
