/*
 * Runs the sign-up screen. It collects mobile number, OTP, password, names, email, birthday,
 * gender, user type and a state/LGA pair, then passes them to the view model as one SignUpParam.
 * initData binds the included sub-layouts to the page root, attaches watchers and dialogs, and
 * finally requests the area list. Every text change and every dialog choice calls
 * checkingBtnEnable, so the sign-up button follows the current form state. signUp reads the
 * widgets and the stored region codes, so the region callback and the mobile listener must have
 * run first to fill those fields.
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.databinding.ModuleBaseMobileInputViewBinding
import com.jalrevo.module.base.databinding.ModuleBaseSmsEdtBinding
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.ChoiceItemDialog
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.base.widget.dialog.birthday.BirthdayDialog
import com.jalrevo.module.login.R
import com.jalrevo.module.login.databinding.ModuleLoginEmailBinding
import com.jalrevo.module.login.databinding.ModuleLoginFirstNameBinding
import com.jalrevo.module.login.databinding.ModuleLoginLastNameBinding
import com.jalrevo.module.login.databinding.ModuleLoginPasswordBinding
import com.jalrevo.module.login.databinding.ModuleLoginSignUpPageBinding
import com.jalrevo.module.login.param.SignUpParam
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import service.ServiceLocator

@Router(path = "/sign")
class SignUpActivity : XActivity<SignUpViewModel, ModuleLoginSignUpPageBinding>() {
    /**
     * Set by the mobile-valid listener in initData and read only by signUp.
     */
    private lateinit var phoneNum: String
    private var userType: String = "Agent"//"Agent","Business"
    /**
     * These four region fields are written together by the region dialog callback. They become
     * empty strings when the selection is incomplete.
     */
    private lateinit var currentLoaCode: String
    private lateinit var currentLoaName: String
    private lateinit var currentStateCode: String
    private lateinit var currentStateName: String

    private var regionDialog: RegionDialog? = null
    private var genderDialog: ChoiceItemDialog? = null
    /**
     * Holds -1 until initData resolves the text colour. Birthday and gender labels switch to this
     * colour once the user has made a choice.
     */
    var textColor=-1

    private lateinit var mobileBinding:ModuleBaseMobileInputViewBinding
    private lateinit var smsViewBinding:ModuleBaseSmsEdtBinding
    private lateinit var firstBinding:ModuleLoginFirstNameBinding
    private lateinit var lastBinding:ModuleLoginLastNameBinding
    private lateinit var passWordBinding:ModuleLoginPasswordBinding
    private lateinit var emailBinding:ModuleLoginEmailBinding


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The callback gets a state index and an LGA index into viewModel.areaListByCountryBean.
        // For example, (2, 0) picks the third state and its first child area. A null index or an
        // empty list clears both labels and all four region fields.
        regionDialog = RegionDialog(this) { mCurStateIndex, mCurLgaIndex ->
            if (mCurStateIndex != null && mCurLgaIndex != null && viewModel.areaListByCountryBean.isNotEmpty()) {
                val stateBean = viewModel.areaListByCountryBean[mCurStateIndex]
                val lawBean =
                    viewModel.areaListByCountryBean[mCurStateIndex].children[mCurLgaIndex]
                currentStateCode = stateBean.areaCode
                currentStateName = stateBean.areaName
                currentLoaCode = lawBean.areaCode
                currentLoaName = lawBean.areaName
                binding.stateTv.text = stateBean.areaName
                binding.dsTv.text = lawBean.areaName
            } else {
                binding.stateTv.text = ""
                binding.dsTv.text = ""
                currentLoaCode = ""
                currentLoaName = ""
                currentStateCode = ""
                currentStateName = ""
            }
            // The state and LGA labels are part of the button condition, so the check runs again
            // after any selection or clearing.
            checkingBtnEnable()
        }
        binding.titleBar.setLeftTitle("Sign up")
        binding.titleBar.setRightClickListener("Login") {
            ServiceLocator.navigate(this, "/login")
        }
        textColor=ContextCompat.getColor(SignUpActivity@this,R.color.text_color)
        // Each listener takes this activity and an index, so one listener class can serve several
        // views.
        binding.genderItem.root.setOnClickListener(SignUpClickListener1(this, 0))
        binding.birthItem.root.setOnClickListener(SignUpClickListener1(this, 1))
        binding.stateView.setOnClickListener(SignUpClickListener2(this, 0))
        binding.dsView.setOnClickListener(SignUpClickListener2(this, 1))
        binding.loginBtn.setOnClickListener(SignUpClickListener2(this, 2))
        binding.signUpBtn.setOnClickListener(SignUpClickListener3(this, 0))
        binding.agentTv.setOnClickListener(SignUpClickListener3(this, 1))
        binding.businessTv.setOnClickListener(SignUpClickListener3(this, 2))
        // The sub-bindings bind to the same root view, which gives access to views in the included
        // layouts. They must be bound before any watcher calls checkingBtnEnable.
        mobileBinding = ModuleBaseMobileInputViewBinding.bind(binding.root)
        mobileBinding.mobileEdt.addTextChangedListener(TextChange())
        smsViewBinding= ModuleBaseSmsEdtBinding.bind(binding.root)
        smsViewBinding.inputEdt.addTextChangedListener(TextChange())
        // The send button is enabled only while the number is valid. The number is kept for signUp
        // and also given to the OTP view as its text, with the register hint.
        binding.mobileInputView.setOnMobileValidListener { isVlid, mobile ->
            smsViewBinding.sendBtn.isEnabled = isVlid
            phoneNum = mobile
            binding.smsInputView.otpHint = "REGISTER_OTP"
            binding.smsInputView.otpText = mobile
        }
        firstBinding= ModuleLoginFirstNameBinding.bind(binding.root)
        lastBinding=ModuleLoginLastNameBinding.bind(binding.root)
        passWordBinding=ModuleLoginPasswordBinding.bind(binding.root)
        emailBinding=ModuleLoginEmailBinding.bind(binding.root)

        passWordBinding.loginPwdInputView.editText.addTextChangedListener(TextChange())
        firstBinding.firstNameEdt.addTextChangedListener(TextChange())
        lastBinding.lastNameEdt.addTextChangedListener(TextChange())
        emailBinding.emailEdt.addTextChangedListener(TextChange())

        // Requested last. Until the list arrives the region dialog receives an empty list, and the
        // callback's isNotEmpty check stops any indexing into it.
        viewModel.getAreaList()
    }

    // The sign-up button is enabled only when every field is filled in and OTP and password have at least 6 characters.
    fun checkingBtnEnable() {
        // A "Select" label means no birthday or gender has been picked yet. For example, an OTP of
        // "12345" fails the six-character minimum and keeps the button disabled even when every
        // other field is filled.
        binding.signUpBtn.isEnabled = (
            mobileBinding.mobileEdt.text.toString().isNotEmpty() &&
            smsViewBinding.inputEdt.text.toString().isNotEmpty() &&
            smsViewBinding.inputEdt.text?.length!! >= 6 &&
            passWordBinding.loginPwdInputView.editText.text.isNotEmpty() &&
            passWordBinding.loginPwdInputView.editText.text?.length!! >= 6 &&
            emailBinding.emailEdt.text.isNotEmpty() &&
            !firstBinding.firstNameEdt.text.isNullOrEmpty() &&
            !lastBinding.lastNameEdt.text.isNullOrEmpty() &&(
            "Select" != binding.birthItem.birthdayItemName.text &&
            "Select" != binding.genderItem.genderItemName.text && (
            binding.stateTv.text.isNotEmpty() &&
            binding.dsTv.text.isNotEmpty()))
            )
    }

    /**
     * A new dialog is built on each call. The chosen date string goes straight into the label,
     * which signUp later sends as the birthday.
     */
    fun showBirthdayDialog(view: View?) {
        BirthdayDialog(this) { date ->
            binding.birthItem.birthdayItemName.setTextColor(textColor)
            binding.birthItem.birthdayItemName.text = date
            checkingBtnEnable()
        }.show()
    }

    fun showRegionDialog(view: View?) {
        // Passes the view model's current area list, so the indexes returned to the callback refer
        // to that same list.
        regionDialog?.show(viewModel.areaListByCountryBean)
    }

    fun openLogin(view: View?) {
        ServiceLocator.navigate(this, "/login")
    }

    /**
     * The disabled view marks the current choice, so the chosen type cannot be tapped again until
     * the other one is picked.
     */
    fun selectAgent(view: View?) {
        binding.businessTv.isEnabled = true
        binding.agentTv.isEnabled = false
        userType = "Agent"
    }

    fun selectBusiness(view: View?) {
        binding.businessTv.isEnabled = false
        binding.agentTv.isEnabled = true
        userType = "Business"
    }

    fun showGenderDialog() {
        // Built once on first use and reused later, so the Male/Female list is created only once.
        if (genderDialog == null) {
            genderDialog = ChoiceItemDialog(
                SignUpActivity@this,
                mutableListOf("Male", "Female"),
                action = { itemName ->
                    binding.genderItem.genderItemName.text = itemName
                    binding.genderItem.genderItemName.setTextColor(textColor)
                    checkingBtnEnable()
                }
            )
        }
        genderDialog?.show()
    }
    /**
     * Builds the request from the current widget text. The mobile number comes from the stored
     * phoneNum, not from the edit text.
     */
    fun signUp() {
        val signUpParam = SignUpParam(phoneNum, userType)
        signUpParam.otp = binding.smsInputView.editText.text.toString()
        signUpParam.password = passWordBinding.loginPwdInputView.editText.text.toString()
        signUpParam.firstName = firstBinding.firstNameEdt.text.toString()
        signUpParam.lastName = lastBinding.lastNameEdt.text.toString()
        signUpParam.email = emailBinding.emailEdt.text.toString()
        signUpParam.birthday = binding.birthItem.birthdayItemName.text.toString()
        // Gender is encoded as 1 for "Male". Any other label text, including "Female", maps to 0.
        if ("Male" == binding.genderItem.genderItemName.text) {
            signUpParam.gender = 1
        } else {
            signUpParam.gender = 0
        }
        // These values come from the last region callback: codes for state and lga, plus display
        // names.
        signUpParam.state = currentStateCode
        signUpParam.stateName = currentStateName
        signUpParam.lga = currentLoaCode
        signUpParam.lgaName = currentLoaName
        viewModel.signUp(signUpParam)
    }

    /**
     * Inflates the page layout, which the sub-bindings in initData bind against.
     */
    override fun onCreateViewBinding(): ModuleLoginSignUpPageBinding {
        return ModuleLoginSignUpPageBinding.inflate(this.layoutInflater)
    }

    /**
     * Tells the base activity which view model class to create for viewModel.
     */
    override fun initViewModel(): Class<out SignUpViewModel> {
        return SignUpViewModel::class.java
    }

    // Re-checks the sign-up button state whenever an input field changes.
    inner class TextChange:TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Only the after-change hook does any work, so each edit triggers one full check after the
         * text is updated.
         */
        override fun afterTextChanged(s: Editable?) {
            checkingBtnEnable()
        }
    }
}
