/*
 * Routing-only launch screen that decides where the app opens and then finishes itself in every
 * branch. A "target" extra in the launch intent takes priority and is handed to LocationRouter.
 * Without one, the login service decides. A logged-in user goes to the web dashboard when the
 * stored "agg" flag is true, or to the /main route otherwise, and a logged-out user is sent to
 * login.
 */
package com.jalrevo.module.main.ui.activity

import android.content.Intent
import android.os.Bundle

import com.didi.drouter.annotation.Router
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.api.login.ILoginService
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.main.databinding.ModuleMainSplashPageBinding
import com.tencent.mmkv.MMKV

import router.LocationRouter

import service.ServiceLocator

import statusbar.StatusBarUtil

@Router(path = "/splash")
class SplashActivity : XActivity<BaseViewModel, ModuleMainSplashPageBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        StatusBarUtil.setColor(this, 0)
        toEnter()
    }

    private val KEY_TARGET = "target"
    private fun toEnter(){
        val intent: Intent = intent
        val bundle = intent.extras
        if (bundle != null){
            // The loop only looks for the "target" key. When it is found, routing goes to that
            // value and skips the login check entirely.
            for (key in bundle.keySet()){
                if (KEY_TARGET == key) {
                    LocationRouter.open(this, bundle[key] as String?)
                    finish()
                    return
                }
            }
        }
        ServiceLocator.getService(ILoginService::class.java).run {
            if (isLogin()){
                // The flag counts as set only when the stored value is exactly true. A missing
                // value deserialises to null, and null or false both lead to /main.
                if (MMKV.defaultMMKV().deserialize("agg", Boolean::class.java) == true){
                    LocationRouter.open(this@SplashActivity, H5UrlUtils.getAggUrl() + "dashboard")
                }else{
                    this@SplashActivity.startUri(
                        "/main",
                    )
                }
            }else{
                this.startLogin(this@SplashActivity)
            }
        }
        // This line is reached in every branch except the target redirect, which finishes and
        // returns early. Either way the splash screen does not stay behind the screen it opened.
        finish()
    }

    override fun onCreateViewBinding(): ModuleMainSplashPageBinding {
        return ModuleMainSplashPageBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }
}
