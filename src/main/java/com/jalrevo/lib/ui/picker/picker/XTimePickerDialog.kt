/*
 * A time-of-day picker dialog built on BasePickerDialog and configured through a Builder, whose
 * create() copies its fields onto a new dialog. When initView runs, the dialog inflates the time
 * layout into flContainer, preselects selectedTimestamp if one is set, and wires both buttons. The
 * positive button reads hour, minute and AM/PM from the picker, puts them on the current date, and
 * passes the millis as the first callback argument, with null as the second. Set the fields before
 * initView runs, since selectedTimestamp is read only then.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerTimeBinding
import java.util.Calendar

class XTimePickerDialog(context: Context) : BasePickerDialog(context) {

    class Builder(private val context: Context) {
        companion object {
            const val DATE_PICKER_MODE_HOUR_MINUTE_A = 5
            /**
             * The fragment variant calls requireContext, so the fragment must be attached when the
             * builder is created.
             */
            fun AppCompatActivity.xTimePicker(block: Builder.() -> Unit): XTimePickerDialog {
                return Builder(this).apply(block).build()
            }

            fun Fragment.xTimePicker(block: Builder.() -> Unit): XTimePickerDialog {
                return Builder(requireContext()).apply(block).build()
            }
        }

        var title: String? = null
        var mode: Int = DATE_PICKER_MODE_HOUR_MINUTE_A
        var showPositiveAction: Boolean = false
        var showNegativeAction: Boolean = true
        var startTimestamp: Long? = null
        var selectedTimestamp: Long? = null
        var endTimestamp: Long? = null
        var positiveAction: ((leftSelected: Long?, rightSelected: Long?) -> Unit)? = null

        fun build(): XTimePickerDialog {
            return create()
        }

        fun create(): XTimePickerDialog {
            // showPositiveAction from the builder is not passed to the dialog.
            return XTimePickerDialog(context).also {
                it.setDateTitle(title)
                it.mode = mode
                it.showNegativeAction = showNegativeAction
                it.startTimestamp = startTimestamp
                it.selectedTimestamp = selectedTimestamp
                // endTimestamp is private on the dialog, so it goes through the setter; in this
                // class it is only read back by getEndTimestamp.
                it.setEndTimestamp(endTimestamp)
                it.positiveAction = positiveAction
            }
        }
    }

    /**
     * Assigned in initTimePicker, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pickerBinding: LibUiLayoutPickerTimeBinding

    var selectedTimestamp: Long? = null
    var startTimestamp: Long? = null
    private var initStartTimestamp: Long? = null
    private var endTimestamp: Long? = null
    var mode: Int = Builder.DATE_PICKER_MODE_HOUR_MINUTE_A
    var showNegativeAction = true

    var positiveAction: ((leftSelected: Long?, rightSelected :Long?) -> Unit)? = null

    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        super.initView(binding)
        initTimePicker()
        binding.lyButton.tvNegative.isVisible = showNegativeAction
        binding.lyButton.tvNegative.setOnClickListener {
            // Clicks stay disabled for 2000 ms so repeated taps cannot fire the action twice while
            // the dialog closes.
            it.isClickable = false
            onResetClick()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
        binding.lyButton.tvPositive.setOnClickListener {
            it.isClickable = false
            pickerBinding.vPicker.getTime { hour, minute, ampm ->
                // Build today's date with the picked 12-hour time
                val calendar = Calendar.getInstance()
                // Calendar.HOUR is the 12-hour field (0–11) paired with AM_PM. For example, hour
                // 3, minute 15 and PM give today at 15:15:00.000 in the default time zone.
                calendar[Calendar.HOUR] = hour
                calendar[Calendar.MINUTE] = minute
                calendar[Calendar.AM_PM] = ampm
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                positiveAction?.invoke(calendar.timeInMillis, null)
            }
            // Runs right after getTime is called, not inside its callback.
            dismiss()
            it.postDelayed({ it.isClickable = true }, 2000L)
        }
    }

    override fun onCreateViewBinding(): LibUiDialogPickerContainerBinding {
        return LibUiDialogPickerContainerBinding.inflate(layoutInflater)
    }

    private fun initTimePicker() {
        // Inflated without a parent and added by hand; if binding is null, the picker view is
        // never attached.
        pickerBinding = LibUiLayoutPickerTimeBinding.inflate(LayoutInflater.from(context), null, false)
        binding?.flContainer?.addView(pickerBinding.vPicker)
        selectedTimestamp?.let { timestamp ->
            pickerBinding.vPicker.selectionTime(timestamp)
        }
    }

    fun getEndTimestamp(): Long? {
        return endTimestamp
    }

    fun setEndTimestamp(endTimestamp: Long?) {
        this.endTimestamp = endTimestamp
    }

    /**
     * Only dismisses the dialog; no values are cleared and positiveAction is not called.
     */
    internal fun onResetClick() {
        dismiss()
    }
}
