package com.jalrevo.module.work.ui.dialog

import android.app.Activity
import android.view.View
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.jalrevo.module.work.databinding.ModuleWorkDialogCreateOrderBinding
import com.jalrevo.module.work.utils.UrlUtils
import router.LocationRouter

/**
 * Written from its callers (the first commit names it but does not hold it): asks whether to open a
 * repair order or a return order for the POS [show] was given, then opens the after-sales web page
 * that creates it (business type 1 repair, 2 return, as RepairDetailActivity reads aftersaleType).
 * The page tells the lists through the "create_repair_order_success" event once the order exists.
 */
class CreateOrderDialog(private val activity: Activity) :
    BindingBottomSheetDialog<ModuleWorkDialogCreateOrderBinding>(activity) {

    /**
     * Kept from show() until a choice is made, because the page opens later from a click handler.
     */
    private var posSn: String? = null
    private var resourceId: String? = null

    fun show(posSn: String?, resourceId: String?) {
        this.posSn = posSn
        this.resourceId = resourceId
        show()
    }

    override fun onCreateViewBinding(): ModuleWorkDialogCreateOrderBinding =
        ModuleWorkDialogCreateOrderBinding.inflate(layoutInflater)

    override fun initView(binding: ModuleWorkDialogCreateOrderBinding) {
        binding.closeIv.setOnClickListener { onViewClick(it) }
        binding.repairOrderLl.setOnClickListener(ClickRouter(this))
        binding.returnOrderLl.setOnClickListener(ClickBlockListener(this))
    }

    /** The close button. */
    fun onViewClick(view: View) {
        dismiss()
    }

    fun onRepairOrderClick(view: View) {
        openOrderPage(1)
    }

    fun onReturnOrderClick(view: View) {
        openOrderPage(2)
    }

    /** Entry 1: the page opens to create an order (RepairDetailActivity opens an existing one with 2). */
    private fun openOrderPage(businessType: Int) {
        // Dismissed before the page opens, so the dialog is gone when the user comes back.
        dismiss()
        // posSn and resourceId go into the URL as show() received them, and either may be null. A
        // repair tap, for example, calls getRepairCreateOrderUrl(posSn, 1, 1, resourceId).
        LocationRouter.openUrl(activity, UrlUtils.getRepairCreateOrderUrl(posSn, 1, businessType, resourceId))
    }
}
