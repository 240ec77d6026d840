/*
 * Shows the special fee applications in four tabs backed by a ViewPager2. The same title list
 * drives both the page adapter and the tab labels, so each tab's index matches its page. The tab
 * mediator is attached after the adapter is set and detached when the activity is destroyed.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.SpecialFeeApplicationAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivitySpecialFeeApplicationListBinding

@Router(path = "/work/special_fee_application_list")
class SpecialFeeApplicationListActivity : XActivity<BaseViewModel, ModuleWorkActivitySpecialFeeApplicationListBinding>() {


    /**
     * The order here sets both the page order and the tab order, since the adapter and the
     * mediator index into the same list.
     */
    private val tabTitles = arrayListOf(
        R.string.special_fee_application_approving,
        R.string.special_fee_application_approved,
        R.string.special_fee_application_cancelled,
        R.string.special_fee_application_rejected
    )

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle(binding.titleBar.context.getString(R.string.special_fee_application))
        initViewPager()
    }

    private fun initViewPager() {
        // With four pages, a limit of 3 lets every page stay alive once created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = SpecialFeeApplicationAdapter(this, tabTitles)
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }
        // attach requires the pager's adapter to be set first, which the line above does.
        tabLayoutMediator?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }
}
