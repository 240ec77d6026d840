/*
 * Shows one special-fee application: cooperation and POS type as fixed English labels, plus
 * serial, agent phone, shop, price and creation time.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.databinding.ModuleWorkItemSpecialFeeApplicationBinding
import com.jalrevo.module.work.model.SpecialFeeBean

class SpecialFeeApplicationBinder : ViewBindingItemViewBinder<SpecialFeeBean, ModuleWorkItemSpecialFeeApplicationBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemSpecialFeeApplicationBinding>,
        binding: ModuleWorkItemSpecialFeeApplicationBinding,
        data: SpecialFeeBean,
    ) {
        // Only codes 1 and 2 are mapped, for both cooperationType and posType; any other value
        // leaves the label as it was.
        when (data.cooperationType) {
            1 -> {
                binding.buyType.text = "Buy"
            }
            2 -> {
                binding.buyType.text = "Rent"
            }
        }
        when (data.posType) {
            1 -> {
                binding.posType.text = "Smart POS"
            }
            2 -> {
                binding.posType.text = "Linux POS"
            }
        }
        // A missing or empty serial shows a dash placeholder instead of an empty field.
        if (data.posSn.isNullOrEmpty()) {
            binding.posSn.text = "——"
        } else {
            binding.posSn.text = data.posSn
        }
        binding.agentPhone.text = data.agentPhone
        binding.shopName.text = data.shopName
        // When posPrice is null the safe call yields null, which a TextView shows as empty text.
        binding.price.text = data.posPrice?.formMoney()
        binding.applyTime.text =  DateFormatUtil.format(data.createTime)
    }
}
