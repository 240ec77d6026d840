/*
 * Supplies a ViewPager2 with one ApplyPOSListFragment per tab, and the page count comes from the
 * size of the tab title list.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment

class ApplyPOSListPageAdapter(
    private val fragmentActivity: FragmentActivity,
    private val tabTitles: ArrayList<Int>,
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Every position falls to the else branch, so each fragment gets a one-based index:
        // position 0 becomes 1 and position 2 becomes 3.
        return when (position) {
            else -> ApplyPOSListFragment.createInstance(position + 1)
        }
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

}
