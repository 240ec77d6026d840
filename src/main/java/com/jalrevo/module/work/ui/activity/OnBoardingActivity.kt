/*
 * Shows a three-tab pager for an on-boarding flow. initData reads the on-boarding type and uses it
 * to pick the title. It hands the type and the tab texts to Lv3PageAdapter. It then links the tab
 * layout to the pager with a TabLayoutMediator, which is kept in a field so onDestroy can detach
 * it.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.Lv3PageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkOnBoardingLayoutBinding

@Router(path = "/work/on_boarding")
class OnBoardingActivity : XActivity<BaseViewModel, ModuleWorkOnBoardingLayoutBinding>() {

    /**
     * Null until initData runs. It is held only so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 通过tab显示的文本
     */
    private val tabTexts = arrayOf(
        R.string.lv3_processing_text,
        R.string.lv3_approved_text,
        R.string.lv3_rejected_text
    )

    /**
     * initData always overwrites this, so the "1" default never reaches the adapter.
     */
    private var onBoardingType = "1"


    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The launch extras win over the intent. A missing extra yields "" and an empty
        // bundle value yields "", so neither branch of the when below sets a title.
        onBoardingType = if (bundle == null) {
            if (intent.getStringExtra("on_boarding_type") != null) {
                intent.getStringExtra("on_boarding_type")!!
            } else ""
        } else {
            bundle.getString("on_boarding_type", "")
        }

        // Only "1" and "2" set a title. Any other value leaves the title bar text unchanged.
        when (onBoardingType) {
            "1" -> {
                binding.lv3TitleBar.setLeftTitle(getString(R.string.deploy_lv3_on_boarding_text))
            }

            "2" -> {
                binding.lv3TitleBar.setLeftTitle(getString(R.string.deploy_pos_on_boarding_text))
            }
        }

        //设置 viewpager2关联
        binding.lv3OnBoardingVp.setOffscreenPageLimit(2)
        // The mediator below indexes the same tabTexts array, so the adapter must not report more
        // than three pages or tabTexts[pos] throws. With three pages and an offscreen limit of 2,
        // every page stays alive from any position.
        binding.lv3OnBoardingVp.setAdapter(Lv3PageAdapter(this, tabTexts,onBoardingType))
        tabLayoutMediator = TabLayoutMediator(binding.lv3OnBoardingTl,
            binding.lv3OnBoardingVp) { tab, pos ->
            tab.setText(tabTexts[pos])
        }.apply { attach() }
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the mediator stops listening to the tab layout and
        // pager while both still exist.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }

    override fun onCreateViewBinding(): ModuleWorkOnBoardingLayoutBinding {
        return ModuleWorkOnBoardingLayoutBinding.inflate(layoutInflater)
    }
}
