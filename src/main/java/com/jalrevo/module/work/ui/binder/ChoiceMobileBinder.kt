/*
 * Renders one phone number string into a ModuleWorkChoiceMobilePhoneItemBinding row.
 * onCreateViewBinding inflates the row, and bindView sets phoneTv to the string unchanged.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.databinding.ModuleWorkChoiceMobilePhoneItemBinding

class ChoiceMobileBinder :
    ViewBingItemBinder<ModuleWorkChoiceMobilePhoneItemBinding, String>() {


    /**
     * Inflates against the parent without attaching, so the list adds the view itself. group must
     * be non-null here.
     */
    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkChoiceMobilePhoneItemBinding {
        return ModuleWorkChoiceMobilePhoneItemBinding.inflate(
            LayoutInflater.from(
                group!!.context
            ), group, false
        )
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkChoiceMobilePhoneItemBinding>,
        binding: ModuleWorkChoiceMobilePhoneItemBinding,
        data: String
    ) {
        binding.run {
            phoneTv.text = data
        }

    }
}
