/*
 * Shows one onboarding record as a row with the agent name, phone and creation time. The time is
 * turned into text by DateFormatUtil.formatMillsToString, and onCreateViewBinding inflates the row
 * detached from the parent.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.databinding.ModuleWorkOnBoardingItemLayoutBinding
import com.jalrevo.module.work.model.OnBoardingBean

class OnBoardingBinder() :
    ViewBindingItemViewBinder<OnBoardingBean, ModuleWorkOnBoardingItemLayoutBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkOnBoardingItemLayoutBinding>,
        binding: ModuleWorkOnBoardingItemLayoutBinding,
        data: OnBoardingBean
    ) {
        binding.nameTv.text = data.agentName
        binding.phoneTv.text = data.phone
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data.createTime)
    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkOnBoardingItemLayoutBinding {
        // group!! throws if the adapter passes null.
        return ModuleWorkOnBoardingItemLayoutBinding.inflate(
            LayoutInflater.from(group!!.context),
            group,
            false
        )
    }
}
