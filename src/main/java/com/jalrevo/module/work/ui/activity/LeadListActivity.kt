/*
 * Shows leads in three swipeable tabs and offers a button that opens a record-customer web page.
 * The tab titles drive both the pager adapter and the TabLayoutMediator, which labels each tab by
 * position and is attached in initData and detached in onDestroy. A poster flag of "true" freezes
 * the tabs and pager on the third page.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.LeadsPageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivityLeadListBinding
import com.jalrevo.module.work.viewmodel.LeadViewModel

import service.ServiceLocator
import h5.H5Service

/**
 *   leads list
 */
@Router(path = "/work/lead/list")
class LeadListActivity : XActivity<LeadViewModel, ModuleWorkActivityLeadListBinding>() {

    private var leadsPageAdapter: LeadsPageAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val tabs = mutableListOf<String>()
    /**
     * Starts as "false" but is replaced by the launch extra in initData, which may leave it null.
     */
    private var poster: String? = "false"

    override fun onCreateViewBinding(): ModuleWorkActivityLeadListBinding {
        return ModuleWorkActivityLeadListBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The poster flag comes from the launch extras; without it the tabs stay unlocked, and
        // only "true" locks them.
        poster = bundle?.getString("poster")
        tabs.add(getString(R.string.tab_leads_1))
        tabs.add(getString(R.string.tab_leads_2))
        tabs.add(getString(R.string.tab_leads_3))
        // A limit of 3 keeps every one of the three pages alive off screen.
        binding.viewpage.offscreenPageLimit = 3
        leadsPageAdapter = LeadsPageAdapter(this, tabs)
        binding.viewpage.adapter = leadsPageAdapter
        tabLayoutMediator =
            TabLayoutMediator(binding.leadTl, binding.viewpage) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position]
            }
        // Attaching creates the tabs, so the locking loop below must run after this call.
        tabLayoutMediator?.attach()
        if ("true" == poster) {
            // lock the tabs and paging on the third page
            val tabLayout = binding.leadTl.getChildAt(0) as ViewGroup
            for (i in tabLayout.children) {
                i.isClickable = false
            }
            binding.viewpage.isUserInputEnabled = false
            binding.viewpage.currentItem = 2
        }
        binding.recordBtn.setOnClickListener(::onRecordClick)
    }

    private fun onRecordClick(view: View) {
        // Opens the record page through the H5 service, built on the base URL from H5UrlUtils.
        ServiceLocator.getService(H5Service::class.java).open(this,"${H5UrlUtils.getUrl()}/h5-nile/spider/record-customer/create/index.html?hideTitleBar=true&navigationBarHidden=false")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator from the tab layout and pager when the activity is destroyed.
        tabLayoutMediator?.detach()
    }
}
