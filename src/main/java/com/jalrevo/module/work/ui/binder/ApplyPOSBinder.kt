/*
 * Fills one POS application row from an AssistOrderListBean. Numeric codes become labels:
 * cooperation type 1 is "Buy" and 2 is "Rent", and POS type 1 is "Smart POS" and 2 is "Linux POS".
 * The other fields are copied as text, with the amount money-formatted and the creation time
 * formatted as a date.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.databinding.ModuleWorkItemPosDeviceBinding
import com.jalrevo.module.work.model.AssistOrderListBean

class ApplyPOSBinder:ViewBindingItemViewBinder<AssistOrderListBean,ModuleWorkItemPosDeviceBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemPosDeviceBinding>,
        binding: ModuleWorkItemPosDeviceBinding,
        data: AssistOrderListBean
    ) {
       // Codes other than 1 or 2 set no text, so the label keeps whatever it already holds.
       when(data.cooperationType){
           1 -> {binding.buyType.text = "Buy"}
           2 -> {binding.buyType.text = "Rent"}
       }
        when(data.posType){
            1 -> {binding.posType.text = "Smart POS"}
            2 -> {binding.posType.text = "Linux POS"}
        }
        // A null or empty serial shows a dash instead of a blank field.
        if (data.posSn.isNullOrEmpty()){
            binding.posSn.text = "——"
        }else{
            binding.posSn.text = data.posSn
        }
        binding.agentPhone.text = data.agentPhone
        binding.shopName.text = data.shopName
        // A null amount sets the text to null.
        binding.price.text = data.amount?.formMoney()
        binding.applyTime.text = DateFormatUtil.format(data.createTime)
    }

    /**
     * Returns null when the parent or its context is null, instead of inflating.
     */
    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkItemPosDeviceBinding? {
        group?.context?.let {
            return  ModuleWorkItemPosDeviceBinding.inflate(
                LayoutInflater.from(it), group, false
            )
        }
      return null
    }
}
