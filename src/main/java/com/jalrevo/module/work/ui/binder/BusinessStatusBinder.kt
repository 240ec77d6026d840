/*
 * Fills one assignment-record row from a SalesDetailBean.AssignRecordListDTO. bindView writes the
 * creation time and a status label, then shows or hides the location, reason, next-visit, remark
 * and photo sections field by field. getStatusString turns the numeric status into a label using
 * the row's own resources. The constructor's action callback fires with the bound record when the
 * photo is tapped.
 */
package com.jalrevo.module.work.ui.binder

import android.content.res.Resources
import android.view.View
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkBusinessStatusItemBinding
import com.jalrevo.module.work.model.SalesDetailBean
import app.image.ImageLoadHelper

class BusinessStatusBinder(private val action: (SalesDetailBean.AssignRecordListDTO) -> Unit) :
    ViewBindingItemViewBinder<SalesDetailBean.AssignRecordListDTO, ModuleWorkBusinessStatusItemBinding>() {

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkBusinessStatusItemBinding>,
        binding: ModuleWorkBusinessStatusItemBinding,
        data: SalesDetailBean.AssignRecordListDTO
    ) {
        binding.run {
            timeTv.text = DateFormatUtil.formatMillsToString(data.gmtCreated)
            // Each optional section sets both its visibility and its text in both branches, so a
            // binding reused for another record never keeps the previous record's address.
            if (data.mapAddress.isNullOrEmpty()) {
                locationLl.visibility = View.GONE
                locationTv.text = ""
            } else {
                locationLl.visibility = View.VISIBLE
                locationTv.text = data.mapAddress
            }
            progressTv.text = getStatusString(data.status, progressTv.resources)
            // Status 5 shows closeReason and hides the next-visit row whatever nextVisitTime
            // holds. Any other status hides the reason and shows the next-visit row only when
            // nextVisitTime is non-null. For example, status 2 with a time shows that row, and
            // status 2 without a time hides it.
            if (data.status == 5) {
                nextVisitTimeLl.visibility = View.GONE
                reasonLl.visibility = View.VISIBLE
                reasonTv.text = data.closeReason
            } else {
                reasonLl.visibility = View.GONE
                if (data.nextVisitTime == null) {
                    nextVisitTimeTv.text = ""
                    nextVisitTimeLl.visibility = View.GONE
                } else {
                    nextVisitTimeTv.text =
                        DateFormatUtil.formatMillsYarnMonthToString(data.nextVisitTime)
                    nextVisitTimeLl.visibility = View.VISIBLE
                }
            }

            if (data.remark.isNullOrEmpty()) {
                remarkLl.visibility = View.GONE
                remarkTv.text = ""
            } else {
                remarkLl.visibility = View.VISIBLE
                remarkTv.text = data.remark
            }

            if (data.photoUrl.isNullOrEmpty()) {
                imageView.visibility = View.GONE
                // Clearing the listener keeps a reused row that has no photo from firing action
                // for an earlier record.
                imageView.setOnClickListener(null)
            } else {
                imageView.setOnClickListener { action.invoke(data) }
                imageView.visibility = View.VISIBLE
                ImageLoadHelper.loadImageWithRadius(
                    imageView,
                    data.photoUrl,
                    imageView.resources.getDimension(R.dimen.dp_4)
                )
            }
        }
    }

    /**
     * Maps status 1 to 5 to their string resources; any other value, including 0, yields an empty
     * label instead of throwing.
     */
    private fun getStatusString(status: Int, resources: Resources): String {
        return when (status) {
            1 -> resources.getString(R.string.to_visit_text)
            2 -> resources.getString(R.string.visiting_text)
            3 -> resources.getString(R.string.onboarding_text)
            4 -> resources.getString(R.string.done_text)
            5 -> resources.getString(R.string.closed_text)
            else -> ""
        }
    }
}
