/*
 * Binds a DeviceListBean into a selectable POS row: model, serial, a status badge and a checkable
 * status view. bindView sets the text, then the enabled and checked states from the bean's two
 * flags. It then hands the raw status string to setStatusColor, which shows it and picks the badge
 * colours by comparing it with localized resource strings. onCreateViewBinding inflates the layout
 * without attaching it to the parent.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkTransferPosItemBinding
import com.jalrevo.module.work.model.DeviceListBean

class TransferPOSBinder : ViewBindingItemViewBinder<DeviceListBean, ModuleWorkTransferPosItemBinding>() {

    /**
     * Matching is by exact text against strings resolved in the current locale. The
     * transfer_pos_type_recycling text gets warning colours. The delivering text and any other
     * string, including one in a different language, get success colours.
     */
    private fun ModuleWorkTransferPosItemBinding.setStatusColor(statusStr: String) {
        statusTv.text = statusStr
        when (statusStr) {
            statusCardView.context.resources.getString(R.string.transfer_pos_type_delievering) -> {
                statusCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.color_3363C778
                    )
                )
                statusTv.setTextColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.success_color
                    )
                )
            }
            statusCardView.context.resources.getString(R.string.transfer_pos_type_recycling) -> {
                statusCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.color_33FFAA0C
                    )
                )
                statusTv.setTextColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.warning_color
                    )
                )
            }
            else -> {
                statusCardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.color_3363C778
                    )
                )
                statusTv.setTextColor(
                    ContextCompat.getColor(
                        statusCardView.context,
                        R.color.success_color
                    )
                )
            }
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkTransferPosItemBinding {
        // A null container throws here, because the context for inflation is taken from it.
        val context = container!!.context
        val layoutInflater = LayoutInflater.from(context)
        return ModuleWorkTransferPosItemBinding.inflate(layoutInflater, container, false)
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkTransferPosItemBinding>,
        binding: ModuleWorkTransferPosItemBinding,
        data: DeviceListBean
    ) {

        binding.posName.text = data.model
        binding.posCode.text = data.sn

        // select enables or disables the whole row and its three inner views together, while
        // selectItem alone drives the checked mark. For example, select false with selectItem true
        // gives a disabled but checked row.
        holder.itemView.isEnabled = data.select
        binding.posCode.isEnabled = data.select
        binding.posName.isEnabled = data.select
        binding.posStatus.isEnabled = data.select
        binding.posStatus.isChecked = data.selectItem
        // posStatus is not clickable, so a tap on it does not toggle it; its mark is set from
        // selectItem at bind time.
        binding.posStatus.isClickable = false
        binding.setStatusColor(data.deviceStatus)
    }
}
