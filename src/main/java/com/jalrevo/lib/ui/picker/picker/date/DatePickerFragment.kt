/*
 * Shows a date wheel inside a binding fragment and reports the chosen time through a callback.
 * getInstance fills the public fields directly. onCreate reloads them from saved state before the
 * base class runs. When the base calls initData, initView sets up the picker's mode, range and
 * selection, then wires the buttons. The confirm button passes the picker's current time to
 * positiveAction. Subclasses can override getMixStartTimestamp, initTimePicker and initView to
 * change the range or layout.
 */
package com.jalrevo.lib.ui.picker.picker.date

import com.jalrevo.module.base.extension.singleClick
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiLayoutDatePickerBinding
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import java.util.Calendar

open class DatePickerFragment : BaseBindingFragment<BaseViewModel, LibUiLayoutDatePickerBinding>(){
    /**
     * Only the value 3 changes behaviour: it hides the day column in initTimePicker.
     */
    var mode = 1
    /**
     * Time the wheel is moved to during setup; null leaves the picker's own default position.
     */
    var selectedTimestamp: Long? = null
    private var initStartTimestamp: Long? = null
    /**
     * Lower bound of the range; null makes getMixStartTimestamp fall back to its fixed date.
     */
    var startTimestamp: Long? = null
    /**
     * Upper bound; no range is applied at all while this is null, so startTimestamp alone has no
     * effect.
     */
    var endTimestamp: Long? = null
    var showNegativeAction: Boolean = false

    /**
     * Receives the picker's time as the first argument; this class always passes null as the
     * second.
     */
    var positiveAction: ((Long?, Long?) -> Unit)? = null

    /**
     * Moves the wheel back to initStartTimestamp, or to the current moment when that is null.
     */
    private fun onResetClick() {
        val startTimestamp = initStartTimestamp ?: Calendar.getInstance().timeInMillis
        binding.vTimePicker.selectionTime(startTimestamp)
    }

    /**
     * Builds the lower range bound from startTimestamp or the fixed default, then passes the
     * calendar through setStartOfDay so the bound is a day boundary.
     */
    open fun getMixStartTimestamp(): Long {
        val calendar = Calendar.getInstance()
        // Without a start timestamp the picker starts at 1 January 1790
        startTimestamp?.let { calendar.timeInMillis = it } ?: run {
            calendar[Calendar.YEAR] = 1790
            calendar[Calendar.MONTH] = 0
            calendar[Calendar.DAY_OF_MONTH] = 1
        }
        calendar.setStartOfDay()
        return calendar.timeInMillis
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initView()
    }

    open fun initTimePicker(binding: LibUiLayoutDatePickerBinding) {
        if (mode == 3) {
            binding.vTimePicker.setHideDay()
        }
        endTimestamp?.let {
            binding.vTimePicker.setStartAndEndTime(
                getMixStartTimestamp(),
                it
            )
        }
        // Selection is applied after the range and day-column setup.
        selectedTimestamp?.let {
            binding.vTimePicker.selectionTime(it)
        }
    }

    open fun initView() {
        initTimePicker(binding)
        binding.lyButton.tvNegative.singleClick {
        }
        // The reset button is hidden unless the caller asked for it.
        binding.lyButton.tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        binding.lyButton.tvNegative.singleClick {
            onResetClick()
        }
        binding.lyButton.tvPositive.singleClick {
            // Reads the time from the picker widget at click time, not from selectedTimestamp.
            positiveAction?.invoke(binding.vTimePicker.getTime(), null)
        }
    }

    fun setDatePickerMode(mode: Int) {
        this.mode = mode
    }

    companion object {
        private const val KEY_MODE = "date_picker_mode"
        private const val KEY_SELECTED = "date_picker_selected"
        private const val KEY_START = "date_picker_start"
        private const val KEY_END = "date_picker_end"
        private const val KEY_SHOW_NEGATIVE = "date_picker_show_negative"

        fun getInstance(
            mode: Int,
            startTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long? = null,
            showNegativeAction: Boolean = false,
            positiveAction: ((Long?, Long?) -> Unit)? = null
        ): DatePickerFragment {
            val fragment = DatePickerFragment()
            val bundle = Bundle()
            fragment.mode = mode
            fragment.startTimestamp = startTimestamp
            fragment.selectedTimestamp = selectedTimestamp
            fragment.endTimestamp = endTimestamp
            fragment.showNegativeAction = showNegativeAction
            fragment.positiveAction = positiveAction
            // The arguments bundle stays empty; the settings other than the confirm callback are
            // kept in the saved instance state when the system recreates the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fields are restored before super.onCreate, so they already hold the saved values when the
     * base class starts its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            mode = it.getInt(KEY_MODE, mode)
            // containsKey is checked because getLong returns 0 for a missing key, which would
            // replace a null with a real timestamp.
            if (it.containsKey(KEY_SELECTED)) selectedTimestamp = it.getLong(KEY_SELECTED)
            if (it.containsKey(KEY_START)) startTimestamp = it.getLong(KEY_START)
            if (it.containsKey(KEY_END)) endTimestamp = it.getLong(KEY_END)
            showNegativeAction = it.getBoolean(KEY_SHOW_NEGATIVE, showNegativeAction)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MODE, mode)
        // Null timestamps are not written, so a missing key on restore means null.
        selectedTimestamp?.let { outState.putLong(KEY_SELECTED, it) }
        startTimestamp?.let { outState.putLong(KEY_START, it) }
        endTimestamp?.let { outState.putLong(KEY_END, it) }
        outState.putBoolean(KEY_SHOW_NEGATIVE, showNegativeAction)
    }

    override fun onCreateViewBinding(parent: ViewGroup?): LibUiLayoutDatePickerBinding {
        return LibUiLayoutDatePickerBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> = BaseViewModel::class.java
    override fun showProgressDialog() {}
    override fun showProgressDialog(msg: String?) {}
    override fun hideProgressDialog() {}
    override fun showToast(msg: String?) {}
    override fun showErrorToast(msg: String?) {}
    override fun showSuccessToast(msg: String?) {}
}
