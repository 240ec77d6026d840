/*
 * Fills one row of the users list with the name, the creation time formatted by
 * DateFormatUtil.format, and the mobile number from an AllowUserBean.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.databinding.ModuleWorkItemApplyPosUserBinding
import com.jalrevo.module.work.model.AllowUserBean

class ApplyPOSUserBinder : ViewBindingItemViewBinder<AllowUserBean, ModuleWorkItemApplyPosUserBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemApplyPosUserBinding>,
        binding: ModuleWorkItemApplyPosUserBinding,
        data: AllowUserBean
    ) {
        binding.titleTv.text = data.name
        binding.onboardingTimeTv.text = DateFormatUtil.format(data.gmtCreated)
        binding.partnerMobileTv.text = data.mobile
    }

}
