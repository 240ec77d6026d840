/*
 * Renders a sales section: a header with a name, an animated icon and an optional right-hand link,
 * above a two-column grid of child entries drawn by SalesItemBinder. Each bind creates a new
 * adapter and item binder, sends child clicks through LocationRouter, and sets the adapter last,
 * after its items.
 */
package com.jalrevo.module.home.binder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import h5.H5Service
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.extension.getString
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.widget.decoration.GridSpaceItemDecoration
import com.jalrevo.module.home.R
import com.jalrevo.module.home.databinding.ModuleHomeSalesLayoutBinding
import com.jalrevo.module.home.model.HomeBean.PermissionListBean.ChildrenBean
import com.jalrevo.module.home.model.SalesBean
import app.image.ImageLoadHelper
import service.ServiceLocator
import router.LocationRouter

class SalesBinder : ViewBindingItemViewBinder<SalesBean, ModuleHomeSalesLayoutBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleHomeSalesLayoutBinding>,
        binding: ModuleHomeSalesLayoutBinding,
        data: SalesBean
    ) {
        val myAdapter = PagingMultiTypeAdapter<Any>()
        val itemBinder = SalesItemBinder()
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        // The link appears only when the section's code equals the text of home_summary; it is
        // then relabeled with home_kpi.
        if (binding.rightTv.getString(R.string.home_summary) == data.code) {
            binding.rightTv.visibility = View.VISIBLE
            binding.rightTv.text = binding.rightTv.getString(R.string.home_kpi)
            binding.rightTv.setOnClickListener {
                // The H5 service is looked up at click time, and the page address is the base from
                // H5UrlUtils.getUrl() followed by a fixed path and a query asking for the
                // navigation bar to be shown.
                val loanService = ServiceLocator.getService(H5Service::class.java)
                loanService.open(
                    it.context,
                    H5UrlUtils.getUrl() + "/h5-nile/kpi-performance/list.html?navigationBarHidden=false")
            }
        } else {
            // Hiding the link here resets recycled rows that showed it for an earlier section.
            binding.rightTv.visibility = View.GONE
        }
        itemBinder.setItemOnClickListener { _, item ->
            if (!TextUtils.isEmpty(item.code)) LocationRouter.navigate(
                binding.root.context,
                item.code
            )
        }
        binding.nameTv.text = data.name
        myAdapter.register(ChildrenBean::class.java, itemBinder)
        myAdapter.items = data.children
        // This check keeps a rebind of a recycled row from stacking another spacing decoration.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    binding.recyclerView.context.resources.getDimensionPixelOffset(
                        R.dimen.dp_10
                    ), false
                )
            )
        }
        ImageLoadHelper.loadGif(binding.iconIv, data.icon)
        binding.recyclerView.adapter = myAdapter
    }
}
