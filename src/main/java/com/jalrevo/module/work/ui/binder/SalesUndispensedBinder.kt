/*
 * Fills an undispensed-lead row from an UndispensedItemBean and routes its assign and details taps
 * through SalesUndispensedClickListener objects. Each listener is built with this binder, the bean
 * and a code of 0 or 1. The two public handlers forward to clickAction with code 1 for assign and
 * 2 for details, so the caller tells the actions apart by that integer.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkUndispensedItemBinding
import com.jalrevo.module.work.model.UndispensedItemBean

class SalesUndispensedBinder(private val clickAction: (Int, UndispensedItemBean) -> Unit) : ViewBindingItemViewBinder<UndispensedItemBean, ModuleWorkUndispensedItemBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkUndispensedItemBinding>,
        binding: ModuleWorkUndispensedItemBinding,
        data: UndispensedItemBean
    ) {
        // A null or empty leadsName shows the no_name_text string.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }
        binding.stateTv.text = data.state
        binding.lgaTv.text = data.lga
        binding.addressTv.text = data.address
        binding.ownershipBdTeamTv.text = data.bdTeam
        binding.teamLeaderTv.text = data.teamLeader
        binding.timeTv.text = DateFormatUtil.formatMillsToString(data.transferTime)

        // showAssign decides for each item whether the assign view appears; the listener attached
        // below is set even when the view is hidden.
        if (data.showAssign) {
            binding.assignTv.visibility = View.VISIBLE
        } else {
            binding.assignTv.visibility = View.GONE
        }
        binding.assignTv.setOnClickListener(SalesUndispensedClickListener(this, data, 0))

        binding.detailsTv.setOnClickListener(SalesUndispensedClickListener(this, data, 1))
    }

    fun handleAssignClick(data: UndispensedItemBean, view: View) {
        clickAction(1, data)
    }

    fun onDetailsClick(data: UndispensedItemBean, view: View) {
        clickAction(2, data)
    }
}
