/*
 * Renders one sales child cell by copying its name and displayed value into two text views, and
 * inflates the row without attaching it to the parent.
 */
package com.jalrevo.module.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.home.databinding.ModuleHomeDeployItemBinding
import com.jalrevo.module.home.model.HomeBean.PermissionListBean.ChildrenBean

class SalesItemBinder : ViewBindingItemViewBinder<ChildrenBean, ModuleHomeDeployItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleHomeDeployItemBinding>,
        binding: ModuleHomeDeployItemBinding,
        data: ChildrenBean
    ) {
        binding.nameTv.text = data.name
        binding.textTv.text = data.showData
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleHomeDeployItemBinding {
        // The container must be non-null here; !! throws a NullPointerException otherwise.
        return ModuleHomeDeployItemBinding.inflate(LayoutInflater.from(container!!.context), container, false)
    }
}
