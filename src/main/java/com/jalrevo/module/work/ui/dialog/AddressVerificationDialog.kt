package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.view.View
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.databinding.ModuleWorkDialogAddressVerificationBinding

/**
 * Written from its callers (the first commit names it but does not hold it): tells that the
 * address verification was submitted; the close icon dismisses it and the button runs [action]
 * (AddressVerificationActivity opens the business details there).
 */
class AddressVerificationDialog(
    context: Context,
    private val action: () -> Unit,
) : BaseBindingDialog<ModuleWorkDialogAddressVerificationBinding>(context) {

    override fun onCreateViewBinding(): ModuleWorkDialogAddressVerificationBinding =
        ModuleWorkDialogAddressVerificationBinding.inflate(layoutInflater)

    override fun initView(binding: ModuleWorkDialogAddressVerificationBinding) {
        // Back and outside touches no longer dismiss it; only the close icon does.
        setCancelable(false)
        // cloneIv is the close icon's ID as the layout names it.
        binding.cloneIv.setOnClickListener { dismiss() }
        binding.completedTv.setOnClickListener(ClickBlockListener(this))
    }

    /**
     * This runs action but does not dismiss the dialog; action must close it if it should go away.
     */
    fun onCompletedClick(view: View?) {
        action()
    }
}
