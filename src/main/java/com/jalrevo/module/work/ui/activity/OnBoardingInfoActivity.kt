/*
 * Collects first name, surname, BVN, gender and birthday for an on-boarding application and
 * submits them through the view model. initData needs a non-null bundle holding the type and an
 * optional VerifyCustomerBean. From the type it sets the title and the visibility of the POS
 * section. initView then builds the dialogs and listeners, and initData prefills the names
 * afterwards. Every text edit or dialog pick re-runs applyBtnTvEnabled to gate the submit button.
 * The "on_boarding_succeeded" bus observer is added in initViewObservable and removed in
 * onDestroy, and server errors from the view model show a toast.
 */
package com.jalrevo.module.work.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import cn.zenbedex.android.shell.FMAgent
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.ui.picker.picker.XDatePickerDialog
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.dialog.ChoiceItemDialog
import com.jalrevo.module.base.widget.dialog.ToastDialogHelp
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityOnBoardingInfoBinding
import com.jalrevo.module.work.model.ApplyLv2NewBean
import com.jalrevo.module.work.model.VerifyCustomerBean
import com.jalrevo.module.work.viewmodel.OnBoardingInfoViewModule
import java.util.Calendar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/bvn")
class OnBoardingInfoActivity : XActivity<OnBoardingInfoViewModule, ModuleWorkActivityOnBoardingInfoBinding>() {

    private var onBoardingType = ""
    /**
     * This holds the yyyy-MM-dd form sent in the request, kept apart from the label shown in
     * birthItem. It stays null until a date is confirmed.
     */
    private var birthday: String? = null
    /**
     * 1 for "Male" and 0 for any other choice. It stays null until the gender dialog returns a
     * pick.
     */
    private var gender: Int? = null
    private var datePickerDialog: XDatePickerDialog? = null
    private var genderDialog: ChoiceItemDialog? = null
    private var verifyCustomerBean: VerifyCustomerBean? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // This throws if the activity starts without extras. A missing type falls back to "1".
        onBoardingType = bundle!!.getString("on_boarding_type", "1")
        verifyCustomerBean = bundle.getSerializable("verify_customer") as VerifyCustomerBean?
        when (onBoardingType) {
            "1" -> {
                binding.infoTitleBar.setLeftTitle(getString(R.string.deploy_lv3_on_boarding_text))
                binding.posInfoLl.visibility = View.GONE
                binding.posInfoView.visibility = View.GONE
            }
            "2" -> {
                binding.infoTitleBar.setLeftTitle(getString(R.string.deploy_pos_on_boarding_text))
                binding.posInfoLl.visibility = View.VISIBLE
                binding.posInfoView.visibility = View.VISIBLE
            }
        }

        // This must run before the setText calls below, so the text watchers are already attached
        // and the prefilled names update the button state.
        initView()

        binding.firstNameEt.setText(verifyCustomerBean?.firstName)
        binding.surnameEt.setText(verifyCustomerBean?.lastName)

        // A null authenType or 0 leaves the name fields editable. Any other value locks them to
        // the prefilled names.
        if (verifyCustomerBean?.authenType != null) {
            val isOnlyAccountInfo = verifyCustomerBean?.authenType == 0
            if (!isOnlyAccountInfo) {
                binding.firstNameEt.isEnabled = false
                binding.surnameEt.isEnabled = false
            }
        }

    }

    /**
     * Only these five inputs are checked, and the POS section is not. For example, with all three
     * texts filled but no gender chosen, the button stays disabled.
     */
    private fun applyBtnTvEnabled() {
        binding.applyBtnTv.isEnabled = !(binding.firstNameEt.text.isNullOrEmpty() ||
                binding.surnameEt.text.isNullOrEmpty() ||
                binding.bvnEt.text.isNullOrEmpty() ||
                binding.genderItem.genderItemName.text.isNullOrEmpty() ||
                binding.birthItem.birthdayItemName.text.isNullOrEmpty())
    }


    /**
     * Colours the first "*" red. Without a star indexOf gives -1 and setSpan rejects the range.
     * Every call in initHint starts the string with "* ", which gives the range 0 to 1.
     */
    private fun getHintText(string: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(string)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED),
            string.indexOf("*"),
            string.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    fun onGenderClick(view: View?) {
        genderDialog?.show()
    }

    fun onBirthClicked(view: View?) {
        datePickerDialog?.show()
    }

    private fun initHint() {
        binding.apply {
            firstNameTil.hint = getHintText("* " + resources.getString(R.string.first_name_text))
            surnameTil.hint = getHintText("* " + resources.getString(R.string.surname_text))
            bvnTil.hint = getHintText("* " + resources.getString(R.string.bvn_text))
        }
    }


    fun initView() {

        datePickerDialog = XDatePickerDialog.Builder(this).apply {
            title = "Select Date"
            mode = 1
            // Preselects today moved back 18 years. For example, a day in year Y opens on the same
            // day and month of year Y-18.
            selectedTimestamp = Calendar.getInstance().apply {
                this[Calendar.YEAR] = this[Calendar.YEAR] - 18
            }.timeInMillis
            showNegativeAction = false
            // The first argument feeds both formatters. The visible label and the stored birthday
            // come from the same value in different formats.
            positiveAction = { year: Long?, month: Long? ->
                binding.birthItem.birthdayItemName.text =
                    DateFormatUtil.formatMillsYarnMonthToString(year)
                birthday =
                    DateFormatUtil.format(
                        year,
                        "yyyy-MM-dd"
                    )
                applyBtnTvEnabled()
            }
        }.build()

        // The action compares the picked text with "Male" exactly. Any other text maps to 0.
        genderDialog = ChoiceItemDialog(this, mutableListOf("Male", "Female"), action = {
            binding.genderItem.genderItemName.text = it
            gender = if (it.equals("Male")) 1 else 0
            applyBtnTvEnabled()
        }
        ).apply { selectPosition = -1 }

        initHint()

        // Each of the three watchers acts only after a change. It recomputes the button state from
        // all fields, not just the edited one.
        binding.bvnEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                applyBtnTvEnabled()
            }

        })

        binding.firstNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                applyBtnTvEnabled()
            }

        })

        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                applyBtnTvEnabled()
            }

        })

        binding.apply {
            genderItem.root.setOnClickListener(ClickBlockListener(this@OnBoardingInfoActivity))

            birthItem.root.setOnClickListener(ClickRouter(this@OnBoardingInfoActivity))

            // Each tap reads the current field texts. The member id comes from verifyCustomerBean
            // and is null when none was passed. The title argument is the lv3 text for "1" and the
            // POS text for every other type, while initData handles only "1" and "2".
            applyBtnTv.setOnClickListener {
                viewModel.applyLv2New(
                    ApplyLv2NewBean(
                        birthday,
                        FMAgent.onEvent(this@OnBoardingInfoActivity),
                        binding.bvnEt.text.toString(),
                        binding.firstNameEt.text.toString(),
                        gender,
                        binding.surnameEt.text.toString(),
                        verifyCustomerBean?.memberId,
                        "NG"
                    ), verifyCustomerBean?.memberId, onBoardingType, this@OnBoardingInfoActivity, getString(
                        if (onBoardingType == "1") R.string.deploy_lv3_on_boarding_text
                        else R.string.deploy_pos_on_boarding_text
                    )
                )
            }
        }
    }


    /**
     * One instance is created with the activity. removeObserver in onDestroy needs the same
     * reference that was registered.
     */
    private val lv2SucceededObserve: Observer<Boolean> = ObserverDispatcher(this) as Observer<Boolean>

    /**
     * Ignores the value and closes the form for any event, including false or null.
     */
    fun onLv2Succeeded(value: Boolean?) {
        finish()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // observeForever is not tied to the lifecycle. Only the removeObserver in onDestroy stops
        // callbacks after the activity is gone.
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).observeForever(lv2SucceededObserve)

        // Bound to this activity's lifecycle, so it needs no manual removal.
        viewModel.applyLv2NewErrorLiveData.observe(this,
            Observer<ServerException> {
                // One server code gets a fixed daily-limit message. Every other error shows its
                // own message.
                if (it.code == "54002023") {
                    ToastDialogHelp.showToast(this@OnBoardingInfoActivity, "Upgrade submission exceeds today's limit. Please try again tomorrow")
                } else {
                    showErrorToast(it.message)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, but it uses the field reference, so it detaches exactly the
        // observer added earlier.
        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).removeObserver(lv2SucceededObserve)
    }

    override fun onCreateViewBinding(): ModuleWorkActivityOnBoardingInfoBinding {
        return ModuleWorkActivityOnBoardingInfoBinding.inflate(layoutInflater)
    }

}
