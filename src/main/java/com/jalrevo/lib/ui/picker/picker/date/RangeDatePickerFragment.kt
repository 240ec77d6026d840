/*
 * Lets the user pick a date range with one wheel picker shared by a start tab and an end tab.
 * initView builds the tabs first, which fill rangeStartTimestamp and rangeEndTimestamp from the
 * given or default times, then wires the picker and the buttons. The picker's selection listener
 * writes into whichever tab is selected, and switching tabs re-bounds the picker so the start
 * cannot pass the end and the end cannot come before the start. The confirm button either reports
 * the range or, when it spans more days than limitRangeTime, calls the limit callback instead.
 */
package com.jalrevo.lib.ui.picker.picker.date

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiLayoutDatePickerBinding
import com.jalrevo.lib.ui.picker.extension.setEndOfDay
import com.jalrevo.lib.ui.picker.extension.setStartOfDay
import com.jalrevo.lib.ui.picker.extension.toDateFormatMdy
import java.util.Calendar

/**
 * 日期范围选择器
 */
class RangeDatePickerFragment : DatePickerFragment() {

    // 初始选中的开始属性日期的时间戳（毫秒）
    private var initStartTimestamp: Long? = null

    // 初始选中的结束属性日期的时间戳（毫秒）
    private var initEndTimestamp: Long? = null

    // 选中的开始属性日期的时间戳（毫秒）
    private var rangeStartTimestamp: Long = 0

    // 选中的结束属性日期的时间戳（毫秒）
    private var rangeEndTimestamp: Long = 0

    // 限制范围的天数（默认无限制）
    var limitRangeTime: Int = Int.MAX_VALUE

    // 一天的毫秒数
    private val ONE_DAY = 24 * 60 * 60 * 1000L

    // 选择范围超出限制天数时的回调
    private var limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? =
        null

    /**
     * Inflated with the fragment's own layoutInflater and not attached to container.
     */
    override fun onCreateViewBinding(container: ViewGroup?): LibUiLayoutDatePickerBinding {
        return LibUiLayoutDatePickerBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    // 获取开始日期的默认时戳（本月第一天）
    private fun getDefaultStartTimestamp(): Long {
        return Calendar.getInstance().apply {
            add(Calendar.MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
            setStartOfDay()
        }.timeInMillis
    }

    // 获取结束日期的默认时戳（今天结束）
    private fun getDefaultEndTimestamp(): Long {
        return Calendar.getInstance().apply {
            setEndOfDay()
        }.timeInMillis
    }

    // 初始化范围时间
    private fun initRange(startTimestamp: Long?, endTimestamp: Long?) {
        // 设置开始属性日期的时戳
        rangeStartTimestamp = startTimestamp ?: getDefaultStartTimestamp()
        // A null end falls back to the end of today, so with both arguments null the range runs
        // from the first of this month through today.
        rangeEndTimestamp = endTimestamp ?: getDefaultEndTimestamp()
    }

    // 计算选择的日期范围天数
    private fun calculateDayRange(startTimestamp: Long, endTimestamp: Long): Long {
        // Both ends are widened to whole days before subtracting, so the time of day in either
        // timestamp does not change the count.
        val startDate = Calendar.getInstance().apply {
            timeInMillis = startTimestamp
            setStartOfDay()
        }
        val endDate = Calendar.getInstance().apply {
            timeInMillis = endTimestamp
            setEndOfDay()
        }
        // Integer division truncates, so a range within one day gives 0 and one from the 1st to
        // the 3rd gives 2, as long as the end of day comes before the next midnight.
        val rangeDays = (endDate.timeInMillis - startDate.timeInMillis) / ONE_DAY
        return rangeDays
    }

    // 初始化选项卡开始结束文本样式
    private fun initRangeTextStyles() {
        // The inherited binding is cast because this fragment always inflates
        // LibUiLayoutDatePickerBinding.
        val binding = binding as LibUiLayoutDatePickerBinding
        updateRangeTextStyle(binding.lyRange.tvStart)
        updateRangeTextStyle(binding.lyRange.tvEnd)
    }

    // 更新开始结束文本样式
    private fun updateRangeTextStyle(view: TextView) {
        if (view.isSelected) {
            view.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL) // 选中时使用中粗字体
        } else {
            view.typeface = Typeface.create("sans-serif", Typeface.NORMAL) // 未选中时字体为普通体
        }
    }

    // 初始化选项卡开始结束样式
    private fun initRangeView(binding: LibUiLayoutDatePickerBinding) {
        binding.lyRange.apply {
            tvStart.isSelected = true // 默认选中开始属性日期
            tvEnd.isSelected = false // 未选中结束属性日期
            tvStart.apply {
                setOnClickListener {
                    // The click is blocked for two seconds so a quick double tap is ignored.
                    isClickable = false
                    // Switching tabs also moves the picker's allowed bounds to those of the chosen
                    // end.
                    toggleSelection(true)
                    postDelayed({ isClickable = true }, 2000)
                }
            }

            tvEnd.apply {
                setOnClickListener {
                    isClickable = false
                    toggleSelection(false)
                    postDelayed({ isClickable = true }, 2000)
                }
            }
        }
        initRangeTextStyles()
        // This runs after the listeners are set and reads the inherited startTimestamp and
        // endTimestamp. Each null falls back to its default before the tab texts are drawn.
        initRange(startTimestamp, endTimestamp)
        updateStartTime(rangeStartTimestamp)
        updateEndTime(rangeEndTimestamp)
    }

    // 动态设置范围视图
    private fun setupRangeView() {
        // The start and end tabs are shown and set up only when mode is 2. In other modes the row
        // is hidden and the range fields are not filled here.
        val isRange = mode == 2
        val binding = binding as LibUiLayoutDatePickerBinding
        binding.lyRange.root.isVisible = isRange
        if (isRange) {
            initRangeView(binding)
        }
    }

    // 初始化时间选择器
    override fun initTimePicker(binding: LibUiLayoutDatePickerBinding) {
        if (mode == 3) { // 如果是年月
            binding.vTimePicker.setHideDay() // 隐藏日期选择
        }
        // The picker gets bounds only when an endTimestamp was given. The bounds run from
        // getMixStartTimestamp to that end, and the picker opens on the start value.
        endTimestamp?.let {
            binding.vTimePicker.setStartAndEndTime(getMixStartTimestamp(), it, rangeStartTimestamp)
        }
        // Each wheel change writes the picker's time into the start or the end. The selected tab
        // decides which, so the tab choice must be made before scrolling.
        binding.vTimePicker.setOnItemSelectedListener { parentView, view, position ->
            val result = binding.vTimePicker.getTime()
            if (binding.lyRange.tvStart.isSelected) {
                updateStartTime(result)
            } else {
                updateEndTime(result)
            }
        }
        // The picker opens on the start date because the start tab is selected at first.
        binding.vTimePicker.selectionTime(rangeStartTimestamp)
    }

    override fun getMixStartTimestamp(): Long {
        // The lowest date the start can take is 1 January 1790 at the start of that day.
        val minCal = Calendar.getInstance()
        minCal.set(Calendar.YEAR, 1790)
        minCal.set(Calendar.MONTH, 0)
        minCal.set(Calendar.DAY_OF_MONTH, 1)
        minCal.setStartOfDay()
        return minCal.timeInMillis
    }

    override fun initView() {
        // setupRangeView must run before initTimePicker so rangeStartTimestamp is set when the
        // picker is positioned on it.
        super.initView()
        setupRangeView()
        initTimePicker(binding as LibUiLayoutDatePickerBinding)
        setupButtons()
    }

    private fun setupButtons() {
        val binding = binding as LibUiLayoutDatePickerBinding
        // Both buttons use the same two-second click lockout as the tabs.
        binding.lyButton.tvNegative.apply {
            setOnClickListener {
                isClickable = false
                onNegativeAction()
                postDelayed({ isClickable = true }, 2000)
            }
        }

        binding.lyButton.tvPositive.apply {
            setOnClickListener {
                isClickable = false
                onPositiveAction()
                postDelayed({ isClickable = true }, 2000)
            }
        }
    }

    private fun onNegativeAction() {
    }

    // 点击确定按钮
    private fun onPositiveAction() {
        // Int.MAX_VALUE skips the day count. Otherwise, with limitRangeTime 7, a range from the
        // 1st to the 8th gives 7 and is accepted. A range from the 1st to the 9th gives 8, so only
        // limitRangeAction is called.
        if (limitRangeTime == Int.MAX_VALUE || calculateDayRange(
                rangeStartTimestamp,
                rangeEndTimestamp
            ) <= limitRangeTime
        ) {
            positiveAction?.invoke(rangeStartTimestamp, rangeEndTimestamp)
        } else {
            limitRangeAction?.invoke(rangeStartTimestamp, rangeEndTimestamp, limitRangeTime)
        }
    }

    // 点击重置按钮
    private fun onResetClick() {
        // Restores the range given as initStartTime and initEndTime, or the defaults when they are
        // null. It then reselects the start tab and bounds the picker as toggleSelection(true)
        // would.
        initRange(initStartTimestamp, initEndTimestamp)
        val binding = binding as LibUiLayoutDatePickerBinding
        binding.lyRange.tvStart.isSelected = true
        binding.lyRange.tvEnd.isSelected = false
        updateStartTime(rangeStartTimestamp)
        updateEndTime(rangeEndTimestamp)
        binding.vTimePicker.setStartAndEndTime(getMixStartTimestamp(), rangeEndTimestamp, rangeStartTimestamp)
    }

    // 切换开始和结束时间选择
    private fun toggleSelection(start: Boolean) {
        val binding = binding as LibUiLayoutDatePickerBinding
        // The tapped tab is selected and the other one not, so exactly one stays selected.
        binding.lyRange.tvStart.isSelected = start
        binding.lyRange.tvEnd.isSelected = !start
        initRangeTextStyles()
        // With the start tab selected, the picker runs from the fixed minimum up to the current
        // end, so the start can never be set after the end.
        if (binding.lyRange.tvStart.isSelected) {
            binding.vTimePicker.setStartAndEndTime(
                getMixStartTimestamp(),
                rangeEndTimestamp,
                rangeStartTimestamp
            )
        } else if (binding.lyRange.tvEnd.isSelected) {
            // With the end tab selected, the picker runs from the current start up to the end of
            // today, so the end can never come before the start or after today.
            binding.vTimePicker.setStartAndEndTime(
                rangeStartTimestamp,
                getDefaultEndTimestamp(),
                rangeEndTimestamp
            )
        }
    }

    // 更新结束日期文本
    private fun updateEndTime(time: Long) {
        // The field is stored before the text is drawn. toggleSelection and onPositiveAction read
        // it later, so the bounds and the day count follow the last picked value.
        rangeEndTimestamp = time
        val binding = binding as LibUiLayoutDatePickerBinding
        binding.lyRange.tvEnd.apply {
            text = time.toDateFormatMdy()
            updateRangeTextStyle(this)
        }
    }

    // 更新开始日期文本
    private fun updateStartTime(time: Long) {
        // Sets the start value and redraws its tab text, as updateEndTime does for the end. The
        // start value becomes the lower bound when the end tab is selected.
        rangeStartTimestamp = time
        val binding = binding as LibUiLayoutDatePickerBinding
        binding.lyRange.tvStart.apply {
            text = time.toDateFormatMdy()
            updateRangeTextStyle(this)
        }
    }

    fun setLimitRangeAction(limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? = null) {
        this.limitRangeAction = limitRangeAction
    }

    companion object {
        // 获取日期区间选择器fragment实例
        fun getInstance(
            mode: Int,
            time: Long?,
            initStartTime: Long?,
            startTime: Long?,
            initEndTime: Long?,
            endTime: Long?,
            spanDay: Int,
            showReset: Boolean,
            onPositive: ((startTime: Long?, endTime: Long?) -> Unit)? = null,
            onLimitRange: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? = null
        ): RangeDatePickerFragment {
            val fragment = RangeDatePickerFragment().apply {
                // spanDay becomes the day limit, and Int.MAX_VALUE means no limit. showReset sets
                // showNegativeAction, and onPositive receives the confirmed start and end.
                this.mode = mode
                this.selectedTimestamp = time
                this.initStartTimestamp = initStartTime
                this.startTimestamp = startTime
                this.initEndTimestamp = initEndTime
                this.endTimestamp = endTime
                this.limitRangeTime = spanDay
                this.showNegativeAction = showReset
                this.positiveAction = onPositive
                this.setLimitRangeAction(onLimitRange)
            }
            return fragment
        }
    }
}
