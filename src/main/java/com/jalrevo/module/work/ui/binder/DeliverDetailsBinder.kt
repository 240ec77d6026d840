/*
 * Fills a delivery-detail row from a DeliverDetailBean.ListBean, showing its sn as text, its
 * createTime passed through DateFormatUtil.formatMillsToString, and its warehouseKeeper.
 * onCreateViewBinding builds the row, and bindView only writes text into it.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.databinding.ModuleWorkDeliverDetailsItemBinding
import com.jalrevo.module.work.model.DeliverDetailBean

class DeliverDetailsBinder :
    ViewBingItemBinder<ModuleWorkDeliverDetailsItemBinding, DeliverDetailBean.ListBean>() {


    /**
     * Uses the parent's context for inflation and does not attach, leaving attachment to the list.
     */
    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDeliverDetailsItemBinding {
        return ModuleWorkDeliverDetailsItemBinding.inflate(
            LayoutInflater.from(
                group!!.context
            ), group, false
        )
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDeliverDetailsItemBinding>,
        binding: ModuleWorkDeliverDetailsItemBinding,
        data: DeliverDetailBean.ListBean
    ) {
        binding.run {
            deliverNoTv.text = data.sn.toString()
            deliverTimeTv.text = DateFormatUtil.formatMillsToString(data.createTime)
            warehouseKeeperTv.text = data.warehouseKeeper
        }
    }
}
