/*
 * Backs a ViewPager2 with one LeadsFragment per entry in the tabs list, passing the zero-based
 * position straight through.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.LeadsFragment

class LeadsPageAdapter(
    fragmentActivity: FragmentActivity,
    private var tabs: List<String>
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return LeadsFragment.createInstance(position)

    }

    /**
     * The tab strings only size the pager here, and their text is never passed to the fragments.
     */
    override fun getItemCount(): Int {
        return tabs.size
    }
}
