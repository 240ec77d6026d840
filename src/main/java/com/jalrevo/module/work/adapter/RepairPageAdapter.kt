/*
 * Chooses repair pages for a ViewPager2 from two fixed fragment sets, picked by the isLeader flag
 * given at construction. Both sets end with RepairClosedFragment, and the status value reaches
 * only the second page of each set.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.RepairBdFragment
import com.jalrevo.module.work.ui.fragment.RepairClosedFragment
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment
import com.jalrevo.module.work.ui.fragment.RepairUnDispensedFragment
import com.jalrevo.module.work.ui.fragment.WaitingFragment

class RepairPageAdapter(
    fragmentActivity: FragmentActivity,
    private val isLeader: Boolean,
    private var tabs: List<String>,
    private val status: String?
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment =
        if (isLeader) {
            when (position) {
                0 -> RepairUnDispensedFragment.getInstance()
                1 -> RepairDispensedFragment.getInstance(status)
                else -> RepairClosedFragment.getInstance()
            }
        } else {
            when (position) {
                0 -> WaitingFragment.createInstance()
                1 -> RepairBdFragment.getInstance(status)
                else -> RepairClosedFragment.getInstance()
            }
        }

    /**
     * The tabs list alone decides how many pages exist, so with more than three entries every
     * extra position also shows a closed page.
     */
    override fun getItemCount(): Int = tabs.size
}
