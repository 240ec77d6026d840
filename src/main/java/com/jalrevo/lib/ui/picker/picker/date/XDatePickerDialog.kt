/*
 * Shows a full-width date picker dialog anchored to the bottom of the screen. Its pages come from
 * DatePickerAdapter inside a ViewPager2, and a TabLayout switches between them only in the
 * combined month/range mode. Builder collects the options, and create() hands them to the
 * constructor and setters. initView reads those fields once, when it builds the adapter, so values
 * set after initView has run never reach the pages. On each tab selection the page switch and a
 * height update are posted, so the pager's height follows the selected fragment's view. The
 * confirm callback is wrapped so the dialog dismisses itself after reporting the start and end
 * values.
 */
package com.jalrevo.lib.ui.picker.picker.date

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.ui.R
import com.jalrevo.lib.ui.databinding.LibUiDialogDatePickerBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import picker.PickerItem
import screen.ScreenUtil

/**
 * The mode defaults to month-day-year. positiveAction receives the chosen start and end values,
 * and limitRangeAction is passed to the adapter unchanged.
 */
class XDatePickerDialog(
    context: Context,
    private val fragmentActivity: FragmentActivity,
    mode: Int = Builder.DATE_PICKER_MODE_MONTH_DAY_YEAR,
    private var positiveAction: ((start: Long?, end: Long?) -> Unit)? = null,
    private val limitRangeAction: ((tvTab2: Long?, firstTimestamp: Long?, limitRangeTime: Int?) -> Unit)? = null,
    private var data: List<PickerItem> = ArrayList()
) : BaseBindingDialog<LibUiDialogDatePickerBinding>(context) {
    private var selectedTimestamp: Long? = null
    private var initStartTimestamp: Long? = null
    private var startTimestamp: Long? = null
    private var initEndTimestamp: Long? = null
    private var endTimestamp: Long? = null
    private var title: String? = null
    private var mode: Int = Builder.DATE_PICKER_MODE_MONTH_DAY_YEAR
    /**
     * Int.MAX_VALUE is the default and is passed to the adapter as it is.
     */
    private var limitRangeTime: Int = Int.MAX_VALUE
    private var showNegativeAction: Boolean = false

    init {
        // The constructor parameter shadows this property, which has its own default, so it is
        // copied here explicitly.
        this.mode = mode
    }

    private lateinit var adapter: DatePickerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * setTabText indexes this array by page position, so the adapter must not report more than two
     * pages while the mediator is attached.
     */
    private val tabTexts = arrayOf(
        "Month",
        "Customize"
    )

    fun setData(data: List<PickerItem>) {
        this.data = data
    }

    fun setDateTitle(title: String?) {
        this.title = title
    }

    fun setEndTimestamp(endTimestamp: Long?) {
        this.endTimestamp = endTimestamp
    }

    fun setInitEndTimestamp(initEndTimestamp: Long?) {
        this.initEndTimestamp = initEndTimestamp
    }

    fun setInitStartTimestamp(initStartTimestamp: Long?) {
        this.initStartTimestamp = initStartTimestamp
    }

    fun setLimitRangeTime(limitRangeTime: Int) {
        this.limitRangeTime = limitRangeTime
    }

    fun setSelectedTimestamp(selectedTimestamp: Long?) {
        this.selectedTimestamp = selectedTimestamp
    }

    fun setShowNegativeAction(showNegativeAction: Boolean) {
        this.showNegativeAction = showNegativeAction
    }

    fun setStartTimestamp(startTimestamp: Long?) {
        this.startTimestamp = startTimestamp
    }

    /**
     * Window setup comes first, then the visibility toggles. The adapter is built from the field
     * values as they stand at this moment.
     */
    override fun initView(binding: LibUiDialogDatePickerBinding) {
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            val params: WindowManager.LayoutParams = it.attributes
            // Setting the width to the screen width makes the bottom-gravity window span edge to
            // edge, while the height follows the content.
            params.width = ScreenUtil.getScreenWidth(it.context)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // dismiss() runs even when positiveAction is null, so confirming always closes the dialog.
        val invokePositiveAction = { start: Long?, end: Long? ->
            positiveAction?.invoke(start, end)
            dismiss() // 直接在这里调用 dismiss()
        }
        // Both toggles use the same comparison, so exactly one of the tab bar (mode 4) or the
        // title bar is visible.
        binding.tlDatePicker.isVisible = this.mode == Builder.DATE_PICKER_MODE_MONTH_YEAR_AND_MONTH_DAY_YEAR_RANGE
        binding.lyTitle.root.isVisible = this.mode != Builder.DATE_PICKER_MODE_MONTH_YEAR_AND_MONTH_DAY_YEAR_RANGE
        // A null title leaves whatever text the layout already holds.
        title?.let {
            binding.lyTitle.tvTitle.text = it
        }
        adapter =
            DatePickerAdapter(
                fragmentActivity,
                tabTexts,
                mode,
                selectedTimestamp,
                initStartTimestamp,
                startTimestamp,
                initEndTimestamp,
                endTimestamp,
                limitRangeTime,
                showNegativeAction,
                invokePositiveAction,
                limitRangeAction
            )

        binding.vpDatePicker.adapter = adapter
        // With swiping disabled, the page changes only through setCurrentItem, which the tab
        // listener below calls.
        binding.vpDatePicker.isUserInputEnabled = false // 禁止滑动
        binding.vpDatePicker.setCurrentItem(0, false)
        // The mediator creates one tab per adapter item and labels each one through setTabText.
        tabLayoutMediator =
            TabLayoutMediator(binding.tlDatePicker, binding.vpDatePicker, this::setTabText)
        tabLayoutMediator?.attach()
        binding.tlDatePicker.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                // The switch and resize are posted to run after the TabLayout finishes its own
                // selection handling. adapter.fragmentList must hold a Fragment at every tab
                // position, or the index or the cast throws.
                binding.tlDatePicker.post {
                    position?.let {
                        binding.vpDatePicker.setCurrentItem(it)
                        val currentFragment = adapter.fragmentList[it]
                        val view = (currentFragment as Fragment).view
                        updatePagerHeightForChild(view, binding.vpDatePicker)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTexts[position]
    }

    /**
     * When the fragment has not created its view yet, nothing is posted and the pager keeps its
     * current height.
     */
    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        if (view != null) {
            view.post(DatePickerRunnable(view, pager, 0))
        }
    }

    companion object {
        @JvmStatic
        fun measurePagerHeight(view: View, pager: ViewPager2) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (pager.layoutParams.height != view.measuredHeight) {
                val layoutParams = pager.layoutParams
                layoutParams.height = view.measuredHeight
                pager.layoutParams = layoutParams
            }
        }
    }

    /**
     * The binding is inflated with the dialog's own layoutInflater and no parent.
     */
    override fun onCreateViewBinding(): LibUiDialogDatePickerBinding? {
        return LibUiDialogDatePickerBinding.inflate(layoutInflater)
    }


    /**
     * DatePickerDialog的构建类
     *
     * @property context 上下文
     * @property mode 选择器模式
     * @property selectedTimestamp 指定选中的日期
     * @property initStartTimestamp 初始化时的开始时间
     * @property initEndTimestamp 初始化时的结束时间
     * @property startTimestamp 开始时间
     * @property limitRangeTime 限制的时间范围
     * @property positiveAction positive action
     * @property showNegativeAction 是否显示negative按钮
     */

    class Builder(
        private val context: Context,
        private val fragmentActivity: FragmentActivity
    ) {
        /**
         * These defaults match the dialog's own, so options left unset keep the same behaviour.
         */
        var mode: Int = DATE_PICKER_MODE_MONTH_DAY_YEAR
        var selectedTimestamp: Long? = null
        var initStartTimestamp: Long? = null
        var startTimestamp: Long? = null
        var initEndTimestamp: Long? = null
        var endTimestamp: Long? = null
        var title: String? = null
        var positiveAction: ((Long?, Long?) -> Unit)? = null
        var limitRangeAction: ((tvTab2: Long?, firstTimestamp: Long?, limitRangeTime: Int?) -> Unit)? =
            null
        var limitRangeTime: Int = Int.MAX_VALUE
        var showNegativeAction: Boolean = false
        var data: List<PickerItem> = ArrayList()

        /**
         * 从已知参数创建选择器对话框
         */
        fun create(): XDatePickerDialog {
            // Only mode and the two callbacks are fixed at construction; the remaining options go
            // through setters. data is supplied both ways, and the setter writes the same list
            // again.
            return XDatePickerDialog(
                context,
                fragmentActivity,
                mode,
                positiveAction,
                limitRangeAction,
                data
            ).also {
                it.setDateTitle(title)
                it.setSelectedTimestamp(selectedTimestamp)
                it.setInitStartTimestamp(initStartTimestamp)
                it.setStartTimestamp(startTimestamp)
                it.setInitEndTimestamp(initEndTimestamp)
                it.setEndTimestamp(endTimestamp)
                it.setLimitRangeTime(limitRangeTime)
                it.setShowNegativeAction(showNegativeAction)
                it.setData(data)
            }
        }

        /**
         * 从build方法创建选择器对话框
         */
        fun build(): XDatePickerDialog = create()

        /**
         * Among these modes, this file checks only mode 4, to choose between tabs and title. Every
         * mode value is forwarded to the adapter.
         */
        companion object {
            /*日期选择模式：月 日 年*/
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR = 1

            /*日期选择模式：月 日 年 -》 月 日 年*/
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR_RANGE = 2

            /*日期选择模式：月 年*/
            const val DATE_PICKER_MODE_MONTH_YEAR = 3

            /*日期选择模式：月 年 + 月 日 年 范围*/
            const val DATE_PICKER_MODE_MONTH_YEAR_AND_MONTH_DAY_YEAR_RANGE = 4

            /*日期选择模式：小时 分钟 A*/
            const val DATE_PICKER_MODE_HOUR_MINUTE_A = 5

            /*多选值模式*/
            const val DATE_PICKER_MODE_OPTIONS = 6

            /*日历模式*/
            const val MODE_CALENDER = 7

            /**
             * 用AppCompatActivity的扩展工具
             */
            fun AppCompatActivity.xMultiDatePicker(builderAction: Builder.() -> Unit): XDatePickerDialog {
                // The activity serves as both the Context and the FragmentActivity for the dialog
                // and its pages.
                val builder = Builder(this, this)
                builderAction(builder)
                return builder.build()
            }

            /**
             * 用Fragment的扩展工具
             */
            fun Fragment.xMultiDatePicker(
                builderAction: Builder.() -> Unit
            ): XDatePickerDialog? {
                // The result is null when the fragment is not attached to an activity, so callers
                // must handle null. requireContext() is reached only after that check.
                val fragmentActivity = activity ?: return null
                val builder = Builder(requireContext(), fragmentActivity)
                builderAction(builder)
                return builder.build()
            }
        }

    }

}
