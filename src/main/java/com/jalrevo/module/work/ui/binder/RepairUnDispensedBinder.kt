/*
 * Binds one undispensed repair record to its list row: name, after-sale type, priority tag,
 * region, address, team, leader and transfer time, plus an assign button that is shown only when
 * the item's flag allows it. bindView fills the views and attaches two listener objects, each
 * carrying this binder, the item and a code. onActionClick and onDetailsClick forward to the
 * constructor's clickAction with codes 1 and 2. The tag colouring follows the same rule as the
 * dispensed repair row.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkItemRepairUnDispensedBinding
import com.jalrevo.module.work.model.RepairUnDispensedItemBean

/**
 * clickAction takes an action code and the bound item; within this class it is invoked only by
 * onActionClick and onDetailsClick.
 */
class RepairUnDispensedBinder(private val clickAction: (type: Int, support: RepairUnDispensedItemBean) -> Unit) :
    ViewBindingItemViewBinder<RepairUnDispensedItemBean, ModuleWorkItemRepairUnDispensedBinding>() {

    /**
     * A null or empty tag hides the view. High, Mid and Low each get their own colour pair, and
     * any other text takes the High pair.
     */
    private fun setTagStatus(
        binding: ModuleWorkItemRepairUnDispensedBinding,
        tag: String?
    ) {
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

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkItemRepairUnDispensedBinding>,
        binding: ModuleWorkItemRepairUnDispensedBinding,
        data: RepairUnDispensedItemBean
    ) {
        // Falls back to the no-name string when the name is null or empty.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }
        // Code 1 is repair and 2 is return; anything else blanks the label.
        binding.typeTv.text = when (data.aftersaleType) {
            1 -> binding.typeTv.context.resources.getString(R.string.repair_type_item)
            2 -> binding.typeTv.context.resources.getString(R.string.return_type_item)
            else -> ""
        }
        setTagStatus(binding, data.showTag)
        binding.stateTv.text = data.stateValue
        binding.lgaTv.text = data.lgaValue
        binding.addressTv.text = data.address
        binding.ownershipBdTeamTv.text = data.teamName
        binding.teamLeaderTv.text = data.bdName
        // The transfer time is formatted with the same helper the dispensed row uses for its last
        // visit time.
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data.transferTime)
        // Visibility is set in both branches, so the button state depends on this item alone.
        if (data.isIsShowAssign) {
            binding.assignTv.visibility = View.VISIBLE
        } else {
            binding.assignTv.visibility = View.GONE
        }
        // Both listeners are rebuilt on each bind with the current item; the assign view gets code
        // 1 and the details view gets code 0.
        binding.assignTv.setOnClickListener(RepairUnDispensedClickListener(this, data, 1))
        binding.detailsTv.setOnClickListener(RepairUnDispensedClickListener(this, data, 0))
    }

    /**
     * Sends code 1 to clickAction; the view argument is not used.
     */
    fun onActionClick(data: RepairUnDispensedItemBean, view: View) {
        clickAction(1, data)
    }

    /**
     * Sends code 2, so whoever receives clickAction can tell a details tap from the action by this
     * value.
     */
    fun onDetailsClick(data: RepairUnDispensedItemBean, view: View) {
        clickAction(2, data)
    }
}
