/*
 * Supplies ViewPager2 with one page per tab text: the first page is the weekdays fragment and
 * every later page is the month fragment.
 */
package com.jalrevo.lib.ui.picker.picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class WeekDayAdapter(fragmentActivity: FragmentActivity, private val tabTexts: Array<String>) :
    FragmentStateAdapter(fragmentActivity) {

    private var fragmentList = mutableListOf<Fragment>()

    fun getFragmentList():MutableList<Fragment> =fragmentList

    /**
     * Each call appends the returned fragment to fragmentList, so the list follows creation order
     * rather than position and grows whenever a page is created again.
     */
    override fun createFragment(position: Int): Fragment {
         return when (position) {
            0 -> {
                PPWeekdaysFragment.getInstance().also {
                    fragmentList.add(it)
                }
            }
            else -> {
                PPMonthFragment.getInstance().also {
                    fragmentList.add(it)
                }
            }
        }
    }

    override fun getItemCount() = tabTexts.size

}
