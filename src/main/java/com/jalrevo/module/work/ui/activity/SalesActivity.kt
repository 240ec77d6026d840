/*
 * Presents sales pages in tabs whose number depends on the user's role: three for leaders, two for
 * everyone else. A status read from the intent is passed to SalesPageAdapter along with the
 * labels, and it also picks the starting tab. A button opens the add-sales-leads route, and the
 * tab mediator is detached in onDestroy.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.SalesPageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivitySalesBinding
import com.jalrevo.module.work.viewmodel.SalesViewModel
import service.ServiceLocator

@Router(path = "/work/sales")
class SalesActivity : XActivity<SalesViewModel, ModuleWorkActivitySalesBinding>() {

    private val tabs = mutableListOf<String>()
    private var salesPageAdapter: SalesPageAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * The status stays 0 when the extra is missing or is not an integer.
     */
    private var status = 0


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        try {
            // The status is read from the intent extra, not from the bundle argument. For example,
            // "2" parses to 2, while "abc" throws, the stack trace is printed, and status stays 0.
            status = if(intent.getStringExtra("status") == null) 0 else Integer.parseInt(intent.getStringExtra("status")!!)
        }catch (e: Exception){
            e.printStackTrace()
        }
        if (ServiceLocator.getService(IUserService::class.java).isLeader) {
            tabs.add(getString(R.string.undispensed_text))
            tabs.add(getString(R.string.dispensed_text))
            tabs.add(getString(R.string.sales_closed_text))
        } else {
            // Non-leaders have no first tab, so their index 0 shows the tab that is index 1 for
            // leaders.
            tabs.add(getString(R.string.dispensed_text))
            tabs.add(getString(R.string.sales_closed_text))
        }

        // This limit of 2 also keeps every page alive for both the two-tab and the three-tab list.
        binding.viewpage.offscreenPageLimit = 2
        salesPageAdapter = SalesPageAdapter(this, tabs, status)
        binding.viewpage.adapter = salesPageAdapter
        tabLayoutMediator =
            TabLayoutMediator(binding.salesTl, binding.viewpage) { tab, position ->
                tab.text = tabs[position]
            }.apply {
                attach()
            }
        // The jump to index 1 happens only for leaders with a nonzero status.
        if(tabs.size == 3){
            if(status != 0){
                binding.viewpage.currentItem = 1
            }
        }
        binding.addLeadsTv.apply {
            this.setOnClickListener { startUri("/work/add_sales_leads") }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from listening to the pager after the screen is destroyed.
        tabLayoutMediator?.detach()
    }

    override fun onCreateViewBinding(): ModuleWorkActivitySalesBinding {
        return ModuleWorkActivitySalesBinding.inflate(layoutInflater)
    }
}
