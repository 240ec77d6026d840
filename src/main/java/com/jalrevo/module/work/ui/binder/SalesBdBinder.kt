/*
 * Binds one sales lead assigned to a BD to its list row. bindView sets the name, phone and BD name
 * and calls setStatus to turn the numeric status into badge colours and text. It then uses
 * orderType and status together to decide which of the visit, create-repair-order,
 * address-verification and app-type views appear. Three listener objects are attached on each
 * bind, and the three public click methods forward to clickAction with codes 1, 2 and 3. An
 * orderType of 2 switches the row into its repair-order form, which changes both the status-2
 * label and the set of visible actions.
 */
package com.jalrevo.module.work.ui.binder

import android.view.View

import androidx.core.content.ContextCompat

import com.jalrevo.lib.paging.adapter.ViewBindingItemViewBinder
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesBdItemBinding
import com.jalrevo.module.work.model.SalesBdBean

/**
 * clickAction takes an action code and the lead; within this class it is called only from the
 * three click methods.
 */
class SalesBdBinder(private val clickAction: (type: Int, support: SalesBdBean) -> Unit) :
    ViewBindingItemViewBinder<SalesBdBean, ModuleWorkSalesBdItemBinding>() {

    /**
     * Maps statuses 1 to 7 to a colour pair and a label. Statuses 4 through 7 all share the green
     * pair, and 3 shares the amber pair with 2. Any other value writes nothing, so the colours and
     * text already on the views are left unchanged.
     */
    private fun setStatus(
        binding: ModuleWorkSalesBdItemBinding, status: Int, orderType: Int
    ) {
        val resources = binding.statusCv.context.resources
        val context = binding.statusCv.context
        when (status) {
            //待跟进
            1 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FE5455
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.error_color))
                binding.statusTv.setText(resources.getString(R.string.to_visit_text))
            }
            //拜访中
            2 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.warning_color))
                // With orderType 2, a visiting lead reads "Create Order" instead of the visiting
                // text; this matches the create-repair-order button that bindView shows for the
                // same case.
                binding.statusTv.setText(
                    if (orderType == 2) "Create Order" else resources.getString(R.string.visiting_text)
                )
            }
            //待激活
            3 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_33FFAA0C
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.warning_color))
                binding.statusTv.setText(resources.getString(R.string.onboarding_text))
            }
            //已绑定
            4 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
                binding.statusTv.setText(resources.getString(R.string.bound_text))
            }
            //已关闭
            5 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
                binding.statusTv.setText(resources.getString(R.string.closed_text))
            }
            //审核中
            6 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
                binding.statusTv.setText("Reviewing")
            }
            //已完成
            7 -> {
                binding.statusCv.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.color_3363C778
                    )
                )
                binding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.success_color))
                binding.statusTv.setText(resources.getString(R.string.done_text))
            }

            else -> {

            }
        }
    }

    override fun bindView(
        holder: ViewBingHolder<ModuleWorkSalesBdItemBinding>,
        binding: ModuleWorkSalesBdItemBinding,
        data: SalesBdBean
    ) {
        if (data.leadsName.isNullOrEmpty()) {
            binding.leadsNameTv.text = binding.leadsNameTv.context.resources.getString(R.string.no_name_text)
        } else {
            binding.leadsNameTv.text = data.leadsName
        }

        // setStatus takes an Int status, so every lead goes through it; the dispensed repair row,
        // by contrast, skips its badge when status is null.
        setStatus(binding, data.status, data.orderType)
        binding.mobileTv.text = data.mobile
        // Status 1 hides both visit-time rows. Any other status shows them, formatted the same way
        // as in the dispensed repair row.
        if (data.status == 1) {
            binding.lastVisitTimeLl.visibility = View.GONE
            binding.nextVisitTimeLl.visibility = View.GONE
        } else {
            binding.lastVisitTimeLl.visibility = View.VISIBLE
            binding.nextVisitTimeLl.visibility = View.VISIBLE
            binding.lastVisitTimeTv.text =
                DateFormatUtil.formatMillsToString(data.lastVisitTime)
            binding.nextVisitTimeTv.text = DateFormatUtil.formatMillsYarnMonthToString(data.nextVisitTime)
        }

        // orderType 2 hides the visit button, shows both tags and offers create-repair-order only
        // while status is 2. Other order types hide the order-only views and show the visit button
        // unless status is 4 or 5. For example, orderType 1 with status 3 shows visit, while
        // orderType 2 with status 3 shows neither button.
        if (data.orderType == 2) {
            binding.visitTv.visibility = View.GONE
            if (data.status == 2) {
                //Create Order
                binding.createRepairOrderTv.visibility = View.VISIBLE
            } else {
                binding.createRepairOrderTv.visibility = View.GONE
            }
            binding.addressVerificationTagTv.visibility = View.VISIBLE
            binding.appTypeTagTv.visibility = View.VISIBLE
            // userType 1 selects the alternate app-type label; every other value, 0 included, gets
            // the default label.
            if (data.userType == 1) {
                binding.appTypeTagTv.text = binding.appTypeTagTv.context.resources.getString(R.string.app_type_item_a)
            } else {
                binding.appTypeTagTv.text = binding.appTypeTagTv.context.resources.getString(R.string.app_type_item)
            }
        } else {
            binding.createRepairOrderTv.visibility = View.GONE
            binding.addressVerificationTagTv.visibility = View.GONE
            binding.appTypeTagTv.visibility = View.GONE
            if (data.status != 5 && data.status != 4) {
                //非 4-已绑定和5-已关闭
                binding.visitTv.visibility = View.VISIBLE
            } else {
                //4-已绑定和5-已关闭 隐藏
                binding.visitTv.visibility = View.GONE
            }
        }
        binding.bdNameTv.text = data.bdName
        // Listeners are rebuilt on every bind with this item. The visit, details and create-order
        // views give the listener objects codes 1, 0 and 2, while the codes clickAction receives
        // are set by the methods below.
        binding.visitTv.setOnClickListener(SalesBdClickListener(this, data, 1))
        binding.detailsTv.setOnClickListener(SalesBdClickListener(this, data, 0))
        binding.createRepairOrderTv.setOnClickListener(SalesBdClickListener(this, data, 2))
    }

    /**
     * Sends 2 to clickAction; the view argument is unused.
     */
    fun onDetailsClick(data: SalesBdBean, view: View) {
        clickAction(2, data)
    }

    /**
     * Sends 1 to clickAction; like the other click methods, it ignores view.
     */
    fun onPrimaryActionClick(data: SalesBdBean, view: View) {
        clickAction(1, data)
    }

    /**
     * Sends 3 to clickAction, a code neither repair binder's callback receives.
     */
    fun onSecondaryActionClick(data: SalesBdBean, view: View) {
        clickAction(3, data)
    }
}
