/*
 * Fills a customer row with the name, the address, a "KP:" line, a phone section, a status tag and
 * a deploy tag. The phone layout and call button appear only when kpMobile has text, and then a
 * tap opens the dialer through dialKpMobile. The integer fields status and rejectDeploy decide the
 * two tags.
 */
package com.jalrevo.module.work.ui.binder.customer

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.databinding.ModuleWorkLeadItemBinding
import com.jalrevo.module.work.model.CustomerBean

class CustomerItemBinder  : ViewBindingItemViewBinder<CustomerBean, ModuleWorkLeadItemBinding>() {
    @SuppressLint("SetTextI18n")
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkLeadItemBinding>,
        binding: ModuleWorkLeadItemBinding,
        data: CustomerBean
    ) {
        binding.customerName.text = data.customerName
        binding.addressTv.text = data.address
        // In a Kotlin string template a null first or last name prints as the word null.
        binding.kpTv.text = "KP: ${data.kpFirstName} ${data.kpLastName}"
        // Both views are hidden or shown together. Both branches set visibility so a recycled row
        // shows the right state.
        if (data.kpMobile.isNullOrEmpty()) {
            binding.mobileLayout.visibility = View.GONE
            binding.callBtn.visibility = View.GONE
        } else {
            binding.callBtn.visibility = View.VISIBLE
            binding.mobileLayout.visibility = View.VISIBLE
            binding.mobileTv.text = data.kpMobile
            binding.callBtn.setOnClickListener { dialKpMobile(data, binding, it) }
        }
        // Status 3 sets the tag text here. Any other status clears it.
        if (data.status == 3) {
            binding.postTag.text = "Poster"
        } else {
            binding.postTag.text = ""
        }
        // Only the value 1 shows the deploy tag. Every other value, 0 included, hides it.
        if (data.rejectDeploy == 1) {
            binding.deployTag.visibility = View.VISIBLE
        } else {
            binding.deployTag.visibility = View.GONE
        }
    }

    companion object {
        /**
         * ACTION_DIAL opens the dialer with the tel: number filled in and does not place the call.
         * The view parameter is not used, and the context comes from callBtn.
         */
        private fun dialKpMobile(data: CustomerBean, binding: ModuleWorkLeadItemBinding, it: View) {
            val intent =  Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.kpMobile}"))
            ContextCompat.startActivity(binding.callBtn.context, intent, null)
        }
    }
}
