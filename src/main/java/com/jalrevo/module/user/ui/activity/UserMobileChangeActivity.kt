/*
 * Lets the user enter a new mobile number before it is verified by OTP. The current number is read
 * from the cached user JSON to fill a hint. A shared reference tracks the last number reported by
 * the input view, and the next button passes it as p_mobile to the OTP screen, which is opened for
 * a result. A RESULT_OK coming back closes this screen too.
 */
package com.jalrevo.module.user.ui.activity

import android.content.Intent
import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.user.databinding.ModuleUserChangeMobilePageBinding
import com.jalrevo.module.user.viewmodel.UserViewModel
import service.ServiceLocator
import statusbar.StatusBarUtil
import kotlin.jvm.internal.Ref

@Router(path = "/user/settings/mobile")
class UserMobileChangeActivity : XActivity<UserViewModel, ModuleUserChangeMobilePageBinding>() {

    private lateinit var mobileBinding: ModuleBaseMobileInputViewBinding

    override fun initViewModel(): Class<out UserViewModel> {
        return UserViewModel::class.java
    }

    override fun onCreateViewBinding(): ModuleUserChangeMobilePageBinding {
        return ModuleUserChangeMobilePageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setColor(this, resources.getColor(com.jalrevo.module.user.R.color.white))
        StatusBarUtil.setLightMode(this)
        binding.titleBar.setLeftTitle("Change Mobile Number")
        mobileBinding = ModuleBaseMobileInputViewBinding.bind(binding.root)
        // A missing cached user leaves userModel null, and the hint then gets null in place of the
        // formatted number.
        val jsonUserInfo = deserialize("sp_user", String::class.java)
        val userModel = jsonUserInfo?.let { json ->
            Gson().fromJson<UserModel>(json, UserModel::class.java)
        }
        binding.changeMobileTips.text = resources.getString(
            com.jalrevo.module.user.R.string.user_change_mobile_tips,
            userModel?.phoneNumber?.let { formatMobile(it) },
        )
        // Holds the latest number from the validity listener so that the click handler can read
        // it; it stays null if the listener never fired.
        val phoneNum = Ref.ObjectRef<String?>()
        binding.mobileInputView.setOnMobileValidListener { isValid, mobile ->
            binding.nextBtn.isEnabled = isValid
            phoneNum.element = mobile
        }

        binding.nextBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("p_mobile", phoneNum.element)
            ServiceLocator.navigateForResult(
                this@UserMobileChangeActivity,
                "/user/settings/mobile/otp",
                bundle,
                ActivityResultRouter(this@UserMobileChangeActivity)
            )
        }
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out of the OTP screen, leaves this
     * screen open so the number can be edited.
     */
    fun handleActivityResult(resultCode: Int, intent: Intent?) {
                    if (resultCode == RESULT_OK) {
                        this@UserMobileChangeActivity.finish()
                    }
    }

    // Drops the first four characters (the country prefix) of the stored number.
    private fun formatMobile(mobile: String): String {
        // Expects at least four characters, since substring throws on shorter input; for example,
        // a stored value of 12345678901 becomes 5678901.
        val newMobile = StringBuffer(mobile.substring(4))
        return newMobile.toString()
    }
}
