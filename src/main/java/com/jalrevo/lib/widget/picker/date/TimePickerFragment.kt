/*
 * Shows a time picker inside a binding fragment and reports the chosen time through
 * positiveAction. getInstance sets the fields before the fragment starts, then initData runs
 * initView, which preselects selectedTimestamp, shows the reset button only when
 * showNegativeAction is true, and wires both buttons. The confirm button turns the picker's hour,
 * minute and AM/PM into a timestamp on the current date and passes it as start, with null as end.
 */
package com.jalrevo.lib.widget.picker.date

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.widget.databinding.LibWidgetLayoutTimePickerBinding
import java.util.Calendar

class TimePickerFragment : BaseBindingFragment<BaseViewModel, LibWidgetLayoutTimePickerBinding>() {
    var mode: Int = 1
    var selectedTimestamp: Long? = null
    var endTimestamp: Long? = null
    var positiveAction: ((start: Long?, end: Long?) -> Unit)? = null
    var showNegativeAction: Boolean = false
    private var initStartTimestamp: Long? = null // 初始开始时间，为了复原
    var startTimestamp: Long? = null

    override fun onCreateViewBinding(container: ViewGroup?): LibWidgetLayoutTimePickerBinding {
        return LibWidgetLayoutTimePickerBinding.inflate(layoutInflater)
    }

    private fun initTimePicker(binding: LibWidgetLayoutTimePickerBinding) {
        selectedTimestamp?.let { binding.vTimePicker.selectionTime(it) }
    }

    /**
     * initView reads the fields set by getInstance, so they must be assigned before this runs.
     */
    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    fun initView(){
        initTimePicker(getBinding())
        getBinding().tvNegative.setOnClickListener {
            getBinding().tvNegative.isClickable = false
            getBinding().tvNegative.postDelayed({ getBinding().tvNegative.isClickable=true },2000)
        }
        getBinding().tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        // This listener replaces the one set just above, so a tap resets the picker and then
        // blocks further taps for 2000 ms.
        getBinding().tvNegative.setOnClickListener {
            getBinding().tvNegative.isClickable = false
            onResetClick()
            getBinding().tvNegative.postDelayed({ getBinding().tvNegative.isClickable=true },2000)
        }
        getBinding().tvPositive.setOnClickListener {
            getBinding().tvPositive.isClickable = false
            // Calendar.getInstance starts from now, so only the time of day changes. For example,
            // hour 3, minute 30 and aw set to Calendar.PM give 15:30:00.000 today. HOUR is the
            // 12-hour field, which is why AM_PM must also be set.
            getBinding().vTimePicker.getTime { hour, minute, aw ->
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR] = hour
                calendar[Calendar.MINUTE] = minute
                calendar[Calendar.AM_PM] = aw
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                val timestamp: Long = calendar.timeInMillis
                positiveAction?.invoke(timestamp, null)
            }
            // Re-enables the button 2000 ms after the tap, so quick repeat taps cannot fire
            // positiveAction twice.
            getBinding().tvPositive.postDelayed({ getBinding().tvPositive.isClickable=true },2000)
        }
    }

    /**
     * 点击重置按钮
     */
    internal fun onResetClick() {
        // With no initial start time, reset leaves the picker unchanged.
        initStartTimestamp?.let { binding.vTimePicker.selectionTime(it) }
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    fun setDatePickerMode(mode: Int) {
        this.mode = mode
    }

    companion object {
        fun getInstance(
            mode: Int,
            initStartTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long?,
            showNegativeAction: Boolean = false,
            positiveAction: ((start: Long?, end: Long?) -> Unit)? = null
        ): TimePickerFragment {
            // Values go straight into fields, and arguments get an empty Bundle.
            val fragment = TimePickerFragment()
            val bundle = Bundle()
            fragment.mode = mode
            fragment.selectedTimestamp = selectedTimestamp
            fragment.initStartTimestamp = initStartTimestamp
            fragment.endTimestamp = endTimestamp
            fragment.showNegativeAction = showNegativeAction
            fragment.positiveAction = positiveAction
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These overrides have empty bodies, so this fragment shows no toasts or progress dialogs.
     */
    override fun showToast(s: String?) {
    }

    override fun showProgressDialog() {
    }

    override fun showProgressDialog(title: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    override fun hideProgressDialog() {
    }
}
