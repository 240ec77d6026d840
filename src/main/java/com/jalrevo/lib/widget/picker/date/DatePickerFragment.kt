/*
 * Hosts a date picker view in a fragment and returns the chosen time through a callback. The
 * companion factory sets the mode, the bounds, the preselected time, whether the reset button
 * shows and the confirm callback as plain properties. The base fragment's initData then calls
 * initView, which configures the picker and wires both buttons. The properties are read only when
 * initView runs, so they must be set before that.
 */
package com.jalrevo.lib.widget.picker.date

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.widget.databinding.LibWidgetLayoutDatePickerBinding
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import java.util.Calendar

open class DatePickerFragment : BaseBindingFragment<BaseViewModel, LibWidgetLayoutDatePickerBinding>() {

    private val TAG = "XDatePicker"
    /**
     * A value of 3 hides the day column in initTimePicker, and no other value is handled specially
     * here.
     */
    var mode: Int = 1
    var startTimestamp: Long? = null
    var selectedTimestamp: Long? = null
    var endTimestamp: Long? = null
    var showNegativeAction: Boolean = false
    /**
     * The confirm button calls this with the picker's current time and null. The setter is
     * private, so callers assign it through setPositiveAction or the factory.
     */
    var positiveAction: ((time1: Long?, time2: Long?) -> Unit)? = null
        private set
    private var initStartTimestamp: Long? = null

    override fun initData(params: Bundle?) {
        super.initData(params)
        initView()
    }

    override fun onCreateViewBinding(rootView: ViewGroup?): LibWidgetLayoutDatePickerBinding {
        return LibWidgetLayoutDatePickerBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun showToast(msg: String?) {
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    private fun onResetClick() {
        // Reset moves the selection back to initStartTimestamp, or to the current time when that
        // is null.
        val selectedTS = initStartTimestamp ?: Calendar.getInstance().timeInMillis
        binding.vTimePicker.selectionTime(selectedTS)
    }

    /**
     * Gives the picker's lower bound. When startTimestamp is null this is January 1, 1790;
     * otherwise it is startTimestamp. Either way the result then goes through setStartOfDay.
     */
    open fun getMixStartTimestamp() = Calendar.getInstance().apply {
        if (startTimestamp == null) {
            // 默认最小时间使用1790年
            set(Calendar.YEAR, 1790)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        } else {
            timeInMillis = startTimestamp!!
        }
        setStartOfDay()
    }.timeInMillis


    open fun initTimePicker(binding: LibWidgetLayoutDatePickerBinding) {
        if (mode == 3) {
            binding.vTimePicker.setHideDay()
        }
        // Bounds are set only when endTimestamp is non-null, so without an end time startTimestamp
        // is ignored too.
        endTimestamp?.let { endTs ->
            binding.vTimePicker.setStartAndEndTime(getMixStartTimestamp(), endTs)
        }
        // The selection is applied after the bounds are set.
        selectedTimestamp?.let { selectedTs ->
            binding.vTimePicker.selectionTime(selectedTs)
        }
    }

    open fun initView() {
        initTimePicker(binding)
        binding.tvNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.tvNegative.isClickable = false
                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2000L)
            }
        })
        // Only the visibility depends on showNegativeAction, and the listener is attached either
        // way.
        binding.tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        binding.tvNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The button is disabled and then re-enabled after 2000 ms, so repeat taps in that
                // window are dropped.
                binding.tvNegative.isClickable = false
                onResetClick()
                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2000L)
            }
        })

        binding.tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.tvPositive.isClickable = false
                val time1 = binding.vTimePicker.getTime()
                // This fragment never supplies a second time, so the callback's second argument is
                // always null.
                val time2: Long? = null
                positiveAction?.invoke(time1, time2)

                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 2000L)
            }
        })
    }

    /**
     * This only stores the value, which takes effect the next time initView runs.
     */
    fun setDatePickerMode(mode: Int) {
        this.mode = mode
    }

    fun setPositiveAction(positiveAction: ((time1: Long?, time2: Long?) -> Unit)? = null) {
        this.positiveAction = positiveAction
    }

    companion object {
        fun getInstance(
            mode: Int,
            startTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long? = null,
            showNegativeAction: Boolean = false,
            positiveAction: ((time1: Long?, time2: Long?) -> Unit)? = null,
        ): DatePickerFragment {
            val fragment = DatePickerFragment()
            val bundle = Bundle()
            fragment.mode = mode
            fragment.startTimestamp = startTimestamp
            fragment.selectedTimestamp = selectedTimestamp
            fragment.endTimestamp = endTimestamp
            fragment.showNegativeAction = showNegativeAction
            fragment.positiveAction = positiveAction
            // The Bundle stays empty, and all configuration is carried in the properties set
            // above.
            fragment.arguments = bundle
            return fragment
        }


    }
}
