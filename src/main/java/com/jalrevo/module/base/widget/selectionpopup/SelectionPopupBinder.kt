/*
 * Binds one row of the selection popup list by loading the row's animated icon and title. It shows
 * the check mark only on the row whose adapter position equals select. When the row is tapped, it
 * records that position and reports it through action.
 */
package com.jalrevo.module.base.widget.selectionpopup

import android.view.View

import app.image.ImageLoadHelper
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.databinding.ModuleBaseSelectionPopupItemBinding

class SelectionPopupBinder(private val action: (position: Int) -> Unit) :
    ViewBindingItemViewBinder<SelectionPopupItem, ModuleBaseSelectionPopupItemBinding>() {

    var select = 0

    override fun bindView(
        holder: ViewBingHolder<ModuleBaseSelectionPopupItemBinding>,
        binding: ModuleBaseSelectionPopupItemBinding,
        data: SelectionPopupItem
    ) {
        binding.root.setOnClickListener {
            select = holder.absoluteAdapterPosition
            action(holder.absoluteAdapterPosition)
        }
        ImageLoadHelper.loadGif(binding.iconIv, data.image)
        binding.titleTv.text = data.title

        // select starts at 0, so the first row shows as checked until another position is set.
        if (select == holder.absoluteAdapterPosition) {
            binding.selectIv.visibility = View.VISIBLE
        } else {
            binding.selectIv.visibility = View.GONE
        }

    }
}
