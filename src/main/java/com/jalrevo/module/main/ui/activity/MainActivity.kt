/*
 * Main screen that hosts three routed fragment pages in a ViewPager and switches between them from
 * a bottom TabLayout. initData wires everything up in a fixed order. First the pager is registered
 * with DRouter as an IPageRouter under an alias and fetched back as pageRouter. Then the pager is
 * filled with pages, and the tabs are built from the view model's tab list. A tab's tag holds its
 * title resource, and the selection listener maps that tag to a page bean. The registration is
 * undone in onDestroy, and the back key needs two presses within two seconds to leave.
 */
package com.jalrevo.module.main.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.didi.drouter.annotation.Router
import com.didi.drouter.api.DRouter
import com.didi.drouter.page.IPageBean
import com.didi.drouter.page.IPageRouter
import com.didi.drouter.page.RouterPageViewPager
import com.didi.drouter.store.IRegister
import com.didi.drouter.store.RouterStore
import com.didi.drouter.store.ServiceKey
import com.google.android.material.tabs.TabLayout
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.main.R
import com.jalrevo.module.main.databinding.ModuleMainTabItemLayoutBinding
import com.jalrevo.module.main.databinding.ModuleMianActivityMainLayoutBinding
import com.jalrevo.module.main.viewmodel.MainViewModel
import com.permissionx.guolindev.PermissionMediator

import statusbar.StatusBarUtil

import tab.TabItem

@Router(path = "/main")
class MainActivity:XActivity<MainViewModel, ModuleMianActivityMainLayoutBinding>() {
    /**
     * Route paths of the three pages. The same bean instances are passed to update and to
     * showPage, so they act as the page keys.
     */
    private val homeDefPageBean = IPageBean.DefPageBean("/home")
    private val workDefPageBean = IPageBean.DefPageBean("/work")
    private val userDefPageBean = IPageBean.DefPageBean("/user")
    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private var exitTime: Long = 0
    private var routerPageViewPager: RouterPageViewPager? = null
    private var pageRouter: IPageRouter? = null
    /**
     * Kept only so that onDestroy can remove the router registration made in initData.
     */
    private var pageRegister: IRegister? = null

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on, so older devices skip
        // the request.
        if (Build.VERSION.SDK_INT >= 33){
            PermissionMediator(this)
                .permissions("android.permission.POST_NOTIFICATIONS")
                .request(null)
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        StatusBarUtil.setColor(this, 0)
        StatusBarUtil.setLightMode(this)

        // A limit of 3 covers all three pages, so no page is torn down while swiping.
        binding.mainVp.offscreenPageLimit = 3
        routerPageViewPager = RouterPageViewPager(
            supportFragmentManager, binding.mainVp,
            1
        )
        // The alias set on the key must equal the one passed to DRouter.build below. Otherwise the
        // lookup would not return the pager registered here. Passing the activity lifecycle ties
        // the registration to this screen.
        pageRouter = ServiceKey.build(IPageRouter::class.java).also {
            it.setAlias("router_main_page_viewpager")
            it.setLifecycle(this.lifecycle)

        }.let { store ->
            pageRegister = RouterStore.register(store, routerPageViewPager!!)
            val serviceBuilder = DRouter.build(IPageRouter::class.java)
            serviceBuilder.setAlias("router_main_page_viewpager")
            serviceBuilder.getService() as IPageRouter
        }

        // A non-zero counter index leaves the home page out, so the pager then holds only the work
        // and user pages.
        if ((viewModel.counter?.index ?: 0) != 0){
            routerPageViewPager?.update(
                workDefPageBean,userDefPageBean
            )
        }else{
            routerPageViewPager?.update(
                homeDefPageBean,workDefPageBean,userDefPageBean
            )
        }

        // Tab 0 starts out selected and coloured as selected.
        setTabs(0)

        checkNotificationPermission()
    }

    /**
     *  设置 TabLayout
     */
    private fun setTabs(tabPos: Int) {
        // The listener is added before any tab is created, so selections made while the tabs are
        // being added also reach it.
        binding.mainTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val title: TextView? = tab.customView?.findViewById(R.id.tab_item_name)
                val tabIcon: ImageView? = tab.customView?.findViewById(R.id.tab_item_icon)
                title?.setTextColor(resources.getColor(R.color.brand_color))
                tabIcon?.isSelected = true

                // The tag is the tab's title string resource, set in the loop below. A title
                // outside these three matches no branch, and the shown page stays the same.
                when (tab.tag) {
                    R.string.main_tab_home -> {
                        pageRouter?.showPage(homeDefPageBean)
                    }
                    R.string.main_tab_work -> {
                        pageRouter?.showPage(workDefPageBean)
                    }
                    R.string.main_tab_me -> {
                        pageRouter?.showPage(userDefPageBean)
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
        viewModel.getTabs().forEachIndexed { index, tabItem: TabItem ->
            val bindView = ModuleMainTabItemLayoutBinding.inflate(layoutInflater)
            val tab = binding.mainTl.newTab()
            bindView.tabItemName.text = this.resources.getString(tabItem.titleRes)
            // The selected colour is set directly here, which matches what onTabSelected would
            // apply. The icon's selected state is set only by the listener.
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
        // Example: a press at 10000 ms shows the hint and stores 10000. A second press at 11500 ms
        // differs by 1500, so the app exits. A second press at 12500 ms differs by 2500, so the
        // hint shows again and the stored time resets.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("Click again to exit")
            exitTime = System.currentTimeMillis()
        } else {
            // On API 29 the activity closes through finishAfterTransition; every other level uses
            // the default back handling.
            if (Build.VERSION.SDK_INT == 29) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }

    /** DRouter holds its lifecycle unregistration only weakly; without this a later MainActivity can find this page router. */
    override fun onDestroy() {
        super.onDestroy()
        pageRegister?.unregister()
    }

    override fun onCreateViewBinding(): ModuleMianActivityMainLayoutBinding {
        return ModuleMianActivityMainLayoutBinding.inflate(layoutInflater)
    }

}
