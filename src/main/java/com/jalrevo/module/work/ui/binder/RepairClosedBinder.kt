/*
 * Binds a row of the closed-repairs list: the leads name with a placeholder, the aftersale type
 * label, region, address, mobile, closing operator and close time. A details button hands the item
 * to the constructor's callback, and repeated taps are throttled.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemRepairClosedBinding
import com.jalrevo.module.work.model.RepairClosedItemBean

/**
 * action receives the bound item when details is tapped.
 */
class RepairClosedBinder(private val action: (RepairClosedItemBean) -> Unit) :
    ViewBindingItemViewBinder<RepairClosedItemBean, ModuleWorkItemRepairClosedBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemRepairClosedBinding>,
        binding: ModuleWorkItemRepairClosedBinding,
        data: RepairClosedItemBean
    ) {
        if (data?.leadsName.isNullOrEmpty()) binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(
            R.string.no_name_text
        ) else binding.leadsNameTv.text = data.leadsName
        // Uses the same mapping as the dispatch list: 1 is repair, 2 is return, and anything else
        // is blank.
        binding.typeTv.text = when (data?.aftersaleType) {
            1 -> binding.typeTv.context.resources.getString(R.string.repair_type_item)
            2 -> binding.typeTv.context.resources.getString(R.string.return_type_item)
            else -> ""
        }
        binding.stateTv.text = data?.stateValue
        binding.lgaTv.text = data?.lgaValue
        binding.addressTv.text = data?.address
        binding.mobileTv.text = data?.mobile
        binding.operatorTv.text = data?.closeOperator
        binding.closedTimeTv.text = DateFormatUtil.formatMillsToString(data?.closeTime)
        val detailsTv = binding.detailsTv
        // Ignore repeated taps until the delay has passed
        detailsTv.setOnClickListener {
            // The flag is cleared before the callback runs, so taps made during the callback or
            // within 2000 ms are dropped; the runnable posted on the same view sets it back.
            detailsTv.isClickable = false
            action.invoke(data)
            detailsTv.postDelayed({ detailsTv.isClickable = true }, 2000L)
        }
    }
}
