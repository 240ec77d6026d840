/*
 * Shows three ViewPager2 pages (processing, approved, rejected) supplied by DeliverPOSPageAdapter,
 * with a TabLayoutMediator keeping the tab strip and the pager in step.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.DeliverPOSPageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivityDeliverPosLayoutBinding

@Router(path = "/work/deliver")
class DeliverPOSActivity : XActivity<BaseViewModel, ModuleWorkActivityDeliverPosLayoutBinding>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * The array order fixes the tab order, because both the adapter and the mediator look up each
     * title by its position.
     */
    private val tabTexts = arrayOf(
        R.string.lv3_processing_text,
        R.string.lv3_approved_text,
        R.string.lv3_rejected_text
    )

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.deliverPosTitleBar.setLeftTitle(resources.getString(R.string.deploy_deliver_pos_text))
        // With three pages, a limit of 2 keeps every page loaded from any tab, for example two to
        // the right from the first tab and one on each side from the middle.
        binding.deliverPosVp.offscreenPageLimit = 2
        binding.deliverPosVp.adapter = DeliverPOSPageAdapter(this, tabTexts)
        // attach() needs the pager's adapter to be set already, which is why this comes after the
        // adapter line.
        tabLayoutMediator = TabLayoutMediator(
            binding.deliverPosTl,
            binding.deliverPosVp
        ) { tab, position -> tab.setText(tabTexts[position]) }.apply { attach() }
    }

    override fun onCreateViewBinding(): ModuleWorkActivityDeliverPosLayoutBinding {
        return ModuleWorkActivityDeliverPosLayoutBinding.inflate(layoutInflater)
    }


}
