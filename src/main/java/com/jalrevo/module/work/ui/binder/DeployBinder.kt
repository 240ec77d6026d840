/*
 * Binds one WorkBean.PermissionListBean.ChildrenBean entry as an icon-and-name row.
 * onCreateViewBinding inflates ModuleWorkDeployItemBinding into the parent without attaching, and
 * bindView loads the icon and sets the name.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.ImageLoadHelper
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.databinding.ModuleWorkDeployItemBinding
import com.jalrevo.module.work.model.WorkBean

class DeployBinder :
    ViewBingItemBinder<ModuleWorkDeployItemBinding, WorkBean.PermissionListBean.ChildrenBean>() {


    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDeployItemBinding {
        return ModuleWorkDeployItemBinding.inflate(
            LayoutInflater.from(
                group!!.context
            ), group, false
        )
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDeployItemBinding>,
        binding: ModuleWorkDeployItemBinding,
        data: WorkBean.PermissionListBean.ChildrenBean
    ) {
        binding.apply {
            // The icon URL goes through ImageLoadHelper.loadGif, unlike the loadImage calls used
            // for the other rows' pictures.
            ImageLoadHelper.loadGif(iconIv, data.icon)
            textTv.text = data.name
        }
    }
}
