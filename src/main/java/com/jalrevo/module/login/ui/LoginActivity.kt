/*
 * Runs the two-page login screen. Values stored under "account_number" and "email_number" are
 * passed to LoginAdapter as the pages' defaults. The two tabs are kept in sync with the ViewPager2
 * page: setTabStatus disables the tab of the shown page and enables the other, whether the page
 * changes by tab click or by swipe. Each initialization also removes the cached token, user and
 * related keys.
 */
package com.jalrevo.module.login.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.login.adapter.LoginAdapter
import com.jalrevo.module.login.databinding.ModuleLoginPageBinding
import com.tencent.mmkv.MMKV
import statusbar.StatusBarUtil

@Router(path = "/login")
class LoginActivity : XActivity<BaseViewModel, ModuleLoginPageBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setStatusBarAlpha(this, 0)
        StatusBarUtil.setDarkMode(this)
        // With only two pages, a limit of 2 keeps the page that is not shown alive while the other
        // is displayed.
        binding.viewPager.offscreenPageLimit = 2

        //默认值账号
        val defaultPhone =
            MMKV.defaultMMKV().deserialize("account_number", String::class.java) ?: ""
        // A missing stored value becomes an empty string, so LoginAdapter always receives non-null
        // strings.
        val defaultPwd =
            MMKV.defaultMMKV().deserialize("email_number", String::class.java) ?: ""
        binding.viewPager.adapter = LoginAdapter(this, 2, defaultPhone, defaultPwd)
        //页签点击事件
        binding.tabBd.setOnClickListener(ClickRouter(this))
        // Selects page 1 and updates the tabs at once, without waiting for the page callback.
        binding.tabAgg.setOnClickListener {
            binding.viewPager.setCurrentItem(1)
            setTabStatus(1)
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Covers swipes, which do not go through the tab click handlers.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTabStatus(position)
            }
        })

        //清除缓存
        remove("sp_token")
        remove("sp_user")
        remove("agg")
        remove("user_data")
    }

    /**
     * Selects page 0 and disables its tab, mirroring the tabAgg handler.
     */
    fun onBdTabClick(view: View?) {
        binding.viewPager.setCurrentItem(0)
        setTabStatus(0)
    }

    override fun onBackPressed() {
        // Only on API level 29 does the activity close through finishAfterTransition; every other
        // level uses the default back handling.
        if (Build.VERSION.SDK_INT == 29) {
            finishAfterTransition()
        } else super.onBackPressed()
    }

    /**
     * Index 0 disables tabBd and enables tabAgg; any other index does the reverse.
     */
    fun setTabStatus(tab: Int) {
        if (tab == 0) {
            binding.tabBd.isEnabled = false
            binding.tabAgg.isEnabled = true
        } else {
            binding.tabBd.isEnabled = true
            binding.tabAgg.isEnabled = false
        }
    }

    override fun onCreateViewBinding(): ModuleLoginPageBinding {
        return ModuleLoginPageBinding.inflate(layoutInflater)
    }
}
