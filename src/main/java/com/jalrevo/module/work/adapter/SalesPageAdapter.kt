/*
 * Selects sales pages for a ViewPager2 with a layout chosen by how many tabs are passed. The
 * status number goes only to the one page in each layout that takes it.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.SalesBdFragment
import com.jalrevo.module.work.ui.fragment.SalesClosedFragment
import com.jalrevo.module.work.ui.fragment.SalesDispensedFragment
import com.jalrevo.module.work.ui.fragment.SalesUnDispensedFragment

class SalesPageAdapter(
    fragmentActivity: FragmentActivity,
    private var tabs: List<String>,
    private val status: Int,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Exactly two tabs select the short layout, where position 0 is SalesBdFragment with
        // status and position 1 is the closed list. Any other size, such as three, uses the
        // un-dispensed, dispensed and closed order, and every position past 1 falls to closed.
        return if (tabs.size == 2) {
            if (position == 0) {
                SalesBdFragment.getInstance(status)
            } else {
                SalesClosedFragment.getInstance()
            }
        } else {
            when (position) {
                0 -> SalesUnDispensedFragment.getInstance()
                1 -> SalesDispensedFragment.getInstance(status)
                else -> SalesClosedFragment.getInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
