/*
 * Shows the sign-up result screen, registered at "/sign/result", and leads into the main screen
 * once the user confirms. initData makes the status bar transparent and sends confirm-button
 * clicks through ClickRouter. onConfirmClick gets the main service from ServiceLocator and then
 * finishes this activity.
 */
package com.jalrevo.module.login.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.api.main.IMainService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.login.databinding.ModuleLoginSignUpResultPageBinding
import com.jalrevo.module.login.viewmodel.SignUpViewModel
import service.ServiceLocator
import statusbar.StatusBarUtil

@Router(path = "/sign/result")
class SignUpResultActivity : XActivity<SignUpViewModel, ModuleLoginSignUpResultPageBinding>() {
    override fun onCreateViewBinding(): ModuleLoginSignUpResultPageBinding {
        return ModuleLoginSignUpResultPageBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Class<out SignUpViewModel> {
        return SignUpViewModel::class.java
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        StatusBarUtil.setColor(this, Color.TRANSPARENT)
        StatusBarUtil.applyStyle(this)
        binding.confirmBtn.setOnClickListener(ClickRouter(this))
    }

    fun onConfirmClick(view: View) {
        val mainService: IMainService = ServiceLocator.getService(IMainService::class.java)
        // Together, NEW_TASK and CLEAR_TASK start the main screen as the root of a fresh task, so
        // Back cannot return to the sign-up screens.
        mainService.startMain(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
    }
}
