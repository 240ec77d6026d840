/*
 * Renders one permission group as its name above a two-column grid of its children, and each child
 * is drawn by DeployBinder. Every bind builds a new DeployBinder and MultiTypeAdapter. A tap on a
 * child calls LocationRouter.navigate with that child's code. One spacing decoration, sized from
 * dp_10, is created per WorkBinder and shared by every nested grid it binds.
 */
package com.jalrevo.module.work.ui.binder

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.base.widget.decoration.GridSpaceItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDeployLayoutBinding
import com.jalrevo.module.work.model.WorkBean
import router.LocationRouter

class WorkBinder(private val context: Context) :
    ViewBingItemBinder<ModuleWorkDeployLayoutBinding, WorkBean.PermissionListBean.ChildrenBean>() {
    /**
     * This single instance is reused across rows rather than rebuilt for each bind.
     */
    private val gridSpaceItemDecoration =
        GridSpaceItemDecoration(context.resources.getDimensionPixelOffset(R.dimen.dp_10), false)

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDeployLayoutBinding>,
        binding: ModuleWorkDeployLayoutBinding,
        data: WorkBean.PermissionListBean.ChildrenBean
    ) {
        binding.nameTv.text = data.name
        val deployBinder = DeployBinder()
        val adapter = MultiTypeAdapter()
        adapter.register(WorkBean.PermissionListBean.ChildrenBean::class.java, deployBinder)
        deployBinder.setItemOnClickListener { _, itemData ->
            val path = itemData.code
            // A child with a null or empty code does nothing when tapped.
            if (!path.isNullOrEmpty()) {
                LocationRouter.navigate(context, path)
            }
        }
        adapter.items = data.children

        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, 2)
        // The decoration is added only when the list has none, so a recycled row does not pile up
        // spacing on each bind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(gridSpaceItemDecoration)
        }
        binding.recyclerView.adapter = adapter
    }
}
