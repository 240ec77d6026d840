/*
 * Drives an on-boarding verification screen: the user enters a phone number and an SMS code, can
 * request a code, and submits both through the view model. initData reads the on-boarding type,
 * sets the title, and wires the listeners for the two input fields and the send-code widget. Two
 * text watchers keep the send-code and apply buttons enabled only while the number has at least 11
 * characters once spaces are removed. A boolean observer is registered on the event bus in
 * initViewObservable and removed in onDestroy, and onOnBoardingSucceeded closes the screen.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.SendCode
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkVerificationCodeLayoutBinding
import com.jalrevo.module.work.viewmodel.VerificationCodeViewModel
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/code")
class VerificationCodeActivity : XActivity<VerificationCodeViewModel,ModuleWorkVerificationCodeLayoutBinding>() {

    /**
     * Holds the type read from the bundle; it picks the title and is sent unchanged to
     * verifyCustomer.
     */
    private var onBoardingType = "";

    // 入驻成功后关闭当前页面
    private val lv2SucceededObserve = ObserverDispatcher(this) as Observer<Boolean>

    /**
     * Finishes on any value, including false or null.
     */
    fun onOnBoardingSucceeded(value: Boolean?) {
        finish()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // bundle!! throws if the screen is opened with no extras; a missing key gives "1", and any
        // value other than "1" or "2" leaves the title unchanged.
        onBoardingType = bundle!!.getString("on_boarding_type", "1")
        if(onBoardingType == "1"){
            binding.codeTitleBar.setLeftTitle(getString(R.string.deploy_lv3_on_boarding_text))
        }else if(onBoardingType == "2"){
            binding.codeTitleBar.setLeftTitle(getString(R.string.deploy_pos_on_boarding_text))
        }

        binding.sendCodeLayout.sendCodeTil.hint = resources.getString(R.string.verification_code_text)
        binding.applyBtnTv.setOnClickListener {
            // Spaces are removed and the number is appended to the country_code string, so an
            // input shown as "0801 234 5678" is sent as that prefix followed by "08012345678".
            viewModel.verifyCustomer(this,onBoardingType,"${resources.getString(R.string.country_code)}${binding.miv.phoneNum.replace(" ","")}",binding.sendCodeLayout.sendCodeEt.text.toString())
        }
        binding.miv.editText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {}

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // p0 is the raw phone-field text while the length test uses phoneNum without
                // spaces, so "123 456 789 01" strips to 11 characters and enables sending.
                binding.sendCodeLayout.sendCodeTv.setCodeViewEnabled(!p0.isNullOrEmpty() && binding.miv.phoneNum.replace(" ","").length >= 11)
                // This length check strips spaces like the code-field watcher, and also requires
                // a non-empty code.
                binding.applyBtnTv.isEnabled = !binding.miv.phoneNum.isNullOrEmpty() && binding.miv.phoneNum.replace(" ","").length >= 11 && !binding.sendCodeLayout.sendCodeEt.text.isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
       binding.sendCodeLayout.sendCodeEt.addTextChangedListener(object : TextWatcher{
           override fun beforeTextChanged(
               p0: CharSequence?,
               p1: Int,
               p2: Int,
               p3: Int
           ) {}

           override fun onTextChanged(
               p0: CharSequence?,
               p1: Int,
               p2: Int,
               p3: Int
           ) {
              // Here p0 is the code field, so a non-empty code together with a stripped number of
              // at least 11 characters enables submitting.
              binding.applyBtnTv.isEnabled = !binding.miv.phoneNum.isNullOrEmpty() && binding.miv.phoneNum.replace(" ","").length >= 11  && !p0.isNullOrEmpty()
           }

           override fun afterTextChanged(p0: Editable?) {}

       })

        binding.sendCodeLayout.sendCodeTv.setSendCodeClickListener(object :SendCode.OnSendCodeListener{
            override fun OnCodeClickListener() {
                // Builds the number the same way as the submit path, so the code is requested for
                // the same number that verifyCustomer later sends.
                viewModel.sendCode("${resources.getString(R.string.country_code)}${binding.miv.phoneNum.replace(" ","")}")
            }

            override fun OnTimeFinish() {
                // Only checks that the number is non-empty, so after the countdown the button
                // comes back even if the number has fewer than 11 characters.
                if(binding.miv.phoneNum.isNotEmpty()){
                    binding.sendCodeLayout.sendCodeTv.setCodeViewEnabled(true)
                }
            }

        })

        viewModel.phoneCode.observe(this, ActivityFragmentObserver(this))
    }



    fun onPhoneCodeSent(it: Boolean) {
            if(it){
                // The countdown starts only when the result is true.
                binding.sendCodeLayout.sendCodeTv.startCountDown()
            }
    }

    override fun onCreateViewBinding(): ModuleWorkVerificationCodeLayoutBinding {
        return ModuleWorkVerificationCodeLayoutBinding.inflate(layoutInflater)
    }


    /**
     * 监听入驻成功事件
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // The key and type must match those in onDestroy, or removeObserver targets a different
        // channel and the observer stays registered.
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).observeForever(lv2SucceededObserve)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).removeObserver(lv2SucceededObserve)
        // Stops the send-code countdown timer when the screen is destroyed.
        binding.sendCodeLayout.sendCodeTv.timer.cancel()
    }
}
