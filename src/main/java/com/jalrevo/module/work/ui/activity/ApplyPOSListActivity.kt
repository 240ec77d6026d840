/*
 * Lists POS device applications in four tabs and lets the user filter them by area. initData
 * builds the cascade picker once, wires the title bar filter icon to show it, sets up the pager
 * and tabs, and requests the market list. The observer in initViewObservable passes each loaded
 * market list into the picker. Confirming or cancelling the picker posts a MarkCascadeBean on the
 * "event_refresh_apply_pos_list" bus key, carrying either the chosen province and city codes or
 * nulls.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog
import com.jalrevo.module.base.extension.singleClick
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.adapter.ApplyPOSListPageAdapter
import com.jalrevo.module.work.databinding.ModuleWorkActivityApplyPosListBinding
import com.jalrevo.module.work.model.MarkCascadeBean
import com.jalrevo.module.work.model.MarketListBean
import com.jalrevo.module.work.viewmodel.ApplyPOSViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

@Router(path = "/work/apply_pos_device_list")
class ApplyPOSListActivity :
    XActivity<ApplyPOSViewModel, ModuleWorkActivityApplyPosListBinding>() {

    /**
     * Kept as a field so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Titles are looked up by page position in setTabTitle, and the same list goes to the page
     * adapter, so it needs an entry for every page.
     */
    private val tabTitles = arrayListOf(
        R.string.apply_for_pos_bound,
        R.string.apply_for_pos_paid,
        R.string.apply_for_pos_applying,
        R.string.apply_for_pos_cancelled
    )
    /**
     * Lateinit: the icon click and setPickerData touch it, so it must be built before either runs.
     */
    private lateinit var areaMarkCascadePicker: XCascadePickerDialog

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        binding.titleBar.apply {
            setLeftTitle(context.getString(R.string.apply_for_pos))
            setRightIcon(R.drawable.icon_filter) {
                areaMarkCascadePicker.show()
            }
        }

        // 获取构建器对象
        val builder = XCascadePickerDialog.Builder(this)
        builder.title = "Area Select"
        // Indices are positions in the loaded list. For example, provinceIndex 1 and cityIndex 2
        // post list[1].code and list[1].childList[2].code. The third level is ignored, and nothing
        // is posted if the list has not loaded or no city was picked.
        builder.positiveActionThree = { provinceIndex, cityIndex, _ ->
            val list = viewModel.marketListLiveData.value
            if (list != null && cityIndex != null) {
                val provinceBean: MarketListBean = list[provinceIndex]
                val cityBean: MarketListBean = provinceBean.childList[cityIndex]
                LiveEventBus.get<MarkCascadeBean>("event_refresh_apply_pos_list")
                    .post(MarkCascadeBean(provinceBean.code, cityBean.code))
            }
        }
        // Cancel clears the filter: it posts null codes and resets the selection to the first
        // entries before closing.
        builder.cancelAction = {
            LiveEventBus.get<MarkCascadeBean>("event_refresh_apply_pos_list")
                .post(MarkCascadeBean(null, null))
            areaMarkCascadePicker.setCurrent(0, 0, null)
            areaMarkCascadePicker.dismiss()
        }
        // 最后执行 build 操作来构建对象
        areaMarkCascadePicker = builder.build()

        initViewPager()

        binding.btnApply.singleClick {
            startUri("/work/apply_pos_user_list")
        }

        viewModel.getMarketList()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.marketListLiveData.observe(this) { setPickerData(it) }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabTitles[position])
    }

    private fun setPickerData(list: List<MarketListBean>?) {
        areaMarkCascadePicker.setData(list)
    }

    private fun initViewPager() {
        binding.viewPager.apply {
            // A limit of three with four tabs keeps every page alive while swiping.
            offscreenPageLimit = 3
            adapter = ApplyPOSListPageAdapter(this@ApplyPOSListActivity, tabTitles)
        }

        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                setTabTitle(tab, position)
            }.also {
                it.attach()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }
}
