/*
 * Date picker page that shows its content in the picker container layout and lets subclasses fill
 * it through a hook. getInstance writes mode, the optional timestamps and the reset-button flag
 * into the arguments bundle, and sets positiveAction directly on the new instance. initData reads
 * the arguments back and then builds the view, which calls the subclass hook before it wires the
 * reset button. The fragment can only attach to a context that implements DatePickerCallback.
 */
package com.jalrevo.lib.ui.picker.picker.date

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import java.util.Calendar

open class BaseDatePickerFragment :
    BaseBindingFragment<BaseViewModel, LibUiDialogPickerContainerBinding>() {

    companion object {
        const val ARG_MODE = "mode"
        const val ARG_START_TIMESTAMP = "startTimestamp"
        const val ARG_SELECTED_TIMESTAMP = "selectedTimestamp"
        const val ARG_END_TIMESTAMP = "endTimestamp"
        const val ARG_SHOW_NEGATIVE_ACTION = "showNegativeAction"

        /**
         * @param mode DatePicker模式
         * @param startTimestamp 可选择时间起点
         * @param selectedTimestamp 选择时间终点
         * @param showNegativeAction 是否显示重置按钮
         */
        fun getInstance(
            mode: Int,
            startTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long? = null,
            showNegativeAction: Boolean = false,
            positiveAction: ((startTimestamp: Long, endTimestamp: Long?) -> Unit)? = null,
        ): BaseDatePickerFragment {
            val fragment = BaseDatePickerFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_MODE, mode)
            // Absent timestamps are left out of the bundle, so the -1 default in initData turns
            // them back into null.
            startTimestamp?.let { bundle.putLong(ARG_START_TIMESTAMP, it) }
            selectedTimestamp?.let { bundle.putLong(ARG_SELECTED_TIMESTAMP, it) }
            endTimestamp?.let { bundle.putLong(ARG_END_TIMESTAMP, it) }
            bundle.putBoolean(ARG_SHOW_NEGATIVE_ACTION, showNegativeAction)
            fragment.arguments = bundle
            // The action is kept only in this instance field, not in the arguments bundle.
            fragment.positiveAction = positiveAction
            return fragment
        }
    }

    var positiveAction: ((Long, Long?) -> Unit)? = null

    var datePickerCallback: DatePickerCallback? = null

    /**
     * initData replaces this with the ARG_MODE value; getInstance always writes that key, and a
     * missing key would read as 0.
     */
    var mode = 1

    /**
     * [showNegativeAction]
     * true 显示重置
     * false 不显示重置
     */
    var showNegativeAction = true

    /**
     * [startTimestamp]&[endTimestamp] 可选时间范围
     * [selectedTimestamp] 选中时间 or 开始时间
     */
    var startTimestamp: Long? = null

    var endTimestamp: Long? = null

    var selectedTimestamp: Long? = null

    /**
     * Lower bound for selection: startTimestamp when it is set, otherwise 1 January 1790 with the
     * current time fields kept, passed through setStartOfDay before the millis are returned.
     */
    open val mixStartTimestamp: Long
        get() {
            val selectedCalendar = Calendar.getInstance()
            startTimestamp?.let {
                selectedCalendar.timeInMillis = it
            } ?: selectedCalendar.apply {
                set(Calendar.YEAR, 1790)
                set(Calendar.MONTH, Calendar.JANUARY)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            selectedCalendar.setStartOfDay()
            return selectedCalendar.timeInMillis
        }

    /**
     * [initStartTimestamp]
     * 重置时间
     */
    var initStartTimestamp: Long? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        arguments?.apply {
            mode = getInt(ARG_MODE)
            // -1 marks a missing key, so a stored timestamp of exactly -1 also comes back as null.
            startTimestamp = getLong(ARG_START_TIMESTAMP, -1).let {
                if (it == -1L) null else it
            }
            selectedTimestamp = getLong(ARG_SELECTED_TIMESTAMP, -1).let {
                if (it == -1L) null else it
            }
            endTimestamp = getLong(ARG_END_TIMESTAMP, -1).let {
                if (it == -1L) null else it
            }
            // A missing key reads as false, which overrides the field's default of true.
            showNegativeAction = getBoolean(ARG_SHOW_NEGATIVE_ACTION)
        }
        // The view is built only after the arguments are read, so the visibility check and the
        // subclass hook see the final values.
        initView()
    }

    open fun initView() {
        initView(binding)
        // Click debounce only; this listener is replaced by the reset listener below
        val tvNegative = binding.lyButton.tvNegative
        tvNegative.setOnClickListener {
            tvNegative.isClickable = false
            tvNegative.postDelayed({ tvNegative.isClickable = true }, 2000L)
        }
        binding.lyButton.tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        val resetView = binding.lyButton.tvNegative
        // After each reset click the button is disabled for 2000 ms, so repeated taps in that
        // window are ignored.
        resetView.setOnClickListener {
            resetView.isClickable = false
            onResetClick()
            resetView.postDelayed({ resetView.isClickable = true }, 2000L)
        }
    }

    private fun onResetClick() {
        if (initStartTimestamp == null) Calendar.getInstance().timeInMillis
    }

    /**
     * Empty hook that initView() calls first, so a subclass fills the binding before the reset
     * button is wired.
     */
    open fun initView(binding: LibUiDialogPickerContainerBinding) {

    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreateViewBinding(container: ViewGroup?): LibUiDialogPickerContainerBinding {
        return LibUiDialogPickerContainerBinding.inflate(layoutInflater)
    }

    /**
     * The progress and toast callbacks from the base class do nothing in this fragment.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun showProgressDialog(msg: String?) {
    }

    override fun showToast(msg: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    /**
     * Throws RuntimeException unless the host context implements DatePickerCallback; this callback
     * is separate from positiveAction.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DatePickerCallback) {
            datePickerCallback = context
        } else {
            throw RuntimeException("$context must implement DatePickerCallback")
        }
    }

    /**
     * initData overwrites mode from the arguments whenever they are present, so a value set before
     * initData runs does not survive it.
     */
    fun setDatePickerMode(mode: Int) {
        this.mode = mode
    }

    interface DatePickerCallback {
        fun positiveAction(startTimestamp: Long, endTimestamp: Long?)
    }
}
