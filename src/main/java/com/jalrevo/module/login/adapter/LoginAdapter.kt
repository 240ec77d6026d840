/*
 * Feeds ViewPager2 the login pages; FragmentStateAdapter calls createFragment for each position
 * and keeps page state across swipes.
 */
package com.jalrevo.module.login.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalrevo.module.login.ui.AggLoginFragment
import com.jalrevo.module.login.ui.LoginFragment

class LoginAdapter(
    fragmentActivity: FragmentActivity,
    private val size: Int,
    private val phone: String,
    private val email: String
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return size
    }

    override fun createFragment(position: Int): Fragment {
        //提供下标值返回要切换到的界面
        return if (position == 0) {
            LoginFragment.getInstance(phone)
        } else {
            // Any position other than 0 lands here, so with size 3 positions 1 and 2 both show the
            // email page.
            AggLoginFragment.getInstance(email)
        }
    }

}
