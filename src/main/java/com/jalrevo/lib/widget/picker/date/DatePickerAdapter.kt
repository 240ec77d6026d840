/*
 * A ViewPager2 adapter that builds the pages of a date-picker screen and picks the fragment type
 * from mode and page position. Every page draws on the same timestamps, callbacks and
 * cancel-button flag from the constructor. The fragment type decides which of those are used. The
 * page count comes from tabTexts, and each created fragment is also appended to fragmentList.
 */
package com.jalrevo.lib.widget.picker.date

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class DatePickerAdapter(
    fragmentActivity: FragmentActivity,
    /**
     * tab 标题
     */
    private val tabTexts: Array<String>,
    /**
     * 模式
     */
    private var mode: Int,
    /**
     * 选中时间戳
     */
    private val selectedTimestamp: Long?,
    private val initStartTimestamp: Long?,
    /**
     * 最小时间戳
     */
    private val startTimestamp: Long?,
    private val initEndTimestamp: Long?,
    /**
     * 最大时间戳
     */
    private val endTimestamp: Long?,
    /**
     * 最大范围时间，只在RangeDatePickerFragment 有效
     */
    private val limitRangeTime: Int,
    /**
     * 是否显示取消按钮
     */
    private val showNegativeAction: Boolean,
    /**
     * 确认事件
     */
    private val positiveAction: ((startTS: Long?, endTS: Long?) -> Unit)? = null,
    private val limitRangeAction: ((startTS: Long, endTS: Long, limitTime: Int) -> Unit)? = null
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Each createFragment call appends to this list and nothing here clears it, so a recreated
     * page leaves both instances in it.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()
        private set

    override fun createFragment(position: Int): Fragment {
        // Only mode 4 varies the page by position; every other mode gives each position the same
        // kind of page.
        when (mode) {
            4 -> {
                // With two tabs, position 0 is a single-date page built in mode 3 and position 1
                // is a range page built in mode 2. A third tab would also be a range page.
                return when (position) {
                    // This page gets only the bounds, the selected time and positiveAction. The
                    // init timestamps, limitRangeTime and limitRangeAction go to the range page
                    // alone.
                    0 -> DatePickerFragment.getInstance(3, startTimestamp, selectedTimestamp, endTimestamp = endTimestamp, showNegativeAction = showNegativeAction, positiveAction = positiveAction).also {
                        fragmentList.add(it)
                    }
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
                        limitRangeAction
                    ).also {
                        fragmentList.add(it)
                    }
                }
            }
            2 -> {
                // mode is passed through unchanged, so this page sees 2, the same value mode 4
                // gives its second tab.
                return RangeDatePickerFragment.getInstance(
                    mode = mode,
                    selectedTimestamp = selectedTimestamp,
                    initStartTimestamp = initStartTimestamp,
                    startTimestamp = startTimestamp,
                    initEndTimestamp = initEndTimestamp,
                    endTimestamp = endTimestamp,
                    limitRangeTime = limitRangeTime,
                    showNegativeAction = showNegativeAction,
                    positiveAction = positiveAction,
                    limitRangeAction = limitRangeAction
                ).also {
                    fragmentList.add(it)
                }
            }
            // Mode 5 is the time page: initStartTimestamp is where reset goes back to and
            // selectedTimestamp is the time shown first.
            5 -> {
                // The time page gets endTimestamp but not startTimestamp, and no range limit.
                return TimePickerFragment.getInstance(
                    mode = mode,
                    initStartTimestamp = initStartTimestamp,
                    selectedTimestamp = selectedTimestamp,
                    endTimestamp = endTimestamp,
                    showNegativeAction = showNegativeAction,
                    positiveAction = positiveAction
                ).also {
                    fragmentList.add(it)
                }
            }
            else -> {
                // In the default branch the single-date page gets startTimestamp as its lower
                // bound, selectedTimestamp as the date shown and endTimestamp as its upper bound.
                return DatePickerFragment.getInstance(
                    mode = mode,
                    startTimestamp = startTimestamp,
                    selectedTimestamp = selectedTimestamp,
                    endTimestamp = endTimestamp,
                    showNegativeAction = showNegativeAction,
                    positiveAction = positiveAction
                ).also {
                    fragmentList.add(it)
                }
            }
        }
    }

    /**
     * There is one page per tab title, whatever the mode.
     */
    override fun getItemCount(): Int {
        return tabTexts.size
    }
}
