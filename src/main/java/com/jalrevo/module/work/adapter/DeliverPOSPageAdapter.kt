/*
 * Feeds a ViewPager2 with DeliverPOSPageFragment pages, each bound to a status string chosen by
 * its tab position, with the page count equal to the tab text array length.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.DeliverPOSPageFragment

class DeliverPOSPageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabTexts: Array<Int>,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 map to fixed statuses, while position 2 and any later one all get
        // "closed".
        return when (position) {
            0 -> DeliverPOSPageFragment.getInstance("processing")
            1 -> DeliverPOSPageFragment.getInstance("approved")
            else -> DeliverPOSPageFragment.getInstance("closed")
        }
    }

    override fun getItemCount(): Int {
        return tabTexts.size
    }
}
