/*
 * Builds OnBoardingFragment pages for a ViewPager2. Every page shares the same onBoardingType and
 * differs only by its zero-based position, and the length of the tabTexts array sets how many
 * pages exist.
 */
package com.jalrevo.module.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.work.ui.fragment.OnBoardingFragment

class Lv3PageAdapter(
    fragmentActivity: FragmentActivity,
    private val tabTexts: Array<Int>,
    private val onBoardingType: String
) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return OnBoardingFragment.getInstance(onBoardingType, position)
    }

    override fun getItemCount(): Int {
        return tabTexts.size
    }
}
