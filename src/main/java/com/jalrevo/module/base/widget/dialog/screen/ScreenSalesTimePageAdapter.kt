/*
 * Supplies the ViewPager2 pages for the sales-time screen dialog, with one page for each entry in
 * tabs. createFragment compares each tab title with three localized string resources. It then
 * builds the matching common-list, month or custom-range fragment and gives it that page's bounds,
 * preselection and callback from the constructor. The adapter keeps no state beyond these
 * constructor values, so every fragment it creates for a given tab receives the same arguments.
 */
package com.jalrevo.module.base.widget.dialog.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalrevo.module.base.R

/**
 * The adapter setting the data for each page of the ViewPager2.
 */
class ScreenSalesTimePageAdapter(
    private val fragmentActivity: FragmentActivity,
    private val tabs: List<String>,

    // screen common 
    private val commonlyDefaultSelected: Int?,
    private val commonlyList: ScreenDialogBean,

    // screen month
    private var monthStart: Long? = null,
    private var monthEnd: Long? = null,
    private var monthSelectTime: Long?,

    private var showMonthDay: Boolean,

    // Screen customize
    private var customizeStart: Long?,
    private var customizeEnd: Long?,
    private var customizeSelectStart: Long?,
    private var customizeSelectEnd: Long?,

    // page callbacks
    private var commonlyAction: ((index: Int?, data: ScreenDialogItemBean?) -> Unit)? = null,
    private var monthAction: ((startTime: Long?, endTime: Long?, str: String?) -> Unit)? = null,
    private var customizeAction: ((startTime: Long?, endTime: Long?, str: String?) -> Unit)? = null,

    ) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count follows tabs exactly, so a list with a repeated title yields two pages of the
     * same kind.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // Titles are compared with strings read from resources on each call, so tabs must be built
        // from those same resources in the current locale to match.
        return when (tabs[position]) {
            fragmentActivity.getString(R.string.screen_commonly) -> {
                ScreenCommonlyFragment.getInstance(
                    integer = commonlyDefaultSelected,
                    screenDialogBean = commonlyList,
                    function = commonlyAction
                )
            }
            fragmentActivity.getString(R.string.screen_month) -> {
                ScreenMonthFragment.getInstance(
                    start = monthStart,
                    end = monthEnd,
                    selectTime = monthSelectTime,
                    showMonthDay = showMonthDay,
                    confirm = monthAction
                )
            }
            fragmentActivity.getString(R.string.screen_customize) -> {
                ScreenCustomizeFragment.getInstance(
                    customizeStart = customizeStart,
                    customizeEnd = customizeEnd,
                    customizeSelectStart = customizeSelectStart,
                    customizeSelectEnd = customizeSelectEnd,
                    function = customizeAction
                )
            }
            else -> {
                // A title that matches none of the three resources falls back to the common-list
                // page, so an unknown tab still gets a page instead of an exception.
                ScreenCommonlyFragment.getInstance(
                    integer = commonlyDefaultSelected,
                    screenDialogBean = commonlyList,
                    function = commonlyAction
                )
            }
        }

    }


}
