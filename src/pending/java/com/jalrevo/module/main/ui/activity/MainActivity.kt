package com.jalrevo.module.main.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.didi.drouter.annotation.Router
import com.didi.drouter.page.a
import com.didi.drouter.page.b_2
import com.didi.drouter.page.c_2
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.e_2
import com.google.android.material.tabs.TabLayout
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.main.R
import com.jalrevo.module.main.databinding.ModuleMainTabItemLayoutBinding
import com.jalrevo.module.main.databinding.ModuleMianActivityMainLayoutBinding
import com.jalrevo.module.main.viewmodel.MainViewModel
import com.permissionx.guolindev.PermissionMediator

import routing.ServiceRouter

import statusbar.StatusBarUtil

import tabs.TabItem

@Router(path = "/main")
class MainActivity:XActivity<MainViewModel, ModuleMianActivityMainLayoutBinding>() {
    private val homeDefPageBean = a.a_2("/home")
    private val workDefPageBean = a.a_2("/work")
    private val userDefPageBean = a.a_2("/user")
    private var exitTime: Long = 0
    private var routerPageViewPager: c_2? = null
    private var pageRouter: b_2? = null

    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33){
            PermissionMediator(this)
                .permissions("android.permission.POST_NOTIFICATIONS")
                .request(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)

        binding.mainVp.offscreenPageLimit = 3
        routerPageViewPager = c_2(
            supportFragmentManager, binding.mainVp,
            1
        )
        pageRouter = e_2<b_2>().also {
            it.a = b_2::class.java
            it.b = "router_main_page_viewpager"
            it.c = this

        }.let { store ->
            RouterStore.d(store, routerPageViewPager!!)
            val serviceBuilder = ServiceRouter.build(b_2::class.java)
            serviceBuilder.request.alias = "router_main_page_viewpager"
            serviceBuilder.build() as b_2
        }

        if ((viewModel.counter?.index ?: 0) != 0){
            routerPageViewPager?.f(
                workDefPageBean,userDefPageBean
            )
        }else{
            routerPageViewPager?.f(
                homeDefPageBean,workDefPageBean,userDefPageBean
            )
        }

        setTabs(0)

        checkNotificationPermission()
    }

    /**
     *  设置 TabLayout
     */
    private fun setTabs(tabPos: Int) {
        binding.mainTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val title: TextView? = tab.customView?.findViewById(R.id.tab_item_name)
                val tabIcon: ImageView? = tab.customView?.findViewById(R.id.tab_item_icon)
                title?.setTextColor(resources.getColor(R.color.brand_color))
                tabIcon?.isSelected = true

                when (tab.tag) {
                    R.string.main_tab_home -> {
                        pageRouter?.b(homeDefPageBean)
                    }
                    R.string.main_tab_work -> {
                        pageRouter?.b(workDefPageBean)
                    }
                    R.string.main_tab_me -> {
                        pageRouter?.b(userDefPageBean)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val title: TextView? = tab.customView?.findViewById(R.id.tab_item_name)
                val tabIcon: ImageView? = tab.customView?.findViewById(R.id.tab_item_icon)
                title?.setTextColor(resources.getColor(R.color.module_main_tab_text_color))
                tabIcon?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        viewModel.tabs.forEachIndexed { index, tabItem: TabItem ->
            val bindView = ModuleMainTabItemLayoutBinding.inflate(layoutInflater)
            val tab = binding.mainTl.newTab()
            bindView.tabItemName.text = this.resources.getString(tabItem.titleRes)
            if (index == tabPos) {
                bindView.tabItemName.setTextColor(resources.getColor(R.color.brand_color))
                tab.select()
            } else {
                bindView.tabItemName.setTextColor(resources.getColor(R.color.module_main_tab_text_color))
            }
            bindView.tabItemIcon.setImageResource(tabItem.iconRes)
            binding.mainTl.addTab(
                tab.setCustomView(
                    bindView.root
                ).setTag(tabItem.titleRes)
            )
        }
    }

    /**
     * 点击两次返回键退出app
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            if (Build.VERSION.SDK_INT == 29) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateViewBinding(): ModuleMianActivityMainLayoutBinding {
        return ModuleMianActivityMainLayoutBinding.inflate(layoutInflater)
    }

}
