/*
 * Shows the name of the user a transfer went to, on a transparent status bar, and closes when
 * confirm is tapped.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.databinding.ModuleWorkTransferPosSuccessBinding
import com.jalrevo.module.work.viewmodel.TransferPOSSuccess
import statusbar.StatusBarUtil

@Router(path = "/work/transfer_success")
class TransferPOSSuccessActivity :
        XActivity<TransferPOSSuccess, ModuleWorkTransferPosSuccessBinding>() {

    private var userName: String? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing key gives an empty name and a null bundle leaves it null; either way the text
        // view shows nothing.
        userName = bundle?.getString("transfer_details_user_name", "")
        StatusBarUtil.setStatusBarColor(this, 0)
        StatusBarUtil.setTransparent(this)
        binding.nameTv.text = userName
        binding.confirmTv.setOnClickListener { finish() }
    }

    override fun onCreateViewBinding(): ModuleWorkTransferPosSuccessBinding =
        ModuleWorkTransferPosSuccessBinding.inflate(layoutInflater)
}
