/*
 * Builds a date picker dialog. The Builder collects mode, title, range, selection and a confirm
 * callback, and create copies them onto a new dialog. When initView runs, the picker layout is
 * placed in the container, the buttons are wired, and initTimePicker applies the copied settings,
 * so those fields must be set before then. Confirming passes the picker's time as the first
 * callback argument and null as the second, then dismisses; the negative button only dismisses.
 */
package com.jalrevo.lib.ui.picker.picker

import com.jalrevo.module.base.extension.singleClick
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerDateBinding
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import java.util.Calendar

open class XDatePickerDialog(context: Context) : BasePickerDialog(context) {

    class Builder(private val context: Context) {

        companion object {
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR = 1
            const val DATE_PICKER_MODE_MONTH_YEAR = 3

            /**
             * Uses the activity itself as the context and returns the built dialog without showing
             * it.
             */
            fun AppCompatActivity.xDatePicker(block: Builder.() -> Unit): XDatePickerDialog =
                Builder(this).apply(block).build()

            /**
             * requireContext throws if the fragment is not attached, so call this only while it is
             * attached.
             */
            fun Fragment.xDatePicker(block: Builder.() -> Unit): XDatePickerDialog =
                Builder(this.requireContext()).apply(block).build()
        }

        /**
         * Date picker mode
         */
        var mode: Int = DATE_PICKER_MODE_MONTH_DAY_YEAR

        /**
         * Date picker title.
         */
        var title: String? = null

        /**
         * Show negative action.
         */
        var showNegativeAction: Boolean = false

        /**
         * Show positive action.
         */
        var showPositiveAction: Boolean = false

        /**
         * Start time to be shown in date picker, format: milliseconds, default value = January 1st, 1790.
         */
        var startTimestamp: Long? = null

        /**
         * End time to be shown in date picker, format: milliseconds.
         */
        var endTimestamp: Long? = null

        /**
         * Selected time to be shown in date picker, format: milliseconds..
         */
        var selectedTimestamp: Long? = null

        /**
         * Callback when user clicks the positive action.
         */
        var positiveAction: ((Long?, Long?) -> Unit)? = null

        fun build(): XDatePickerDialog = create()

        /**
         * Copies the settings field by field; anything not copied here keeps the dialog's own
         * default.
         */
        fun create(): XDatePickerDialog = XDatePickerDialog(context).apply {
            setDateTitle(title)
            mode = this@Builder.mode
            startTimestamp = this@Builder.startTimestamp
            selectedTimestamp = this@Builder.selectedTimestamp
            endTimestamp = this@Builder.endTimestamp
            positiveAction = this@Builder.positiveAction
        }
    }

    /**
     * Set in initView, so reading it earlier throws an uninitialized-property error.
     */
    private lateinit var pickerBinding: LibUiLayoutPickerDateBinding

    var mode: Int = Builder.DATE_PICKER_MODE_MONTH_DAY_YEAR
    var endTimestamp: Long? = null

    /**
     * Callback when user clicks the positive action.
     */
    private var positiveAction: ((Long?, Long?) -> Unit)? = null

    /**
     * Start time to be shown in date picker, format: milliseconds, default value = January 1st, 1790.
     */
    var startTimestamp: Long? = null
    private var initStartTimestamp: Long? = null

    /**
     * Selected time to be shown in date picker, format: milliseconds..
     */
    var selectedTimestamp: Long? = null

    /**
     * Inflates the date layout with no parent, then adds its picker view to the container's frame
     * before any listeners or settings touch it.
     */
    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        super.initView(binding)
        pickerBinding = LibUiLayoutPickerDateBinding.inflate(LayoutInflater.from(context), null, false)
        binding.flContainer.addView(pickerBinding.vPicker)
        // Reads the picker only at click time, so it returns whatever the user scrolled to, not
        // the preset selection.
        val confirmAction = {
            val selectTime = pickerBinding.vPicker.getTime()
            positiveAction?.invoke(selectTime, null)
            dismiss()
        }
        binding.lyButton.tvPositive.singleClick { confirmAction() }
        initTimePicker()
        // Reset does not clear the picker; it closes the dialog without calling positiveAction.
        binding.lyButton.tvNegative.singleClick { onResetClick() }
        binding.lyButton.tvPositive.singleClick { confirmAction() }
    }

    override fun onCreateViewBinding(): LibUiDialogPickerContainerBinding? =
        LibUiDialogPickerContainerBinding.inflate(layoutInflater)

    internal fun onResetClick() = dismiss()

    /**
     * Without startTimestamp, the year, month and day are set to 1790, January and 1, while the
     * other fields keep the current time before setStartOfDay runs.
     */
    open fun getMixStartTimestamp(): Long {
        return Calendar.getInstance().apply {
            startTimestamp?.let { timeInMillis = it } ?: run {
                set(Calendar.YEAR, 1790)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            setStartOfDay()
        }.timeInMillis
    }

    /**
     * Hides the day column first, then applies range and selection, so month-year mode shows only
     * month and year.
     */
    open fun initTimePicker() {
        if (mode == Builder.DATE_PICKER_MODE_MONTH_YEAR) {
            pickerBinding.vPicker.setHideDay()
        }
        // The start bound is applied only together with an end; with endTimestamp null,
        // startTimestamp is ignored.
        endTimestamp?.let { endTime -> pickerBinding.vPicker.setStartAndEndTime(getMixStartTimestamp(), endTime) }
        // A null selectedTimestamp leaves the picker at its own initial time.
        selectedTimestamp?.let { pickerBinding.vPicker.selectionTime(it) }
    }
}
