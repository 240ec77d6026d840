/*
 * Binds one item of the repair-dispatch list to its row layout. It fills the text fields, colours
 * the status chip and the priority tag, and shows or hides the visit-time rows and the action
 * buttons according to the status. The status is compared with the app's localized string
 * resources, so styling and button visibility depend on the received text matching the strings of
 * the current locale. Taps on the visit, details and create-order views are wrapped in
 * RepairDispensedClickListener objects built from this binder, the bound item and an int code. The
 * three public click methods forward the item to the constructor's action with codes 1, 2 and 3.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View
import androidx.core.content.ContextCompat
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemRepairBdBinding
import com.jalrevo.module.work.model.RepairDispensedItemBean

/**
 *Description 仪器报修的列表
 *
 */

class RepairBdBinder(private val action: (Int, RepairDispensedItemBean) -> Unit) :
    ViewBindingItemViewBinder<RepairDispensedItemBean, ModuleWorkItemRepairBdBinding>() {
    /**
     * Picks the chip's background and text colour by matching status against the localized
     * to-visit, visiting, create-order, done and closed strings, then always writes the raw status
     * as the label, so only the colours depend on the match.
     */
    private fun setStatus(binding: ModuleWorkItemRepairBdBinding, status: String) {
        // resource is read only in the closed branch.
        val resource = binding.statusCv.context.resources
        val context = binding.statusCv.context
        when (status) {
            // The when branches compare by string equality in order, so the first localized string
            // equal to status wins.
            binding.root.context.getString(R.string.to_visit_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
            }
            binding.root.context.getString(R.string.visiting_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.warning_color))
            }
            binding.root.context.getString(R.string.create_order_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
            }
            binding.root.context.getString(R.string.done_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_color_background
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_text_color
                    )
                )
            }

            // Closed uses the same grey background and secondary text colour as done.
            binding.root.context.getString(R.string.closed_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_color_background
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_text_color
                    )
                )
                // The assignment after the when then writes status, which in this branch is equal
                // to this same string.
                binding.statusTv.text = resource.getString(R.string.closed_text)
            }
            else -> {
                // Any unmatched status, for example text from another locale, gets the same red
                // styling as to-visit.
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
            }
        }
        binding.statusTv.text = status
    }

    /**
     * The priority tag compares against the literal English values "Low", "Mid" and "High", unlike
     * the status chip, which uses localized resources.
     */
    private fun setTagStatus(binding: ModuleWorkItemRepairBdBinding, status: String?) {
        // The text is set before the empty check, so a null or empty tag also clears text left on
        // a recycled row before the view is hidden.
        binding.tagTv.text = status
        val content = binding.statusCv.context
        if (status.isNullOrEmpty()) {
            binding.tagTv.visibility = (View.GONE)
            // Returning here skips the colour setup and leaves the hidden view with its previous
            // colours.
            return
        } else {
            binding.tagTv.visibility = (View.VISIBLE)
        }
        when (status) {
            "Low" -> {
                binding.tagTv.setBackgroundColor(ContextCompat.getColor(content, R.color.color_26114FEF))
                binding.tagTv.setTextColor(ContextCompat.getColor(content, R.color.color_114FEF))
            }
            "Mid" -> {
                binding.tagTv.setBackgroundColor(ContextCompat.getColor(content, R.color.color_267E06DD))
                binding.tagTv.setTextColor(ContextCompat.getColor(content, R.color.color_7E06DD))
            }
            "High" -> {
                binding.tagTv.setBackgroundColor(ContextCompat.getColor(content, R.color.color_26F05656))
                binding.tagTv.setTextColor(ContextCompat.getColor(content, R.color.color_F05656))
            }
            else -> {
                // Any other non-empty tag is styled the same as "High".
                binding.tagTv.setBackgroundColor(ContextCompat.getColor(content, R.color.color_26F05656))
                binding.tagTv.setTextColor(ContextCompat.getColor(content, R.color.color_F05656))
            }
        }
    }

    /**
     * Rows are recycled, so every visibility decision below sets both the shown and the hidden
     * state.
     */
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemRepairBdBinding>,
        binding: ModuleWorkItemRepairBdBinding,
        data: RepairDispensedItemBean
    ) {
        // A null or empty leads name shows the no-name placeholder instead.
        if (data?.leadsName.isNullOrEmpty()) binding.leadsNameTv.text =
            binding.leadsNameTv.context.resources.getString(R.string.no_name_text) else binding.leadsNameTv.text = data.leadsName
        // A null status skips setStatus, so the chip keeps the text and colours from its last
        // bind.
        data.status?.let { setStatus(binding, it) }
        setTagStatus(binding, data?.showTag)
        // aftersaleType 1 maps to the repair label and 2 to the return label; any other value or
        // null leaves the field blank.
        binding.typeTv.text = when (data?.aftersaleType) {
            1 -> binding.typeTv.context.resources.getString(R.string.repair_type_item)
            2 -> binding.typeTv.context.resources.getString(R.string.return_type_item)
            else -> ""
        }
        binding.mobileTv.text = data.mobile
        binding.posSnTv.text = data.posSn
        binding.posTypeTv.text = data.posType
        // The last and next visit rows are hidden only for the to-visit status; any other status,
        // including null, shows both formatted times.
        if (data.status == binding.mobileTv.context.getString(R.string.to_visit_text)) {
            binding.lastVisitTimeLl.visibility = (View.GONE)
            binding.nextVisitTimeLl.visibility = (View.GONE)
        } else {
            binding.lastVisitTimeLl.visibility = (View.VISIBLE)
            binding.nextVisitTimeLl.visibility = (View.VISIBLE)
            binding.lastVisitTimeTv.text = DateFormatUtil.formatMillsToString(data.lastVisitTime)
            binding.nextVisitTimeTv.text = DateFormatUtil.formatMillsYarnMonthToString(data.nextVisitTime)
        }
        // && binds tighter than ||, so the buttons are hidden when status is null or is neither
        // to-visit nor visiting; for example, done hides them and visiting shows them.
        if (data.status == null || data.status != binding.mobileTv.context.getString(R.string.to_visit_text) && data.status != binding.mobileTv.context.getString(R.string.visiting_text)) {
            binding.visitTv.visibility = (View.GONE)
            binding.createRepairOrderTv.visibility = (View.GONE)
        } else {
            binding.visitTv.visibility = (View.VISIBLE)
            binding.createRepairOrderTv.visibility = (View.VISIBLE)
        }
        binding.bdNameTv.text = data.bdName
        // New listeners are made on every bind, so each one holds the current data and a recycled
        // row cannot report the item it showed before.
        binding.visitTv.setOnClickListener(RepairDispensedClickListener(this, data, 1))
        binding.detailsTv.setOnClickListener(RepairDispensedClickListener(this, data, 0))
        binding.createRepairOrderTv.setOnClickListener(RepairDispensedClickListener(this, data, 2))
    }

    /**
     * The action codes are 1 for primary, 2 for details and 3 for secondary; the view argument is
     * not read.
     */
    fun onPrimaryActionClick(data: RepairDispensedItemBean, view: View) {
        action.invoke(1, data)
    }

    fun onDetailsClick(data: RepairDispensedItemBean, view: View) {
        action.invoke(2, data)
    }

    fun onSecondaryActionClick(data: RepairDispensedItemBean, view: View) {
        action.invoke(3, data)
    }
}
