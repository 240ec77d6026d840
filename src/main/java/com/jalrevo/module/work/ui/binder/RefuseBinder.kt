/*
 * Shows one selectable reason row whose text and radio state come from a RefuseDataBean. A tap on
 * the radio button only reports that bean to the action function given at construction.
 */
package com.jalrevo.module.work.ui.binder

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkReasonItemBinding
import com.jalrevo.module.work.model.RefuseDataBean

class RefuseBinder(private val action: (bean: RefuseDataBean) -> Unit) :
    ViewBindingItemViewBinder<RefuseDataBean, ModuleWorkReasonItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkReasonItemBinding>,
        binding: ModuleWorkReasonItemBinding,
        data: RefuseDataBean
    ) {
        binding.textView.text = data.value
        binding.radioButton.isChecked = data.isChecked

        // isChecked is not changed here, so the action must update the beans and rebind for other
        // rows to uncheck.
        binding.radioButton.setOnClickListener {
            action(data)
        }
    }
}
