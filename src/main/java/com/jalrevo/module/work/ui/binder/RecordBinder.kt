/*
 * Shows one order record with an avatar, name, phone, time, a signed quantity and a status label.
 * The quantity text depends on both the process flag and the status, while the status alone
 * chooses the label and its colour. Every branch either sets or clears its text view, so a
 * recycled row shows no stale text.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkRecordItemBinding
import com.jalrevo.module.work.model.OrderBean
import app.image.ImageLoadHelper

class RecordBinder() : ViewBindingItemViewBinder<OrderBean, ModuleWorkRecordItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkRecordItemBinding>,
        binding: ModuleWorkRecordItemBinding,
        data: OrderBean
    ) {
        // A null or empty URL shows the local default avatar without calling the image loader.
        if (data.photoUrl.isNullOrEmpty()) {
            binding.photoIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            ImageLoadHelper.loadImage(binding.photoIv, data.photoUrl)
        }

        binding.name.text = data.name
        binding.phoneTv.text = data.phone
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data.time)
        // A quantity appears only for accepted records (status 1). With process true it gets the
        // add prefix in text_color, and with process false the reduce prefix in
        // secondary_text_color. For example, process true, status 1 and num 5 gives the add string
        // followed by 5.
        if (data.process && data.status == 1) {
            binding.numTv.text =
                binding.numTv.context.resources.getString(R.string.add) + data.num
            holder.binding.numTv.setTextColor(
                holder.binding.numTv.context.resources.getColor(
                    R.color.text_color
                )
            )
        } else if (!data.process && data?.status == 1) {
            holder.binding.numTv.text =
                binding.numTv.context.resources.getString(R.string.reduce) + data.num
            holder.binding.numTv.setTextColor(
                holder.binding.numTv.context.resources.getColor(
                    R.color.secondary_text_color
                )
            )
        } else {
            // Text is cleared but the colour is left as set by an earlier bind; with empty text
            // this has no visible effect.
            holder.binding.numTv.text = ""
        }

        // Status 0 is pending, 1 accepted, 2 rejected; any other value clears statusTv.
        if (data.status == 0) {
            binding.statusTv.text = binding.statusTv.resources.getString(R.string.pending_text)
            binding.statusTv.setTextColor(binding.statusTv.resources.getColor(R.color.warning_color))
        } else if (data.status == 1) {
            binding.statusTv.text = binding.statusTv.resources.getString(R.string.accepted_text)
            binding.statusTv.setTextColor(
                holder.binding.statusTv.resources.getColor(R.color.success_color)
            )
        } else if (data.status == 2) {
            binding.statusTv.text = binding.statusTv.resources.getString(R.string.reject_text)
            binding.statusTv.setTextColor(binding.statusTv.resources.getColor(R.color.error_color))
        } else {
            // Only the text is cleared; the colour left from an earlier bind does not show because
            // the text is empty.
            binding.statusTv.text = ""
        }

    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkRecordItemBinding {

        // group!! throws if the adapter passes null.
        return ModuleWorkRecordItemBinding.inflate(
            LayoutInflater.from(group!!.context),
            group,
            false
        )

    }
}
