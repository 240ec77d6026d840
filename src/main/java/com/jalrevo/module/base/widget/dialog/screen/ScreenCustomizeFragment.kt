/*
 * Lets the user pick a custom start and end day with one shared time picker and reports the chosen
 * range through the action callback. getInstance packs the outer bounds and any preselected range
 * into the argument bundle and stores the callback on the instance. initData loads the four values
 * from a saved-state bundle when one is given, then initTime seeds startTime, endTime, the two
 * labels and the picker. The isStart flag, set by tapping either label, decides which field picker
 * selections write and which bounds the picker gets. Confirm widens the range to whole days before
 * calling action, and the reset button reports nulls and reseeds.
 */
package com.jalrevo.module.base.widget.dialog.screen

import com.jalrevo.module.base.extension.singleClick
import android.os.Bundle
import android.view.View
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.databinding.ModuleBaseScreenFragmentCustomizeBinding
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.utils.DateFormatUtil
import java.util.Calendar

class ScreenCustomizeFragment : XFragment<BaseViewModel, ModuleBaseScreenFragmentCustomizeBinding>() {
    /**
     * Upper limit handed to the picker while the end is being edited.
     */
    var customizeEnd: Long = 0
    var customizeStart: Long = 0
    /**
     * Preselected range; initTime uses it only when both this and customizeSelectEnd are non-zero.
     */
    var customizeSelectStart: Long = 0
    var customizeSelectEnd: Long = 0


    companion object {
        private const val customizeStartKey = "customizeStart"
        private const val customizeEndKey = "customizeEnd"
        private const val customizeSelectStartKey = "customizeSelectStart"
        private const val customizeSelectEndKey = "customizeSelectEnd"
        fun getInstance(
            customizeStart: Long?,
            customizeEnd: Long?,
            customizeSelectStart: Long?,
            customizeSelectEnd: Long?,
            function: ((Long?, Long?, String?) -> Unit)? = null
        ): ScreenCustomizeFragment {
            val fragment = ScreenCustomizeFragment()
            val bundle = Bundle()
            // The callback is held on the instance rather than in the bundle.
            fragment.action = function
            // A null argument leaves its key out of the bundle, and Bundle.getLong then yields 0
            // for it.
            customizeStart?.also { bundle.putLong(customizeStartKey, it) }
            customizeEnd?.also { bundle.putLong(customizeEndKey, it) }
            customizeSelectStart?.also { bundle.putLong(customizeSelectStartKey, it) }
            customizeSelectEnd?.also { bundle.putLong(customizeSelectEndKey, it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    var action: ((start: Long?, end: Long?, key: String?) -> Unit)? = null

    // Expands the range to the start of the first day and the end of the last day, then reports it
    private fun getFirstDayAndLastDayOfMonth(start: Long, end: Long) {
        val cal = Calendar.getInstance()

        cal.timeInMillis = start
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val startTime = cal.timeInMillis

        cal.timeInMillis = end
        // With a Gregorian calendar these maxima are 23, 59, 59 and 999, so an end of 10 March
        // 14:20 becomes 10 March 23:59:59.999.
        cal[Calendar.HOUR_OF_DAY] = cal.getActualMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getActualMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getActualMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getActualMaximum(Calendar.MILLISECOND)
        val endTime = cal.timeInMillis
        // The third value joins the two month-day strings with a hyphen.
        action?.invoke(startTime, endTime, "${DateFormatUtil.formatMillsMonthDayToString(startTime)}-${DateFormatUtil.formatMillsMonthDayToString(endTime)}")
    }

    /**
     * True while the picker edits startTime, false while it edits endTime.
     */
    var isStart = true
    var startTime: Long = 0
    var endTime: Long = 0

    private fun initTime() {
        // With no full preselection, the range defaults to the first and last day of the current
        // month at the current clock time, e.g. on 17 March it gives 1 March and 31 March.
        if (customizeSelectStart != 0L && customizeSelectEnd != 0L) {
            startTime = customizeSelectStart
            endTime = customizeSelectEnd
        } else {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
            startTime = cal.timeInMillis
            cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            endTime = cal.timeInMillis
        }
        binding.startTimeTv.text = DateFormatUtil.formatMillsMonthDayToString(startTime)
        binding.endTimeTv.text = DateFormatUtil.formatMillsMonthDayToString(endTime)
        // Matches start-edit mode: lower bound customizeStart, upper bound the current end,
        // positioned on startTime.
        binding.timePickerView.setStartAndEndTime(customizeStart, endTime, startTime)
    }

    override fun initData(savedState: Bundle?) {
        super.initData(savedState)
        // Without a saved state the four fields keep their current values.
        savedState?.also {
            customizeStart = it.getLong(customizeStartKey)
            customizeEnd = it.getLong(customizeEndKey)
            customizeSelectStart = it.getLong(customizeSelectStartKey)
            customizeSelectEnd = it.getLong(customizeSelectEndKey)
        }
        initTime()
        binding.startTimeTv.singleClick {
            isStart = true
            binding.startTimeTv.isEnabled = false
            binding.endTimeTv.isEnabled = true
            // Start may range from customizeStart up to the current end.
            binding.timePickerView.setStartAndEndTime(
                customizeStart, endTime, startTime
            )
        }
        binding.endTimeTv.singleClick {
            isStart = false
            binding.startTimeTv.isEnabled = true
            binding.endTimeTv.isEnabled = false
            // End may range from the current start up to customizeEnd.
            binding.timePickerView.setStartAndEndTime(startTime, customizeEnd, endTime)
        }
        // Each selection reads the picker's time and stores it in the field chosen by isStart,
        // updating the matching label.
        binding.timePickerView.setOnItemSelectedListener { view, parent, position ->
            if (isStart) {
                binding.startTimeTv.text = DateFormatUtil.formatMillsMonthDayToString(binding.timePickerView.getTime())
                startTime = binding.timePickerView.getTime()
                return@setOnItemSelectedListener
            }
            binding.endTimeTv.text = DateFormatUtil.formatMillsMonthDayToString(binding.timePickerView.getTime())
            endTime = binding.timePickerView.getTime()
        }
        binding.resetTv.singleClick {
            // Reports a cleared selection first, then returns the labels to start-edit mode and
            // reseeds the times.
            action?.invoke(null, null, null)
            isStart = true
            binding.startTimeTv.isEnabled = false
            binding.endTimeTv.isEnabled = true
            initTime()
        }
        binding.confirmTv.singleClick {
            getFirstDayAndLastDayOfMonth(startTime, endTime)
        }
    }


    /**
     * Only re-runs initTime: no callback, and isStart and the label states stay as they are.
     */
    fun reset() {
        initTime()
    }

}
