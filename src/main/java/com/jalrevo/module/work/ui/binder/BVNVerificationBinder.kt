/*
 * Binds one ApplyLv2NewBlackBean.MethodsDTO item to a ModuleWorkItemBvnVerificationBinding row by
 * copying the item's receivedNo into textView; no other field of the item is shown.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkItemBvnVerificationBinding
import com.jalrevo.module.work.model.ApplyLv2NewBlackBean

class BVNVerificationBinder :
    ViewBindingItemViewBinder<ApplyLv2NewBlackBean.MethodsDTO, ModuleWorkItemBvnVerificationBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemBvnVerificationBinding>,
        binding: ModuleWorkItemBvnVerificationBinding,
        data: ApplyLv2NewBlackBean.MethodsDTO
    ) {

        binding.textView.text = data.receivedNo
    }
}
