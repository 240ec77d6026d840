/*
 * Centered, full-width dialog confirming a handover of num from the locally stored user to a
 * chosen staff member. initView fills the number and the local user's name and avatar. show(staff)
 * fills the target's name and avatar and stores that staff member, which the confirm button passes
 * to action before dismissing, so show(staff) must come before confirm.
 */
package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.image.ImageLoadHelper
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDialogTransferPosBinding
import com.jalrevo.module.work.model.DepartmentStaffBean
import service.ServiceLocator

class TransferPOSDialog(
    context: Context,
    private val num: String,
    private val action: (DepartmentStaffBean) -> Unit,
) : BaseBindingDialog<ModuleWorkDialogTransferPosBinding>(context) {

    private var departmentStaffBean: DepartmentStaffBean? = null

    override fun initView(binding: ModuleWorkDialogTransferPosBinding) {
        setFull()
        binding.numTv.text = this.num
        val localUser = ServiceLocator.getService(IUserService::class.java).getUserFromLocal()
        binding.meNameTv.text = "${localUser?.firstName} ${localUser?.lastName}"
        // A missing local user and a null or empty head image URL both fall back to the default
        // avatar.
        localUser?.let {
            if (it.headImgUrl.isNullOrEmpty()) {
                binding.meIv.setImageResource(R.drawable.module_work_avatar_default)
            } else {
                ImageLoadHelper.loadImage(binding.meIv, localUser.headImgUrl)
            }
        } ?: binding.meIv.setImageResource(R.drawable.module_work_avatar_default)
        binding.cancelTv.setOnClickListener(DialogButtonClickListener(this))
        binding.confirmTv.setOnClickListener {
            // departmentStaffBean stays null until show(staff), so confirming before that throws.
            action.invoke(departmentStaffBean!!)
            dismiss()
        }
    }

    /**
     * Closes the dialog without calling action.
     */
    fun onCancelClick(view: View) {
            dismiss()
    }

    // Centers the dialog and stretches it to the full screen width
    private fun setFull() {
        window?.setGravity(Gravity.CENTER)
        // Zero decor padding lets the full width reach the screen edges; reassigning attributes
        // makes the window apply it.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }

    fun show(departmentStaffBean: DepartmentStaffBean) {
        show()
        this.departmentStaffBean = departmentStaffBean
        // binding!! throws if no binding exists after show().
        binding!!.formNameTv.text = departmentStaffBean.name
        val url = departmentStaffBean.avatar
        // A null or empty avatar URL shows the default drawable instead of loading an image.
        if (url.isNullOrEmpty()) {
            binding!!.userFormHeadPortraitIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            ImageLoadHelper.loadImage(binding!!.userFormHeadPortraitIv, departmentStaffBean.avatar)
        }
    }

    override fun onCreateViewBinding(): ModuleWorkDialogTransferPosBinding? {
        return ModuleWorkDialogTransferPosBinding.inflate(layoutInflater)
    }
}
