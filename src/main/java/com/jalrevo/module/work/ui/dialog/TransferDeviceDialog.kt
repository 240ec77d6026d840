/*
 * Centered, full-width dialog that pairs a device with a chosen staff member and hands that staff
 * member to the action callback on confirm. initView fills the serial number, bdName and head
 * image from deviceDetailBean. show(staff) fills the other side and stores the staff member that
 * onConfirmClick later passes on, so show(staff) must run before confirm is clicked.
 */
package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.dialog.ClickBlockListener
import app.image.ImageLoadHelper
import com.jalrevo.image.loader.ImageLoaderOptions
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkTransferDeviceDialogBinding
import com.jalrevo.module.work.model.DepartmentStaffBean
import com.jalrevo.module.work.model.DeviceDetailBean

class TransferDeviceDialog(
    context: Context,
    private var deviceDetailBean: DeviceDetailBean?,
    private val action: (DepartmentStaffBean) -> Unit,
) : BaseBindingDialog<ModuleWorkTransferDeviceDialogBinding>(context) {

    private var departmentStaffBean: DepartmentStaffBean? = null

    fun show(departmentStaffBean: DepartmentStaffBean) {
        show()
        this.departmentStaffBean = departmentStaffBean
        // binding!! throws if no binding exists once show() returns.
        binding!!.formNameTv.text = departmentStaffBean.name
        val formIv = binding!!.formIv
        val avatar = departmentStaffBean.avatar
        val placeholder = R.drawable.module_work_avatar_default
        // A non-empty avatar URL is loaded as a circle with the default avatar as placeholder; a
        // null or empty one sets the default avatar directly.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoaderOptions.Builder(formIv.context).apply {
                url = avatar
                circle = true
                resId = placeholder
                scaleType = ImageView.ScaleType.FIT_CENTER
                target = formIv
            }.build().display()
        } else if (placeholder > 0) {
            formIv.setImageResource(placeholder)
        }
    }

    override fun initView(binding: ModuleWorkTransferDeviceDialogBinding) {
        setFull()
        binding.snTv.text = deviceDetailBean?.deviceSn
        binding.meNameTv.text = deviceDetailBean?.bdName

        // Only a null URL selects the default avatar here; an empty string is still passed to
        // ImageLoadHelper.
        if (deviceDetailBean?.headImgUrl == null) {
            binding.meIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            binding.meIv.let {
                ImageLoadHelper.loadImage(it, deviceDetailBean?.headImgUrl)
            }
        }

        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        binding.confirmTv.setOnClickListener(ClickBlockListener(this))
    }

    fun onConfirmClick(view: View?) {
        // Throws if show(staff) was never called, since departmentStaffBean is then still null.
        action.invoke(departmentStaffBean!!)
        dismiss()
    }

    // Centers the dialog and stretches it to the full screen width
    private fun setFull() {
        window?.setGravity(Gravity.CENTER)
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges, and the
        // attributes are reassigned so the window applies the new width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
    }

    override fun onCreateViewBinding(): ModuleWorkTransferDeviceDialogBinding? {
        return ModuleWorkTransferDeviceDialogBinding.inflate(layoutInflater)
    }
}
