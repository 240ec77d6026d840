/*
 * Renders one report child cell: its name and its displayed value, with the value's text color
 * taken from the item's fontColor string.
 */
package com.jalrevo.module.home.binder

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.home.R
import com.jalrevo.module.home.databinding.ModuleHomeReportItemBinding
import com.jalrevo.module.home.model.HomeBean.PermissionListBean.ChildrenBean

class ReportItemBinder :
    ViewBindingItemViewBinder<ChildrenBean, ModuleHomeReportItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleHomeReportItemBinding>,
        binding: ModuleHomeReportItemBinding,
        data: ChildrenBean
    ) {
        // Both branches set a color, so a recycled cell never keeps the previous item's color; an
        // empty or null fontColor uses the text_color resource.
        if (TextUtils.isEmpty(data.fontColor)) {
            binding.dateTv.setTextColor(
                binding.root.context.resources.getColor(
                    R.color.text_color
                )
            )
        } else {
            // A string that Color.parseColor rejects, such as a misspelled color name, also falls
            // back to text_color, while a string like "#FF0000" yields red.
            val color = try {
                Color.parseColor(data.fontColor)
            } catch (e: IllegalArgumentException) {
                binding.root.context.resources.getColor(R.color.text_color)
            }
            binding.dateTv.setTextColor(color)
        }
        binding.nameTv.text = data.name
        binding.dateTv.text = data.showData
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleHomeReportItemBinding {
        return ModuleHomeReportItemBinding.inflate(LayoutInflater.from(container!!.context), container, false)
    }
}
