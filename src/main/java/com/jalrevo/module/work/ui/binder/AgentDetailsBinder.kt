/*
 * Fills one device row in the agent details list from a DeviceListBean. It shows the serial, BD
 * name, POS model and type, the binding time formatted from milliseconds, the transaction volume
 * and the sales type. The transaction amount is money-formatted and coloured like the agent list:
 * "--" in the error colour when null, the error colour when the amount divided by 100 is below
 * 10,000, and the normal text colour otherwise.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDetailsDeviceItemBinding
import com.jalrevo.module.work.model.AgentDetailsBean

class AgentDetailsBinder :
    ViewBingItemBinder<ModuleWorkDetailsDeviceItemBinding, AgentDetailsBean.DeviceListBean>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDetailsDeviceItemBinding>,
        binding: ModuleWorkDetailsDeviceItemBinding,
        data: AgentDetailsBean.DeviceListBean
    ) {
        binding.snTv.text = data.deviceSn
        binding.bdTv.text = data.bdName
        binding.posModel.text = data.posModel
        binding.posTypeTv.text = data.posType
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data.boundTime)
        binding.transactionVolumeTv.text = data.transactionVolume
        binding.salesTypeTv.text = data.salesType
        if (data.transactionAmount == null){
            binding.transactionAmountTv.text = "--"
            binding.transactionAmountTv.setTextColor(binding.transactionAmountTv.context.resources.getColor(
                R.color.error_color))
        }else{
            binding.transactionAmountTv.text = data.transactionAmount.formMoney()
            // For example, 500,000 / 100 = 5,000 is below 10,000 and uses the error colour, while
            // 2,000,000 gives 20,000 and uses the normal text colour.
            if (data.transactionAmount!! / 100 < 10000){
                binding.transactionAmountTv.setTextColor(binding.transactionAmountTv.context.resources.getColor(
                    R.color.error_color))
            }else{
                binding.transactionAmountTv.setTextColor(binding.transactionAmountTv.context.resources.getColor(
                    R.color.text_color))
            }
        }
    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDetailsDeviceItemBinding {
        // group!! throws if the parent is null.
        return ModuleWorkDetailsDeviceItemBinding.inflate(
            LayoutInflater.from(
                group!!.context
            ), group, false)
    }
}
