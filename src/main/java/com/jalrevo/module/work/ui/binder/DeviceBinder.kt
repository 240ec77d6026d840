/*
 * Fills one device row of a paged list from a DeviceItemBean: serial number, bound time, weekly
 * transaction figures, staff name and department. onCreateViewBinding inflates the row, and
 * bindView writes into it each time the row is reused. The phone value controls two things:
 * whether the agent text is shown and whether the dial button appears.
 */
package com.jalrevo.module.work.ui.binder

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.databinding.ModuleWorkDeviceItemBinding
import com.jalrevo.module.work.model.DeviceItemBean

class DeviceBinder : ViewBindingItemViewBinder<DeviceItemBean, ModuleWorkDeviceItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDeviceItemBinding>,
        binding: ModuleWorkDeviceItemBinding,
        data: DeviceItemBean
    ) {
        binding.snTv.text = data.deviceSn
        binding.boundTimeTv.text = DateFormatUtil.formatMillsToString(data.boundTime)
        // Agent name and phone are written only when phone is non-empty; otherwise both are cleared
        // so a recycled row does not keep the previous item's text.
        if (!TextUtils.isEmpty(data.phone)) {
            binding.samTv.text = data.agentName
            binding.mobileTv.text = ":${data.phone}"
        } else {
            binding.samTv.text = ""
            binding.mobileTv.text = ""
        }
        binding.transactionVolumeTv.text = data.transactionVolumeWeekly
        binding.transactionAmountTv.text = data.transactionAmountWeekly
        binding.bdTv.text = data.bdName
        binding.deptNameTv.text = data.deptName

        // Visibility is set in both branches so a recycled row is always reset. The listener is
        // replaced only when the button is visible, and a GONE view cannot receive taps.
        if (TextUtils.isEmpty(data.phone)) {
            binding.phoneTv.visibility = View.GONE
        } else {
            binding.phoneTv.visibility = View.VISIBLE
            // Opens the dialer with the agent's phone number
            binding.phoneTv.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The lambda holds the data bound in this call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.phone}"))
                ContextCompat.startActivity(binding.phoneTv.context, intent, null)
            }
        }
    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDeviceItemBinding {

        // attachToParent is false because the list adds the row itself.
        return ModuleWorkDeviceItemBinding.inflate(
            LayoutInflater.from(group?.context),
            group,
            false
        )
    }
}
