/*
 * Landing screen at route "/above" with a transparent status bar and sign-up and login buttons.
 * openLogin opens "/login" and onSignUpClick opens "/sign".
 */
package com.jalrevo.module.login.ui

import android.os.Bundle
import android.view.View
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.login.databinding.ModuleLoginAboveBinding
import statusbar.StatusBarUtil

@Router(path = "/above")
internal class AboveActivity : XActivity<BaseViewModel, ModuleLoginAboveBinding>() {
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setStatusBarColor(this, 0)
        StatusBarUtil.setTransparent(this)

        binding.signUpBtn.setOnClickListener(ClickBlockListener(this))
        binding.loginBtn.setOnClickListener(ClickRouter(this))

    }

    fun openLogin(view: View?) {
        this@AboveActivity.startUri("/login")
        // Finishing right after starting the next route removes this screen from the back stack,
        // so pressing back does not return here.
        this@AboveActivity.finish()
    }

    fun onSignUpClick(view: View?) {
        this@AboveActivity.startUri("/sign")
        this@AboveActivity.finish()
    }

    override fun onCreateViewBinding(): ModuleLoginAboveBinding {
        return ModuleLoginAboveBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

}
