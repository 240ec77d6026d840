/*
 * Binds a SalesBdBean into a dispensed-sales row: the name with a fallback, mobile, BD name, a
 * status badge and, for most statuses, the last and next visit times. bindView hands the badge to
 * setStatus, which picks background, text colour and label from the integer status. It then uses
 * the same status to decide whether the visit rows appear. Taps on the details view pass the bound
 * bean to detailAction, which the caller supplies.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDispensedItemBinding
import com.jalrevo.module.work.model.SalesBdBean

class SalesDispensedBinder(private val detailAction: (SalesBdBean) -> Unit) : ViewBindingItemViewBinder<SalesBdBean, ModuleWorkDispensedItemBinding>() {

    /**
     * Maps status to badge styling: 1 uses error colours, 2 and 3 share warning colours, and 4 and
     * 5 share success colours, each with its own label string. Values outside 1 to 5 match no
     * branch and leave the card colour, text colour and label as they were.
     */
    private fun setStatus(binding: ModuleWorkDispensedItemBinding, status: Int) {
        val resource = binding.statusCv.context.resources
        val context = binding.statusCv.context
        when (status) {
            1 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
                binding.statusTv.text = resource.getString(R.string.to_visit_text)
            }

            2 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.warning_color
                    )
                )
                binding.statusTv.text = resource.getString(R.string.visiting_text)
            }

            3 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.warning_color
                    )
                )
                binding.statusTv.text = resource.getString(R.string.onboarding_text)
            }

            4 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.success_color
                    )
                )
                binding.statusTv.text = resource.getString(R.string.bound_text)
            }

            5 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.success_color
                    )
                )
                binding.statusTv.text = resource.getString(R.string.closed_text)
            }
        }
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDispensedItemBinding>,
        binding: ModuleWorkDispensedItemBinding,
        data: SalesBdBean
    ) {
        // A null or empty leadsName falls back to the no_name_text string.
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }

        setStatus(binding, data.status)
        binding.mobileTv.text = data.mobile

        // Status 1, the to_visit_text badge, hides both visit rows. Any other status, including
        // one setStatus does not style, shows them and fills in the times. Both branches set
        // visibility, so views bound again never keep an earlier item's state.
        if (data.status == 1) {
            binding.lastVisitTimeLl.visibility = View.GONE
            binding.nextVisitTimeLl.visibility = View.GONE
        } else {
            binding.lastVisitTimeLl.visibility = View.VISIBLE
            binding.nextVisitTimeLl.visibility = View.VISIBLE
            binding.lastVisitTimeTv.text = DateFormatUtil.formatMillsToString(data.lastVisitTime)
            // The next visit time goes through formatMillsYarnMonthToString rather than the
            // formatter used for the last visit, so the two rows can render in different formats.
            binding.nextVisitTimeTv.text = DateFormatUtil.formatMillsYarnMonthToString(data.nextVisitTime)
        }
        binding.bdNameTv.text = data.bdName

        // The listener is replaced on each bind, so a tap always sends the bean currently shown,
        // and each tap calls detailAction with it.
        binding.detailsTv.setOnClickListener {
            detailAction(data)
        }
    }
}
