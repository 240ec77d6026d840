/*
 * Shows a staff member's avatar, name and mobile, and marks the row whose memberId equals the one
 * given at construction.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.image.ImageLoadHelper
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkUserItemBinding
import com.jalrevo.module.work.model.DepartmentStaffBean

class UserItemBinder(private var memberId: String?) : ViewBindingItemViewBinder<DepartmentStaffBean, ModuleWorkUserItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkUserItemBinding>,
        binding: ModuleWorkUserItemBinding,
        data: DepartmentStaffBean
    ) {
        // A null or empty avatar uses the bundled default drawable instead of calling
        // ImageLoadHelper.
        if (data.avatar.isNullOrEmpty()) {
            binding.userHeadPortraitIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            ImageLoadHelper.loadImage(
                binding.userHeadPortraitIv,
                data.avatar
            )
        }
        binding.userNameTv.text = data.name
        binding.phoneTv.text = data.mobile

        // Copying the var property into a local lets the compiler smart-cast it to non-null for
        // the check below.
        val memberId = memberId
        // The null check stops a null memberId from matching beans whose memberId is also null,
        // which == alone would treat as equal.
        if (memberId != null && memberId == data.memberId) {
            binding.imageView.visibility = View.VISIBLE
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkUserItemBinding {
        val context = container!!.context
        val layoutInflater = LayoutInflater.from(context)
        return ModuleWorkUserItemBinding.inflate(layoutInflater, container, false)
    }
}
