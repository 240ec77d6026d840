/*
 * Renders a report section: a header with a name and an animated icon above a two-column grid of
 * the section's child entries. Each bind builds a fresh PagingMultiTypeAdapter with a
 * ReportItemBinder registered for ChildrenBean, sends child clicks to LocationRouter, then
 * attaches the adapter only after its items are set.
 */
package com.jalrevo.module.home.binder

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.image.ImageLoadHelper
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.widget.decoration.GridSpaceItemDecoration
import com.jalrevo.module.home.R
import com.jalrevo.module.home.databinding.ModuleHomeReportLayoutBinding
import com.jalrevo.module.home.model.HomeBean.PermissionListBean.ChildrenBean
import com.jalrevo.module.home.model.ReportBean
import router.LocationRouter

class ReportBinder : ViewBindingItemViewBinder<ReportBean, ModuleHomeReportLayoutBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleHomeReportLayoutBinding>,
        binding: ModuleHomeReportLayoutBinding,
        data: ReportBean
    ) {
        val myAdapter = PagingMultiTypeAdapter<Any>()
        val itemBinder = ReportItemBinder()
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        // A child with an empty or null code does nothing on click; otherwise its code is passed
        // to the router as the destination.
        itemBinder.setItemOnClickListener { _, item ->
            if (!TextUtils.isEmpty(item.code)) LocationRouter.navigate(
                binding.root.context,
                item.code
            )
        }
        binding.nameTv.text = data.name
        myAdapter.register(ChildrenBean::class.java, itemBinder)
        myAdapter.items = data.children
        // Each add stacks another decoration, so this check keeps a recycled row from gaining
        // extra spacing on every rebind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    binding.recyclerView.context.resources.getDimensionPixelOffset(
                        R.dimen.dp_8
                    ), false
                )
            )
        }
        ImageLoadHelper.loadGif(binding.iconIv, data.icon)
        binding.recyclerView.adapter = myAdapter
    }
}
