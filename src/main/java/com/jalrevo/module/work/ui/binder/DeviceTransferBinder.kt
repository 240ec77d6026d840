/*
 * Shows one device of a transfer list with its model, serial number and a coloured status badge.
 * bindView writes the text and hands the status string to setStatusColor. setStatusColor picks the
 * badge background and text colour by comparing that string with the app's localized status
 * strings. The status must therefore arrive as the same text as the current locale's resources for
 * a specific match.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemDeviceTransferBinding
import com.jalrevo.module.work.model.DeviceListBean

class DeviceTransferBinder() :
    ViewBingItemBinder<ModuleWorkItemDeviceTransferBinding, DeviceListBean>() {

    /**
     * Only the recycling status gets the warning colours. Delivering and every other value,
     * including an unmatched string, get the success colours, so the first and last branches
     * produce the same look.
     */
    private fun setStatusColor(binding: ModuleWorkItemDeviceTransferBinding, status: String) {
        binding.statusTv.text = status
        // The match is exact string equality against the current locale's resource. A status in
        // another language or with extra spaces falls through to the final branch.
        if (status == binding.statusCardView.context.resources.getString(R.string.transfer_pos_type_delievering)) {
            binding.statusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.color_3363C778
                )
            )
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.success_color
                )
            )

        } else if (status == binding.statusCardView.context.resources.getString(R.string.transfer_pos_type_recycling)) {
            binding.statusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.color_33FFAA0C
                )
            )
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.warning_color
                )
            )
        } else {
            binding.statusCardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.color_3363C778
                )
            )
            binding.statusTv.setTextColor(
                ContextCompat.getColor(
                    binding.statusCardView.context,
                    R.color.success_color
                )
            )
        }
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemDeviceTransferBinding>,
        binding: ModuleWorkItemDeviceTransferBinding,
        data: DeviceListBean
    ) {
        holder.binding.posName.text = data.model
        holder.binding.posCode.text = data.sn
        // deviceStatus is a non-null String here, and it is both shown as text and used to choose
        // the colours.
        setStatusColor(binding, data.deviceStatus)
    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkItemDeviceTransferBinding {
        // group!! throws if the adapter passes null. The row is inflated detached, and the list
        // attaches it.
        return ModuleWorkItemDeviceTransferBinding.inflate(
            LayoutInflater.from(group!!.context),
            group,
            false
        )
    }
}
