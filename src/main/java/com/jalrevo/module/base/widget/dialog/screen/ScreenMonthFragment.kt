package com.jalrevo.module.base.widget.dialog.screen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.dialog.ClickBlockListener
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.databinding.ModuleBaseScreenMonthFragmentBinding
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.utils.DateFormatUtil
import java.util.Calendar

/**
 * The "month" page of the screen-filter dialog: a date wheel between [start] and [end]. Confirm
 * hands back the first and last millisecond of the picked month (of the picked day when the day
 * wheel shows) and a label for it; reject hands back nulls and moves the wheel back.
 */
class ScreenMonthFragment : XFragment<BaseViewModel, ModuleBaseScreenMonthFragmentBinding>() {

    private var action: ((start: Long?, end: Long?, key: String?) -> Unit)? = null
    private var start: Long? = null
    private var end: Long? = null
    private var selectTime: Long? = null
    private var showMonthDay = false

    companion object {
        private const val startKey = "monthStart"
        private const val endKey = "monthEnd"
        private const val selectTimeKey = "monthSelectTime"
        private const val showMonthDayKey = "showMonthDay"

        fun getInstance(
            start: Long?,
            end: Long?,
            selectTime: Long?,
            showMonthDay: Boolean,
            confirm: ((Long?, Long?, String?) -> Unit)?
        ): ScreenMonthFragment {
            val fragment = ScreenMonthFragment()
            fragment.action = confirm
            val bundle = Bundle()
            // Only values given go into the bundle, so initData can tell absent from 0 with
            // containsKey; getLong alone would read 0.
            start?.also { bundle.putLong(startKey, it) }
            end?.also { bundle.putLong(endKey, it) }
            selectTime?.also { bundle.putLong(selectTimeKey, it) }
            bundle.putBoolean(showMonthDayKey, showMonthDay)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bundle?.also {
            if (it.containsKey(startKey)) start = it.getLong(startKey)
            if (it.containsKey(endKey)) end = it.getLong(endKey)
            if (it.containsKey(selectTimeKey)) selectTime = it.getLong(selectTimeKey)
            // False when the key is missing, which hides the day wheel.
            showMonthDay = it.getBoolean(showMonthDayKey)
        }
        if (!showMonthDay) {
            // The day wheel is hidden before reset, so the wheel is set up in month form.
            binding.timePickerView.setHideDay()
        }
        reset()
        binding.rejectTv.setOnClickListener {
            action?.invoke(null, null, null)
            // After reject, the wheel goes back to its opening time as well as the choice being
            // cleared.
            reset()
        }
        binding.confirmTv.setOnClickListener(ClickBlockListener(this))
    }

    fun onConfirmClick(view: View?) {
        // Uses the device's default time zone, so the bounds are local midnight.
        val cal = Calendar.getInstance()
        cal.timeInMillis = binding.timePickerView.getTime()
        if (!showMonthDay) {
            // In month mode the start is the first of the month. For 15 March 14:30, the start is
            // 1 March 00:00:00.000.
            cal[Calendar.DAY_OF_MONTH] = 1
        }
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val startTime = cal.timeInMillis
        if (showMonthDay) {
            // Calendar.add carries over month and year ends: 31 December plus one day is 1 January
            // of the next year.
            cal.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            cal.add(Calendar.MONTH, 1)
        }
        // One millisecond before the next period starts, so the end is inclusive and never
        // overlaps the next period. Month mode gives 1 April 00:00 − 1 ms = 31 March 23:59:59.999;
        // day mode on 15 March gives 15 March 23:59:59.999.
        val endTime = cal.timeInMillis - 1
        val label = if (showMonthDay) {
            DateFormatUtil.formatMillsMonthDayToString(startTime)
        } else {
            DateFormatUtil.formatMillsMonthToString(startTime)
        }
        action?.invoke(startTime, endTime, label)
    }

    /** Back to the time the page was opened with (now when none was given). */
    fun reset() {
        val now = System.currentTimeMillis()
        // No start means the epoch; no end means now.
        val from = start ?: 0L
        val to = end ?: now
        // A given selectTime is used as is, without clamping. Otherwise now is clamped into the
        // range: with a range ending in the past, the wheel opens at its end. from must not exceed
        // to, or coerceIn throws IllegalArgumentException.
        binding.timePickerView.setStartAndEndTime(from, to, selectTime ?: now.coerceIn(from, to))
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBaseScreenMonthFragmentBinding =
        ModuleBaseScreenMonthFragmentBinding.inflate(layoutInflater)
}
