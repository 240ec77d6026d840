/*
 * Binds a ChoiceBdBean to a selectable row that shows a label, an avatar, a name, a mobile number
 * and a check mark. The optional constructor bean marks one entry as preselected. Every bound item
 * is compared against that bean, alongside the item's own select flag.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import app.image.ImageLoadHelper
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkChoiceBdItemBinding
import com.jalrevo.module.work.model.ChoiceBdBean

class ChoiceBdBinder(private var choiceBdBean: ChoiceBdBean? = null) :
    ViewBindingItemViewBinder<ChoiceBdBean, ModuleWorkChoiceBdItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkChoiceBdItemBinding>,
        binding: ModuleWorkChoiceBdItemBinding,
        data: ChoiceBdBean
    ) {

        if (data.label.isNullOrEmpty()) {
            binding.labelTv.visibility = View.GONE
            binding.labelTv.text = ""
        } else {
            binding.labelTv.text = data.label
            binding.labelTv.visibility = View.VISIBLE
        }
        if (data.avatar.isNullOrEmpty()) {
            binding.avatarIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            ImageLoadHelper.loadImage(binding.avatarIv, data.avatar)
        }
        binding.run {
            nameTv.text = data.name
            mobileTv.text = data.mobile
            // The check mark shows when the item equals the preselected bean or its select flag is
            // true, so a preselected item stays marked even with select false. With no preselected
            // bean, only select decides.
            if (choiceBdBean != null && choiceBdBean == data) {
                selectedIv.visibility = View.VISIBLE
            } else {
                if (data.select) {
                    selectedIv.visibility = View.VISIBLE
                } else {
                    selectedIv.visibility = View.GONE
                }
            }
        }
    }
}
