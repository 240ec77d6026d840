/*
 * Fills a lead row with the same layout and the same name, address, KP and phone handling as the
 * customer row. It differs in the status tag and does not set deployTag. The call button and phone
 * layout appear only when kpMobile has text, and a tap opens the dialer with that number.
 */
package com.jalrevo.module.work.ui.binder.customer

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkLeadItemBinding
import com.jalrevo.module.work.model.CustomerBean

class LeadItemBinder  : ViewBindingItemViewBinder<CustomerBean, ModuleWorkLeadItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkLeadItemBinding>,
        binding: ModuleWorkLeadItemBinding,
        data: CustomerBean
    ) {
        binding.customerName.text = data.customerName
        binding.addressTv.text = data.address
        // A null first or last name prints as the word null inside the template.
        binding.kpTv.text = "KP: ${data.kpFirstName} ${data.kpLastName}"
        // Visibility is set in both branches so a recycled row does not keep a shown or hidden
        // phone section from another lead.
        if (data.kpMobile.isNullOrEmpty()) {
            binding.mobileLayout.visibility = View.GONE
            binding.callBtn.visibility = View.GONE
        } else {
            binding.callBtn.visibility = View.VISIBLE
            binding.mobileLayout.visibility = View.VISIBLE
            binding.mobileTv.text = data.kpMobile
            // The lambda captures this bind's data, so the dialer uses the number of the row that
            // was tapped.
            binding.callBtn.setOnClickListener { dialLeadKpMobile(data, binding, it) }
        }
        // Status 1 shows "No Interest" and status 2 shows "Effective". Other values clear the tag
        // text.
        if (data.status == 1) {
            binding.postTag.text = "No Interest"
        } else if (data.status == 2) {
            binding.postTag.text = "Effective"
        } else {
            binding.postTag.text = ""
        }
    }

    companion object {
        /**
         * Builds a tel: URI from kpMobile and starts ACTION_DIAL from callBtn's context. This
         * shows the number without placing the call, and the view parameter is not used.
         */
        private fun dialLeadKpMobile(data: CustomerBean, binding: ModuleWorkLeadItemBinding, it: View) {
            val intent =  Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.kpMobile}"))
            ContextCompat.startActivity(binding.callBtn.context, intent, null)
        }
    }
}
