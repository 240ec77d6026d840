/*
 * Fills one row of the waiting list from a WaitingItemBean and reports taps back to the owner
 * through the action lambda. bindView writes every text field. A missing lead name falls back to a
 * string resource, and the type label is hidden when there is no type. Each of the three buttons
 * gets a WaitingClickListener built from this binder, the current item and an index. The public
 * click methods pass action a fixed integer code with the item, so the caller tells the taps apart
 * only by that code.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View
import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkWaitingBinderBinding
import com.jalrevo.module.work.model.WaitingItemBean

class WaitingBinder(private val action: (Int, WaitingItemBean) -> Unit) :
    ViewBindingItemViewBinder<WaitingItemBean, ModuleWorkWaitingBinderBinding>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkWaitingBinderBinding>,
        binding: ModuleWorkWaitingBinderBinding,
        data: WaitingItemBean
    ) {

        // A null or empty name shows the no_name_text resource instead of a blank label.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }
        // Visibility is set in both branches because a recycled row may still have the label
        // hidden from an earlier item.
        if (data.aftersaleType.isNullOrEmpty()) {
            binding.typeTv.visibility = View.GONE
        } else {
            binding.typeTv.visibility = View.VISIBLE
            binding.typeTv.text = data.aftersaleType
        }
        // Every field is assigned on each bind, with null turned into an empty string, so a
        // recycled row keeps no text from the previous item.
        binding.mobileTv.text = data.partnerMobile ?: ""
        binding.posSnTv.text = data.posSn ?: ""
        binding.posTypeTv.text = data.posType ?: ""
        binding.stateTv.text = data.stateValue ?: ""
        binding.lgaTv.text = data.lgaValue ?: ""
        binding.addressTv.text = data.address ?: ""
        binding.lastVisitTimeTv.text = DateFormatUtil.formatMillsToString(data.waitingStartTime)

        // The listeners are replaced on every bind so they hold the current item. The indices are
        // 0 for details, 2 for refuse and 1 for accept.
        binding.detailsTv.setOnClickListener(WaitingClickListener(this, data, 0))
        binding.refuseTv.setOnClickListener(WaitingClickListener(this, data, 2))
        binding.acceptTv.setOnClickListener(WaitingClickListener(this, data, 1))
    }

    /**
     * The view argument is not used. The codes passed to action are 1 here, 3 for the primary
     * action and 2 for the secondary action.
     */
    fun onDetailsClick(data: WaitingItemBean, view: View) {
        action.invoke(1, data)
    }

    fun onPrimaryActionClick(data: WaitingItemBean, view: View) {
        action.invoke(3, data)
    }

    fun onSecondaryActionClick(data: WaitingItemBean, view: View) {
        action.invoke(2, data)
    }
}
