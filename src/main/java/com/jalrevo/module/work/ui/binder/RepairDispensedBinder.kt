/*
 * Binds one dispensed repair record to its list row. It fills the name, type, phone, device and
 * owner fields, colours a status badge and a priority tag, and wires the details button to the
 * constructor's callback. bindView is the entry point: it calls setStatus only when the item has a
 * status and calls setTagStatus on every bind, and both helpers write only to views of the binding
 * they are given. Status is matched against localized string resources rather than numeric codes,
 * so the item's status text decides both the badge colours and whether the visit-time rows appear.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemRepairDispensedBinding
import com.jalrevo.module.work.model.RepairDispensedItemBean

/**
 * detailAction receives the bound item when the row's details view is tapped; the binder itself
 * holds no per-row state.
 */
class RepairDispensedBinder(private val detailAction: (support: RepairDispensedItemBean) -> Unit) :
    ViewBindingItemViewBinder<RepairDispensedItemBean, ModuleWorkItemRepairDispensedBinding>() {

    /**
     * Picks badge colours by comparing status with the text of five string resources, resolved
     * from the row's context on each call. A status that matches none of them, for example a
     * differently worded or translated value, falls to the else branch and gets the same red pair
     * as to-visit.
     */
    private fun setStatus(
        binding: ModuleWorkItemRepairDispensedBinding, status: String
    ) {
        val resources = binding.statusCv.context.resources
        val context = binding.statusCv.context
        when (status) {
            binding.root.context.getString(R.string.to_visit_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
            }

            binding.root.context.getString(R.string.visiting_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.warning_color))
            }

            binding.root.context.getString(R.string.create_order_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
            }

            // Done and closed share the neutral background and the secondary text colour; only
            // closed also sets text inside its branch.
            binding.root.context.getString(R.string.done_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.base_color_background
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_text_color
                    )
                )
            }

            binding.root.context.getString(R.string.closed_text) -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.base_color_background
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_text_color
                    )
                )
                // The assignment after the when replaces this text, and writes the same string,
                // because status equalled the closed text to reach this branch.
                binding.statusTv.setText(resources.getString(R.string.closed_text))
            }

            else -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
            }
        }
        // Runs after every branch, so the badge always shows the status string as received and
        // only the colours depend on the match.
        binding.statusTv.text = status
    }

    /**
     * A null or empty tag hides the view. Otherwise the tag is shown, and High, Mid or Low each
     * get their own colour pair, matched case-sensitively. Any other text, such as "high" or
     * "Urgent", is shown with the High colours.
     */
    private fun setTagStatus(
        binding: ModuleWorkItemRepairDispensedBinding,
        tag: String?
    ) {
        // The text is set before the visibility check, so a hidden tag still holds whatever value
        // was passed, null included.
        binding.tagTv.text = tag
        val context = binding.tagTv.context
        when {
            tag.isNullOrEmpty() -> {
                binding.tagTv.visibility = View.GONE
            }

            else -> {
                binding.tagTv.visibility = View.VISIBLE
                when (tag) {
                    "High" -> {
                        binding.tagTv.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_26F05656)
                        )
                        binding.tagTv.setTextColor(ContextCompat.getColor(context, R.color.color_F05656))
                    }

                    "Mid" -> {
                        binding.tagTv.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_267E06DD)
                        )
                        binding.tagTv.setTextColor(ContextCompat.getColor(context, R.color.color_7E06DD))
                    }

                    "Low" -> {
                        binding.tagTv.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_26114FEF)
                        )
                        binding.tagTv.setTextColor(ContextCompat.getColor(context, R.color.color_114FEF))
                        binding.tagTv.visibility = View.VISIBLE
                    }

                    else -> {
                        binding.tagTv.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_26F05656)
                        )
                        binding.tagTv.setTextColor(ContextCompat.getColor(context, R.color.color_F05656))
                    }
                }
            }
        }
    }

    /**
     * Writes every field on each call. The badge is the exception: its colours and text are
     * written only when status is non-null.
     */
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemRepairDispensedBinding>,
        binding: ModuleWorkItemRepairDispensedBinding,
        data: RepairDispensedItemBean
    ) {
        // A null or empty name falls back to the no-name string.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }
        data.status?.let {
            setStatus(binding, it)
        }
        // Type code 1 shows the repair label and 2 the return label; any other value leaves the
        // text empty.
        binding.typeTv.text = when (data.aftersaleType) {
            1 -> binding.typeTv.context.resources.getString(R.string.repair_type_item)
            2 -> binding.typeTv.context.resources.getString(R.string.return_type_item)
            else -> ""
        }
        setTagStatus(binding, data.showTag)
        binding.mobileTv.text = data.mobile
        // When status equals the to-visit text, both time rows are hidden. Every other status, a
        // null one included, shows them, with the last visit time and next visit time formatted by
        // the two DateFormatUtil helpers.
        if (data.status == binding.mobileTv.context.getString(R.string.to_visit_text)) {
            binding.lastVisitTimeLl.visibility = View.GONE
            binding.nextVisitTimeLl.visibility = View.GONE
        } else {
            binding.lastVisitTimeLl.visibility = View.VISIBLE
            binding.nextVisitTimeLl.visibility = View.VISIBLE
            binding.lastVisitTimeTv.text =
                DateFormatUtil.formatMillsToString(data.lastVisitTime)
            binding.nextVisitTimeTv.text = DateFormatUtil.formatMillsYarnMonthToString(data.nextVisitTime)
        }
        binding.posSnTv.text = data.posSn
        binding.posTypeTv.text = data.posType
        binding.bdNameTv.text = data.bdName
        // A new listener is attached on each bind, so the lambda captures the item currently shown
        // in this row.
        binding.detailsTv.setOnClickListener {
            detailAction(data)
        }
    }
}
