/*
 * Shows the repair screen as tabs over a pager, with tab labels chosen by whether the current user
 * is a leader. The labels, the leader flag and an optional status from the bundle go to
 * RepairPageAdapter. TabLayoutMediator names each tab from the same list, so the labels and the
 * pages stay in step.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.RepairPageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivityRepairBinding
import com.jalrevo.module.work.viewmodel.RepairViewModel
import service.ServiceLocator

@Router(path = "/work/repair")
class RepairActivity : XActivity<RepairViewModel, ModuleWorkActivityRepairBinding>() {
    private var repairPageAdapter: RepairPageAdapter? = null
    private val tabs = mutableListOf<String>()
    private var status :String? = null
    private var isLeader = false
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        status = bundle?.getString("status")
        // The leader flag is read once, and the tab list built below stays fixed afterwards.
        isLeader = ServiceLocator.getService(IUserService::class.java).isLeader()


        // Both roles get three tabs, and only the first label differs. Each page therefore keeps
        // the same index for leaders and non-leaders.
        if (isLeader) {
            tabs.add(getString(R.string.undispensed_text))
            tabs.add(getString(R.string.dispensed_text))
            tabs.add(getString(R.string.sales_closed_text))
        } else {
            tabs.add(getString(R.string.waiting_text))
            tabs.add(getString(R.string.dispensed_text))
            tabs.add(getString(R.string.sales_closed_text))
        }

        // With three pages, a limit of 2 keeps every page alive once it has been created.
        binding.viewpager.offscreenPageLimit = 2
        repairPageAdapter = RepairPageAdapter(this, isLeader, tabs, status)
        binding.viewpager.adapter = repairPageAdapter
        // tabs[position] relies on the adapter never reporting more pages than tabs.size.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabs[position]
        }.apply {
            attach()
        }
        if (tabs.size == 3){
            // Any non-null status, even an empty string, opens the second tab (index 1) instead of
            // the first.
            if(status != null){
                binding.viewpager.currentItem = 1
            }
        }

    }

    override fun onCreateViewBinding(): ModuleWorkActivityRepairBinding {
        return ModuleWorkActivityRepairBinding.inflate(layoutInflater)
    }

}
