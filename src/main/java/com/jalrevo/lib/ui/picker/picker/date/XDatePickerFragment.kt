/*
 * Shows a date picker dialog fragment. getInstance copies the mode, range, selection and confirm
 * lambda onto a new instance, and initView later reads them to set up the date picker view inside
 * the base container layout. On confirm, the picker's time goes to both the lambda and
 * datePickerCallback, with a null end time. The properties must be set before initView runs,
 * because initView reads them.
 */
package com.jalrevo.lib.ui.picker.picker.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerDateBinding
import java.util.Calendar

class XDatePickerFragment : BaseDatePickerFragment(), BaseDatePickerFragment.DatePickerCallback {
    /**
     * Set only in initView, so reading it earlier (including from onResetClick) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickerBinding: LibUiLayoutPickerDateBinding

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }


    companion object {
        fun getInstance(
            mode : Int,
            startTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long? = null,
            showNegativeAction: Boolean = false,
            positiveAction: ((Long, Long?) -> Unit)? = null
        ): XDatePickerFragment {
            // positiveAction is stored on the fragment and called on confirm.
            val timePickerFragment = XDatePickerFragment()
            // The bundle stays empty, because every value is assigned directly to the instance's
            // properties.
            val bundle = Bundle()
            timePickerFragment.mode = mode
            timePickerFragment.startTimestamp = startTimestamp
            timePickerFragment.selectedTimestamp = selectedTimestamp
            timePickerFragment.endTimestamp = endTimestamp
            timePickerFragment.showNegativeAction = showNegativeAction
            timePickerFragment.positiveAction = positiveAction
            timePickerFragment.arguments = bundle
            return timePickerFragment
        }
    }

    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        // Inflated with no parent and not attached, then added to flContainer by hand on the next
        // line.
        pickerBinding = LibUiLayoutPickerDateBinding.inflate(LayoutInflater.from(context), null, false)
        binding.flContainer.addView(pickerBinding.vPicker)
        // 模式 3 时隐藏日
        if (mode == 3) {
            pickerBinding.vPicker.setHideDay()
        }
        // The range is applied only when an end is given; its start comes from mixStartTimestamp
        // on the base class.
        endTimestamp?.let {
            pickerBinding.vPicker.setStartAndEndTime(this.mixStartTimestamp, it)
        }
        // Preselects only when a timestamp was passed; otherwise the picker keeps its own initial
        // value.
        selectedTimestamp?.let {
            pickerBinding.vPicker.selectionTime(it)
        }
        binding.lyButton.tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 2秒双击防止，这里控制按钮点击。
                binding.lyButton.tvPositive.isClickable = false
                // The time is read once so both receivers get the same value; null fills the end
                // slot because this picker yields a single date.
                val t = pickerBinding.vPicker.getTime()
                positiveAction?.invoke(t,null)
                datePickerCallback?.positiveAction(t,null)
                // Posted on the view, so the button is enabled again 2000 ms later.
                binding.lyButton.tvPositive.postDelayed({
                    binding.lyButton.tvPositive.isClickable = true
                }, 2000)
            }
        });

        // 模式 3 时隐藏日
        if (mode == 3) {
            pickerBinding.vPicker.setHideDay()
        }
        endTimestamp?.let {
            pickerBinding.vPicker.setStartAndEndTime(this.mixStartTimestamp, it)
        }
        selectedTimestamp?.let {
            pickerBinding.vPicker.selectionTime(it)
        }
    }

    /**
     * Falls back to the current time when initStartTimestamp is null, so the wheel always lands on
     * some date.
     */
    private fun onResetClick() {
        val initStart = this.initStartTimestamp ?: Calendar.getInstance().timeInMillis
        pickerBinding.vPicker.selectionTime(initStart)
    }

    /**
     * The base class's progress and toast hooks are no-ops here.
     */
    override fun hideProgressDialog() {}

    /**
     * Left empty, because confirm results leave through the click listener's two calls, not
     * through this override.
     */
    override fun positiveAction(time: Long, endTime: Long?) {}

    override fun showErrorToast(msg: String?) {}

    override fun showProgressDialog() {}

    override fun showProgressDialog(msg: String?) {}

    override fun showSuccessToast(msg: String?) {}

    override fun showToast(msg: String?) {}
}
