/*
 * Binds one visit record on the repair-order detail screen: the creation time, an optional
 * location, the progress status, then either the close reason or the next visit time, and an
 * optional order number, remark and photo. Each optional section is hidden and its text cleared
 * when the value is null or empty, so a recycled row carries nothing over from the previous
 * record. Tapping a shown photo passes the record to the constructor's action.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemRepairDetailBinding
import com.jalrevo.module.work.model.RecordDetailBean
import app.image.ImageLoadHelper

/**
 *Description 报修单的详情界面
 *
 */

class RepairDetailItemBinder(private val action: (RecordDetailBean.VisitRecordListDTO) -> Unit) : ViewBindingItemViewBinder<RecordDetailBean.VisitRecordListDTO, ModuleWorkItemRepairDetailBinding>() {
    override fun bindView(holder: ViewBingHolder<ModuleWorkItemRepairDetailBinding>, binding: ModuleWorkItemRepairDetailBinding, data: RecordDetailBean.VisitRecordListDTO) {
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data?.gmtCreated)
        if (data?.mapAddress.isNullOrEmpty()) {
            binding.locationLl.visibility = (View.GONE)
            binding.locationTv.text = ""
        } else {
            binding.locationLl.visibility = (View.VISIBLE)
            binding.locationTv.text = data?.mapAddress
        }
        binding.progressTv.text = data?.status
        // A status equal to the localized closed string shows the close reason and always hides
        // the next-visit row; any other status hides the reason row.
        if (data.status == binding.progressTv.context.getString(R.string.closed_text)) {
            binding.nextVisitTimeLl.visibility = (View.GONE)
            binding.reasonLl.visibility = (View.VISIBLE)
            binding.reasonTv.text = data.closeReason
        } else {
            binding.reasonLl.visibility = (View.GONE)
            // For non-closed records, the next-visit row appears only when a time is present.
            if (data?.nextVisitTime == null) {
                binding.nextVisitTimeTv.text = ""
                binding.nextVisitTimeLl.visibility = (View.GONE)
            } else {
                binding.nextVisitTimeTv.text = DateFormatUtil.formatMillsYarnMonthToString(data?.nextVisitTime)
                binding.nextVisitTimeLl.visibility = (View.VISIBLE)
            }
        }
        if (data?.repairOrderNo.isNullOrEmpty()) {
            binding.orderNoLl.visibility = (View.GONE)
            binding.orderNoTv.text = ""
        } else {
            binding.orderNoLl.visibility = (View.VISIBLE)
            binding.orderNoTv.text = data?.repairOrderNo
        }
        if (data?.remark.isNullOrEmpty()) {
            binding.remarkLl.visibility = (View.GONE)
            binding.remarkTv.text = ""
        } else {
            binding.remarkLl.visibility = (View.VISIBLE)
            binding.remarkTv.text = data?.remark
        }
        // With no photo, the listener is removed as well as the view hidden, so a recycled image
        // view cannot fire action with an earlier record.
        if (data?.photoUrl.isNullOrEmpty()) {
            binding.imageView.visibility = (View.GONE)
            binding.imageView.setOnClickListener(null)
        } else {
            binding.imageView.setOnClickListener {
                action.invoke(data)
            }
            binding.imageView.visibility = (View.VISIBLE)
            // getDimension returns the dp_4 value converted to pixels as a float, and that value
            // is used as the corner radius.
            ImageLoadHelper.loadImageWithRadius(
                binding.imageView,
                data?.photoUrl,
                binding.imageView.resources.getDimension(R.dimen.dp_4)
            )
        }
    }
}
