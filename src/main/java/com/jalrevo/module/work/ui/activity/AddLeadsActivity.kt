/*
 * Screen for entering a sales lead. It collects a name, an address, a mobile number and a
 * state/LGA pair picked in a region dialog, and passes the filled bean to the view model to
 * submit. The submit button stays enabled only while every required input is valid. The validity
 * flags live on the view model, and every input listener funnels into checkingBtnEnable. The area
 * list is requested last in initData and is read each time the dialog opens or reports a choice.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.work.databinding.ModuleWorkAddLeadsActivityBinding
import com.jalrevo.module.work.viewmodel.AddLeadsViewModel

@Router(path = "/work/add_sales_leads")
class AddLeadsActivity : XActivity<AddLeadsViewModel, ModuleWorkAddLeadsActivityBinding>() {
	var salesRegionDialog: RegionDialog? = null
	override fun onCreateViewBinding(): ModuleWorkAddLeadsActivityBinding {
		return ModuleWorkAddLeadsActivityBinding.inflate(layoutInflater)
	}

	/**
	 * Address is not required here; the button needs a valid mobile number, a chosen state and
	 * LGA, and non-empty first and last names.
	 */
	private fun checkingBtnEnable() {
		binding.submitTv.isEnabled = viewModel.mobileIsValid && viewModel.stateAndLGA
						&& binding.inputFirstName.text.isNotEmpty() && binding.inputLastName.text.isNotEmpty()
	}

	override fun initData(bundle: Bundle?) {
		super.initData(bundle)
		// The dialog reports indices into the area list. A missing index or an empty list clears
		// both the labels and the codes on the bean, so a stale region can't be submitted.
		salesRegionDialog = RegionDialog(this) { state, lga ->
			if (state != null && lga != null && viewModel.areaListByCountryBean.isNotEmpty()) {
				viewModel.stateAndLGA = true
				val areaListByCountryBean: AreaListByCountryBean = viewModel.areaListByCountryBean[state]
				val dataChildrenDTO = viewModel.areaListByCountryBean[state].children.get(lga)
				binding.stateTv.text = areaListByCountryBean.areaName
				binding.lgaTv.text = dataChildrenDTO.areaName

				viewModel.createSalesSendBean.stateCode = areaListByCountryBean.areaCode
				viewModel.createSalesSendBean.stateValue = areaListByCountryBean.areaName
				viewModel.createSalesSendBean.lgaCode = dataChildrenDTO.areaCode
				viewModel.createSalesSendBean.lgaValue = dataChildrenDTO.areaName
			} else {
				viewModel.stateAndLGA = false
				binding.stateTv.text =""
				binding.lgaTv.text = ""

				viewModel.createSalesSendBean.stateCode = null
				viewModel.createSalesSendBean.stateValue = null
				viewModel.createSalesSendBean.lgaCode = null
				viewModel.createSalesSendBean.lgaValue = null
			}
			checkingBtnEnable()
		}

		binding.mobileInputMiv.mobileValidListener = { isValid, _ ->
			viewModel.mobileIsValid = isValid
			checkingBtnEnable()
		}
		binding.inputFirstName.editText.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				checkingBtnEnable()
			}
		})
		binding.inputLastName.editText.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			override fun afterTextChanged(s: Editable?) {
				checkingBtnEnable()
			}
		})
		binding.stateAndLgaLl.setOnClickListener {
			// Clicks are blocked for two seconds so a fast double tap can't open the dialog twice.
			it.isClickable = false
			salesRegionDialog?.show(viewModel.areaListByCountryBean);
			it.postDelayed({
				it.isClickable = true
			}, 2000L)
		}

		binding.submitTv.setOnClickListener {
			it.isClickable = false
			// Text fields are copied into the bean only at submit time, while the region fields
			// are set when the dialog reports a choice.
			viewModel.createSalesSendBean.firstName = binding.inputFirstName.text
			viewModel.createSalesSendBean.lastName = binding.inputLastName.text
			viewModel.createSalesSendBean.address = binding.inputAddress.text
			viewModel.createSalesSendBean.leadsMobile = binding.mobileInputMiv.phoneText
			viewModel.createSales()

			it.postDelayed({
				it.isClickable = true
			}, 2000L)
		}

		viewModel.getAreaListByCountry();
	}
}
