/*
 * Shows a linked options wheel built from a list of PickerItem entries and reports the selected
 * positions. getInstance sets data, the reset-button flag and the callback directly on the fields.
 * Nothing writes them to saved state. The picker's selection listener keeps the first two indices
 * in fields. The confirm button passes those indices to positiveAction.
 */
package com.jalrevo.lib.ui.picker.picker.date

import com.jalrevo.module.base.extension.singleClick
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerOptionsBinding
import picker.PickerItem

open class OptionsPickerFragment : BaseBindingFragment<BaseViewModel, LibUiLayoutPickerOptionsBinding>(){
    /**
     * Top-level entries; each entry's getChildList supplies the second column for that position.
     */
    var data: List<PickerItem> = arrayListOf()
    var showNegativeAction: Boolean = false

    /**
     * Both indices stay 0 until the listener reports a change, so an untouched picker confirms (0,
     * 0).
     */
    private var firstIndex: Int = 0
    private var secondIndex: Int = 0
    var positiveAction: ((Int?, Int?) -> Unit)? = null

    private fun initTimePicker(binding: LibUiLayoutPickerOptionsBinding) {
        // Only the first two selected positions are kept; the third is ignored.
        binding.vOptionsPicker.setOnItemSelectedListener { one, two, three ->
            firstIndex = one
            secondIndex = two
        }

        // With an empty list, setData is never called and the picker keeps whatever content it
        // already has.
        if (data.isNotEmpty()) {
            binding.vOptionsPicker.setData(
                { data },
                { position -> data[position].getChildList() }
            )
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initView()
    }

    private fun onResetClick() {

    }

    open fun initView() {
        initTimePicker(binding)
        binding.tvNegative.singleClick {
        }
        // The reset button is visible only when showNegativeAction was set before the view is
        // built.
        binding.tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        binding.tvNegative.singleClick {
            onResetClick()
        }
        binding.tvPositive.singleClick {
            positiveAction?.invoke(firstIndex, secondIndex)
        }
    }

    companion object {
        fun getInstance(
            data: List<PickerItem>,
            showNegativeAction: Boolean = false,
            positiveAction: ((Int?, Int?) -> Unit)? = null
        ): OptionsPickerFragment {
            val fragment = OptionsPickerFragment()
            val bundle = Bundle()
            fragment.data = data
            fragment.showNegativeAction = showNegativeAction
            fragment.positiveAction = positiveAction
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup?): LibUiLayoutPickerOptionsBinding {
        return LibUiLayoutPickerOptionsBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> = BaseViewModel::class.java
    override fun showProgressDialog() {}
    override fun showProgressDialog(msg: String?) {}
    override fun hideProgressDialog() {}
    override fun showToast(msg: String?) {}
    override fun showErrorToast(msg: String?) {}
    override fun showSuccessToast(msg: String?) {}
}
