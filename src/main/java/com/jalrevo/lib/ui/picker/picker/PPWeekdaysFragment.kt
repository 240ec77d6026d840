/*
 * Shows a wheel of the Weekdays display names and a hint line naming the highlighted day. The base
 * fragment's initData leads to initView and then initTimePicker, which fills the wheel in enum
 * order, restores selectedIndex and keeps it and the hint updated as the wheel moves. The factory
 * only stores a callback on the instance.
 */
package com.jalrevo.lib.ui.picker.picker

import android.os.Bundle
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiLayoutSelectDateWeekdaysBinding

open class PPWeekdaysFragment : BaseBindingFragment<BaseViewModel, LibUiLayoutSelectDateWeekdaysBinding>() {
    private var positiveAction: ((Int) -> Unit)? = null

    /**
     * Index into Weekdays.values(), starting at the first constant; as a field it outlives a
     * rebuild of the view, so the wheel reopens on the last pick.
     */
    private var selectedIndex = 0

    companion object {
        fun getInstance(
            positiveAction: ((Int) -> Unit)? = null
        ): PPWeekdaysFragment {
            val fragment = PPWeekdaysFragment()
            val args = Bundle()
            fragment.setPositiveAction(positiveAction)
            fragment.arguments = args
            return fragment
        }
    }

    fun getPositiveAction(): ((Int) -> Unit)? {
        return positiveAction
    }

    fun setPositiveAction(positiveAction: ((Int) -> Unit)? = null) {
        this.positiveAction = positiveAction
    }

    private fun initTimePicker(binding: LibUiLayoutSelectDateWeekdaysBinding) {
        val days = Weekdays.values()
        val showData: MutableList<String> = ArrayList(days.size)
        // Names follow the enum's declaration order, so wheel position n is the nth constant
        // counting from 0.
        days.forEach {
            showData.add(it.displayName)
        }
        binding.vPicker.apply {
            setData({
                showData
            })
        }

        // Reads index 0 before any selection, so Weekdays must have at least one constant.
        binding.tvHint.text = "Auto top-up will be done every ${showData[selectedIndex]}"

        val items = showData

        binding.vPicker.oneWheelView.setCurrentItem(selectedIndex)
        binding.vPicker.oneWheelView.setOnItemSelectedListener { pick ->
            selectedIndex = pick
            // pick is the wheel position; for example, pick 2 shows the display name of the third
            // constant.
            binding.tvHint.text = "Auto top-up will be done every ${items[pick]}"
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initView()
    }

    open fun initView() {
        initTimePicker(binding)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun showToast(msg: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    override fun showProgressDialog(msg: String?) {
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun onCreateViewBinding(container: ViewGroup?): LibUiLayoutSelectDateWeekdaysBinding {
        return LibUiLayoutSelectDateWeekdaysBinding.inflate(layoutInflater)
    }

}
