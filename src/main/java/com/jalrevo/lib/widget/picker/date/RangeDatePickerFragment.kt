/*
 * Shows a date picker for one date or a start–end range, keeps the chosen range in two fields and
 * hands it back through callbacks. getInstance copies all settings onto a new instance, and
 * initView then builds the range row (mode 2), sets up the picker and wires the reset and confirm
 * buttons. Tapping the start or end label decides which field the picker's scroll events write
 * into, and it also re-bounds the picker so the start cannot pass the end. Confirm checks the span
 * in whole days against limitRangeTime before choosing which callback runs.
 */
package com.jalrevo.lib.widget.picker.date

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.widget.databinding.LibWidgetLayoutDatePickerBinding
import com.jalrevo.lib.ui.picker.extension.setEndOfDay
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import com.jalrevo.lib.ui.picker.extension.toDateFormatMdy
import java.util.Calendar

class RangeDatePickerFragment : DatePickerFragment() {

    /**
     * Largest allowed span in days; Int.MAX_VALUE turns the limit check off in the confirm
     * handler.
     */
    var limitRangeTime: Int = Int.MAX_VALUE

    /**
     * Milliseconds in 24 hours, used as the divisor when the span is counted in days.
     */
    private val ONE_DAY = 86400000L

    /**
     * Range restored by the reset button; null falls back to the defaults in initRange.
     */
    private var initStartTimestamp: Long? = null
    private var initEndTimestamp: Long? = null

    /**
     * Current selection, written by updateStartTime and updateEndTime and read by the confirm
     * button.
     */
    private var rangeStartTimestamp = 0L
    private var rangeEndTimestamp = 0L

    /**
     * Called instead of positiveAction when confirm finds the span longer than limitRangeTime.
     */
    private var limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? =
        null

    fun setLimitRangeAction(
        limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? = null
    ) {
        this.limitRangeAction = limitRangeAction
    }

    /**
     * Counts whole days by widening the start to its day's start and the end to its day's end,
     * then truncating the division; the result depends on where setEndOfDay lands within the last
     * day.
     */
    private fun calculateDayRange(startTimestamp: Long, endTimestamp: Long): Long {
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = startTimestamp
        startCalendar.setStartOfDay()

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = endTimestamp
        endCalendar.setEndOfDay()

        val ms = endCalendar.timeInMillis - startCalendar.timeInMillis
        return (ms / ONE_DAY)
    }

    /**
     * Start of today, used as the upper bound when the end date is being picked.
     */
    private fun getMaxEndTimestamp(): Long {
        val calendar = Calendar.getInstance()
        calendar.setStartOfDay()
        return calendar.timeInMillis
    }

    private fun getMixEndTimestamp(): Long {
        return rangeStartTimestamp
    }

    /**
     * Earliest date the picker offers: 1 January 1790 at the start of that day.
     */
    override fun getMixStartTimestamp(): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 1790)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.setStartOfDay()
        return calendar.timeInMillis
    }

    /**
     * Fills the selection fields. A null start becomes the first day of the current month, and a
     * null end becomes the end of today.
     */
    private fun initRange(startTimestamp: Long?, endTimestamp: Long?) {
        /*
         *  可选范围
         */
        val startCalendar: Calendar = Calendar.getInstance()
        if (startTimestamp != null) {
            startCalendar.timeInMillis = startTimestamp
        } else {
            startCalendar.add(Calendar.MONTH, 0)
            startCalendar.set(Calendar.DAY_OF_MONTH, 1)
            startCalendar.setStartOfDay()
        }

        rangeStartTimestamp = startCalendar.timeInMillis

        val endCalendar: Calendar = Calendar.getInstance()
        if (endTimestamp != null) {
            endCalendar.timeInMillis = endTimestamp
        } else {
            endCalendar.setEndOfDay()
        }

        rangeEndTimestamp = endCalendar.timeInMillis

    }

    /**
     * The start label is selected first, so picker scrolls go into the start field until the end
     * label is tapped.
     */
    private fun initRangeView(binding: LibWidgetLayoutDatePickerBinding) {
        val lyRange = binding.lyRange
        lyRange.tvStart.isSelected = true
        lyRange.tvStart.setOnClickListener {
            // Clicks are blocked for 2000 ms so a quick double tap is ignored.
            it.isClickable = false
            // Start and end flags are set so that exactly one is selected; the pair begins as
            // start true, end false.
            lyRange.tvStart.isSelected = true
            // The start can range up to the current end, which keeps start no later than end.
            lyRange.tvEnd.isSelected = false
            binding.vTimePicker.setStartAndEndTime(
                startTime = getMixStartTimestamp(),
                endTime = rangeEndTimestamp,
                selectTime = rangeStartTimestamp,
            )
            it.postDelayed({ it.isClickable = true }, 2000)
        }


        lyRange.tvEnd.isSelected = false
        // While the end is picked, the picker runs from the chosen start up to today's start of
        // day, with the current end preselected.
        lyRange.tvEnd.setOnClickListener {
            it.isClickable = false
            lyRange.tvStart.isSelected = false
            lyRange.tvEnd.isSelected = true
            binding.vTimePicker.setStartAndEndTime(
                startTime = rangeStartTimestamp,
                endTime = getMaxEndTimestamp(),
                selectTime = rangeEndTimestamp,
            )
            it.postDelayed({ it.isClickable = true }, 2000)
        }

        // The first selection comes from the startTimestamp and endTimestamp fields; reset uses
        // initStartTimestamp and initEndTimestamp instead.
        initRange(startTimestamp, endTimestamp)
        updateStartTime(rangeStartTimestamp)
        updateEndTime(rangeEndTimestamp)
    }

    /**
     * Puts the selection back to the init values, selects the start label again and bounds the
     * picker as a start tap would.
     */
    private fun onResetClick() {
        initRange(initStartTimestamp, initEndTimestamp)
        binding.lyRange.tvStart.setSelected(true)
        binding.lyRange.tvEnd.setSelected(false)
        updateStartTime(rangeStartTimestamp)
        updateEndTime(rangeEndTimestamp)
        binding.vTimePicker.setStartAndEndTime(
            startTime = getMixStartTimestamp(),
            endTime = rangeEndTimestamp,
            selectTime = rangeStartTimestamp,
        )
    }

    private fun updateStartTime(timestamp: Long) {
        rangeStartTimestamp = timestamp
        // Safe calls leave the label alone when there is no binding, but the field is still
        // updated.
        binding?.lyRange?.tvStart?.text = timestamp.toDateFormatMdy()
    }

    private fun updateEndTime(timestamp: Long) {
        rangeEndTimestamp = timestamp
        binding?.lyRange?.tvEnd?.text = timestamp.toDateFormatMdy()
    }

    /**
     * Mode 3 hides the day column. When endTimestamp is set, the picker is first bounded from 1790
     * up to it.
     */
    override fun initTimePicker(binding: LibWidgetLayoutDatePickerBinding) {
        if (mode == 3) {
            binding.vTimePicker.setHideDay()
        }
        endTimestamp?.let {
            binding.vTimePicker.setStartAndEndTime(
                startTime = getMixStartTimestamp(),
                endTime = it,
                selectTime = rangeStartTimestamp,
            )
        }
        // Each scroll reads the picker's time and stores it as the start if the start label is
        // selected, and as the end otherwise.
        binding.vTimePicker.setOnItemSelectedListener { _, _, _ ->
            val time = binding.vTimePicker.getTime()
            if (binding.lyRange.tvStart.isSelected) {
                updateStartTime(time)
            } else {
                updateEndTime(time)
            }
        }
        binding.vTimePicker.selectionTime(rangeStartTimestamp)
    }

    /**
     * initRangeView must run before initTimePicker, because it sets rangeStartTimestamp, which the
     * picker then preselects.
     */
    override fun initView() {
        super.initView()
        val isRange = mode == 2
        binding.lyRange.root.visibility = if (isRange) View.VISIBLE else View.GONE
        if (isRange) {
            initRangeView(binding)
        }
        initTimePicker(binding)
        binding.tvNegative.let {
            it.setOnClickListener {
                it.isClickable = false
                onResetClick()
                it.postDelayed({ it.isClickable = true }, 2000)
            }
        }
        binding.tvPositive.let {
            it.setOnClickListener {
                it.isClickable = false
                // Example: with limitRangeTime 30 and a selection from 1 January to 15 February,
                // the day count is about 45, so limitRangeAction gets the range and positiveAction
                // does not run.
                if (limitRangeTime != Int.MAX_VALUE &&
                    calculateDayRange(
                        rangeStartTimestamp,
                        rangeEndTimestamp
                    ) > limitRangeTime
                ) {
                    limitRangeAction?.invoke(
                        rangeStartTimestamp,
                        rangeEndTimestamp,
                        limitRangeTime
                    )
                } else {
                    positiveAction?.invoke(rangeStartTimestamp, rangeEndTimestamp)
                }
                it.postDelayed({ it.isClickable = true }, 2000)
            }
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): LibWidgetLayoutDatePickerBinding {
        // Inflated from the fragment's layoutInflater without the container.
        return LibWidgetLayoutDatePickerBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        /**
         *
         * @param mode 日期样式
         * @param startTimestamp 可选时间段开始
         * @param endTimestamp 可选时间段结束
         * @param initStartTimestamp 默认开始时间
         * @param initEndTimestamp 默认结束时间
         * @param positiveAction 确定事件
         */
        fun getInstance(
            mode: Int,
            selectedTimestamp: Long?,
            initStartTimestamp: Long?,
            startTimestamp: Long?,
            initEndTimestamp: Long?,
            endTimestamp: Long?,
            limitRangeTime: Int,
            showNegativeAction: Boolean,
            positiveAction: ((startTimestamp: Long?, endTimestamp: Long?) -> Unit)? = null,
            limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? = null,
        ): RangeDatePickerFragment {
            val args = Bundle()
            val fragment = RangeDatePickerFragment()
            fragment.mode = mode
            fragment.selectedTimestamp = selectedTimestamp
            fragment.initStartTimestamp = initStartTimestamp
            fragment.startTimestamp = startTimestamp
            fragment.initEndTimestamp = initEndTimestamp
            fragment.endTimestamp = endTimestamp
            fragment.limitRangeTime = limitRangeTime
            fragment.showNegativeAction = showNegativeAction
            fragment.setPositiveAction(positiveAction)
            fragment.setLimitRangeAction(limitRangeAction)
            fragment.arguments = args
            return fragment
        }
    }
}
