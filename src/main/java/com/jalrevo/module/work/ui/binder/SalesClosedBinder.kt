/*
 * Fills one closed-sales row from a SalesClosedBean: the name with a fallback string, location,
 * contact, operator and formatted closing time. It also wires the details view to hand the bound
 * bean to the action given at construction.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesCloseBinderBinding
import com.jalrevo.module.work.model.SalesClosedBean

class SalesClosedBinder(private val action: (SalesClosedBean) -> Unit) : ViewBindingItemViewBinder<SalesClosedBean, ModuleWorkSalesCloseBinderBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkSalesCloseBinderBinding>,
        binding: ModuleWorkSalesCloseBinderBinding,
        data: SalesClosedBean
    ) {
        // A null or empty leadsName shows the no_name_text string instead of a blank label.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }
        binding.stateTv.text = data.state
        binding.lgaTv.text = data.lga
        binding.addressTv.text = data.address
        binding.mobileTv.text = data.mobile
        binding.operatorTv.text = data.operator
        binding.closedTimeTv.text = DateFormatUtil.formatMillsToString(data.closedTime)

        binding.detailsTv.apply {
            setOnClickListener {
                // Block repeated taps until the view is re-enabled after the delay
                isClickable = false
                action(data)
                // postDelayed runs on the view's own handler and restores the flag 2000 ms after
                // the tap, so a second tap at, say, 1500 ms never reaches action.
                postDelayed({
                    isClickable = true
                }, 2000)
            }
        }
    }
}
