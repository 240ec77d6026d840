/*
 * Fills one agent list row from an AgentBean: name, device count, transaction volume, a
 * money-formatted transaction amount, and the BD names joined into one line. The amount colour
 * warns when it is missing or low. Tapping the phone view passes the agent's phone list to the
 * callback given to the constructor, so the caller decides how to place the call.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.extension.formMoney
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkAgentItemBinding
import com.jalrevo.module.work.model.AgentBean

/**
 * phoneCall receives only non-empty phone lists.
 */
class AgentBinder(private val phoneCall:(List<String>) -> Unit): ViewBindingItemViewBinder<AgentBean, ModuleWorkAgentItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkAgentItemBinding>,
        binding: ModuleWorkAgentItemBinding,
        data: AgentBean
    ) {
        binding.nameTv.text = data.agentName
        binding.deviceNumTv.text = data.deviceNum.toString()
        if (data.transactionAmount == null){
            binding.transactionAmountTv.text = "--"
            binding.transactionAmountTv.setTextColor(binding.nameTv.context.resources.getColor(R.color.error_color))
        }else{
            binding.transactionAmountTv.text = data.transactionAmount.formMoney()
            // Dividing by 100 before comparing puts the threshold at 1,000,000 raw units: 999,900
            // gives 9,999 and uses the error colour, while 1,000,000 gives 10,000 and uses the
            // normal text colour.
            if (data.transactionAmount!! / 100 < 10000){
                binding.transactionAmountTv.setTextColor(binding.nameTv.context.resources.getColor(R.color.error_color))
            }else{
                binding.transactionAmountTv.setTextColor(binding.nameTv.context.resources.getColor(R.color.text_color))
            }
        }
        binding.transactionVolumeTv.text = data.transactionVolume
        var bd = ""
        // Names are joined with "、" and no trailing separator, so ["A","B","C"] becomes "A、B、C"; a
        // null or empty list sets the text to "".
        data.bdList.let {
            if (it!= null && it.size > 0){
                it.forEachIndexed { index, s ->
                    bd += if (index == it.size-1){
                        s
                    }else{
                        "$s、"
                    }
                }
                binding.bdTv.text = bd
                return@let
            }
            binding.bdTv.text = ""
        }
        binding.phoneTv.setOnClickListener {
            // With a null or empty list the tap does nothing.
            if(data.phoneList!=null&&data.phoneList!!.size> 0){
                phoneCall.invoke(data.phoneList!!)
            }
        }

    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkAgentItemBinding {
        return ModuleWorkAgentItemBinding.inflate(LayoutInflater.from(group?.context), group, false)
    }


}
