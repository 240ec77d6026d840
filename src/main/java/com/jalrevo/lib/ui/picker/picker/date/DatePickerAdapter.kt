/*
 * Supplies one fragment per tab of a ViewPager2 date picker, choosing the fragment type from mode
 * and passing the shared range, limit and action settings on to it. The tab count comes from
 * tabTexts, and each fragment created is also recorded in fragmentList.
 */
package com.jalrevo.lib.ui.picker.picker.date

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 日期选择器 tab
 * [tabTexts] TAB标题
 * [selectedTimestamp] 选随选择时间 or 开始时间
 * [initStartTimestamp] 初始化时间
 * [startTimestamp]&[endTimestamp] 可选时间范围
 * [limitRangeTime] 限定可选范围
 * [showNegativeAction] 是否显示重置按钮
 * [positiveAction] positive点击事件
 * [limitRangeAction] 可选范围超出[limitRangeTime]回调
 */
class DatePickerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabTexts: Array<String>,
    private var mode: Int,
    private val selectedTimestamp: Long? = null,
    private val initStartTimestamp: Long? = null,
    private val startTimestamp: Long? = null,
    private val initEndTimestamp: Long? = null,
    private val endTimestamp: Long? = null,
    private val limitRangeTime: Int = Int.MAX_VALUE,
    private val showNegativeAction: Boolean = false,
    private val positiveAction: ((startTimestamp: Long?, endTimestamp: Long?) -> Unit)? = null,
    private val limitRangeAction: ((selectDate: Long, limitRangeDate: Long, calendarField: Int) -> Unit)? = null,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Gets an entry on every createFragment call and is never cleared here, so if the adapter
     * re-creates a position, its new fragment is added again and does not replace the old one.
     */
    val fragmentList: MutableList<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        // Mode 2 gives range pages, mode 5 gives time pages, mode 4 gives a mixed pair, and any
        // other mode gives a DatePickerFragment with that same mode on every tab.
        val fragment = when (mode) {
            4 -> {
                when (position) {
                    // In mode 4, tab 0 is an XDatePickerFragment in mode 3 without endTimestamp,
                    // and every later position is a range page in mode 2; for example, three tabs
                    // give X, range, range.
                    0 -> XDatePickerFragment.getInstance(
                        3,
                        startTimestamp,
                        selectedTimestamp,
                        showNegativeAction = showNegativeAction,
                        positiveAction = positiveAction
                    )
                    else -> RangeDatePickerFragment.getInstance(
                        2,
                        selectedTimestamp,
                        initStartTimestamp,
                        startTimestamp,
                        initEndTimestamp,
                        endTimestamp,
                        limitRangeTime,
                        showNegativeAction,
                        positiveAction,
                        limitRangeAction,
                    )
                }
            }
            2 -> RangeDatePickerFragment.getInstance(
                mode,
                selectedTimestamp,
                initStartTimestamp,
                startTimestamp,
                initEndTimestamp,
                endTimestamp,
                limitRangeTime,
                showNegativeAction,
                positiveAction,
                limitRangeAction,
            )
            // Mode 5 ignores endTimestamp, the range limit and the range limit's action.
            5 -> TimePickerFragment.getInstance(
                mode, selectedTimestamp, initStartTimestamp, startTimestamp, initEndTimestamp,
                positiveAction = positiveAction
            )
            else -> DatePickerFragment.getInstance(
                mode,
                startTimestamp,
                selectedTimestamp,
                endTimestamp,
                showNegativeAction,
                positiveAction
            )
        }
        fragmentList.add(fragment)
        return fragment
    }

    /**
     * The item count follows tabTexts, not mode, so in mode 4 fewer than two titles leaves the
     * range page unreachable.
     */
    override fun getItemCount() = tabTexts.size
}
