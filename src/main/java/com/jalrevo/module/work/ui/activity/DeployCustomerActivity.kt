/*
 * Shows a dialog-styled activity, centred and sized to 91.6% of the screen width, offering two
 * choices: pick an existing customer from the lead list, or open the web page that creates a new
 * report.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.databinding.ModuleWorkDeployDialogBinding
import service.ServiceLocator
import h5.H5Service
import screen.ScreenUtil

@Router(path = "/work/deploy/customer")
class DeployCustomerActivity : XActivity<BaseViewModel, ModuleWorkDeployDialogBinding>() {

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        // Width is truncated to whole pixels, so a 1080px screen gives 1080 × 0.916 = 989.28,
        // which becomes 989.
        lp?.width = (ScreenUtil.getScreenWidth(this) * 0.916f).toInt()
        // The changed attributes are assigned back to the window so the new width takes effect.
        window?.attributes = lp



        // 选择已有客户
        binding.selectBtn.setOnClickListener(ClickRouter(this))
        // 新建开发报备
        binding.recordBtn.setOnClickListener {
            // The URL is built from the H5UrlUtils base each time the button is tapped.
            ServiceLocator.getService(H5Service::class.java).open(
                this,
                "${H5UrlUtils.getUrl()}/h5-nile/spider/record-customer/create/index.html?hideTitleBar=true&navigationBarHidden=false"
            )
        }
    }

    fun openLeadList(view: View?) {
        // Opens the lead list with poster=true in the route query; the view argument is not read.
        ServiceLocator.navigate(this, "/work/lead/list?poster=true")
    }

    override fun onCreateViewBinding(): ModuleWorkDeployDialogBinding {
        return ModuleWorkDeployDialogBinding.inflate(layoutInflater)
    }
}
