/*
 * Renders one notification row: bindView copies the title and body into their text views and turns
 * the send time into display text through DateFormatUtil, while onCreateViewBinding inflates the
 * row layout.
 */
package com.jalrevo.module.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.home.databinding.ModuleHomeNotificationsItemBinding
import com.jalrevo.module.home.model.NotificationsItemBean

class NotificationsBinder :
    ViewBindingItemViewBinder<NotificationsItemBean, ModuleHomeNotificationsItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleHomeNotificationsItemBinding>,
        binding: ModuleHomeNotificationsItemBinding,
        data: NotificationsItemBean
    ) {
        binding.apply {
            titleTv.text = data.title
            timeTv.text = DateFormatUtil.formatMillsToString(data.sendTime)
            contentTv.text = data.body
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleHomeNotificationsItemBinding {
        // Inflates against the parent to get its layout params without attaching to it; the
        // container must be non-null, since !! throws otherwise.
        return ModuleHomeNotificationsItemBinding.inflate(
            LayoutInflater.from(container!!.context),
            container,
            false
        )
    }
}
