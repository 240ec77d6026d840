/*
 * Fills a POS delivery row from a ProcessListBean: extract id, formatted createTime, device type
 * and count, then two coded fields turned into text. extractType selects one of three lowercased
 * type labels. extractStatus selects both a status label and its color. Strings and colors come
 * from the row's context resources, while the lowercasing uses Locale.ROOT.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDeliverPosItemBinding
import com.jalrevo.module.work.model.ProcessListBean
import java.util.Locale

class DeliverPOSItemBinder :
    ViewBindingItemViewBinder<ProcessListBean, ModuleWorkDeliverPosItemBinding>() {

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDeliverPosItemBinding {
        return ModuleWorkDeliverPosItemBinding.inflate(LayoutInflater.from(group?.context), group, false)
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDeliverPosItemBinding>,
        binding: ModuleWorkDeliverPosItemBinding,
        data: ProcessListBean
    ) {
        binding.apply {
            deliverNoTv.text = data.extractId
            timeTv.text = DateFormatUtil.formatMillsToString(data.createTime)
            deviceTypeTv.text = data.deviceType
            numTv.text = data.number.toString()
            // Types 1, 2 and 3 map to the direct agent, channel aggregator and transfer warehouse
            // strings. Each is lowercased with Locale.ROOT, so the result does not depend on the
            // default locale's case rules.
            when(data.extractType){
                1 -> {
                    deliverTypeTv.text = deliverTypeTv.context.resources.getString(R.string.direct_agent_text).lowercase(Locale.ROOT)
                }
                2 -> {
                    deliverTypeTv.text = deliverTypeTv.context.resources.getString(R.string.channel_aggregator_text).lowercase(Locale.ROOT)
                }
                3 -> {
                    deliverTypeTv.text = deliverTypeTv.context.resources.getString(R.string.transfer_warehouse).lowercase(Locale.ROOT)
                }
            }
            // Each status pairs a label with a color: 0 is applying in the warning color, 1
            // approved and 4 used are in the success color, and 2 rejected and 3 expired are in
            // the error color. For example, status 3 shows the expired text in the error color.
            when(data.extractStatus){
                0 -> {
                    deliverCodeTv.text = deliverCodeTv.context.resources.getString(R.string.applying_text)
                    deliverCodeTv.setTextColor(deliverCodeTv.context.resources.getColor(R.color.warning_color))
                }
                1 -> {
                    deliverCodeTv.text = deliverCodeTv.context.resources.getString(R.string.lv3_approved_text)
                    deliverCodeTv.setTextColor(deliverCodeTv.context.resources.getColor(R.color.success_color))
                }
                2 -> {
                    deliverCodeTv.text = deliverCodeTv.context.resources.getString(R.string.lv3_rejected_text)
                    deliverCodeTv.setTextColor(deliverCodeTv.context.resources.getColor(R.color.error_color))
                }
                3 -> {
                    deliverCodeTv.text = deliverCodeTv.context.resources.getString(R.string.expired_text)
                    deliverCodeTv.setTextColor(deliverCodeTv.context.resources.getColor(R.color.error_color))
                }
                4 -> {
                    deliverCodeTv.text = deliverCodeTv.context.resources.getString(R.string.used_text)
                    deliverCodeTv.setTextColor(deliverCodeTv.context.resources.getColor(R.color.success_color))
                }
            }
        }

    }
}
