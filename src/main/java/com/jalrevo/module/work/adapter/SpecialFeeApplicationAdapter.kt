/*
 * Serves SpecialFeeApplicationFragment pages to a ViewPager2, one per tab title, each created with
 * a type code looked up from its position.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.SpecialFeeApplicationFragment

class SpecialFeeApplicationAdapter(
    fragmentActivity: FragmentActivity,
    private val tabTitles: ArrayList<Int>,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // The codes do not follow position order: tabs 2 and 3 receive 4 and 3. Any position
        // beyond 3 reuses code 1, the same code as the first tab.
        return when (position) {
            0 -> SpecialFeeApplicationFragment.createInstance(1)
            1 -> SpecialFeeApplicationFragment.createInstance(2)
            2 -> SpecialFeeApplicationFragment.createInstance(4)
            3 -> SpecialFeeApplicationFragment.createInstance(3)
            else -> SpecialFeeApplicationFragment.createInstance(1)
        }
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

}
