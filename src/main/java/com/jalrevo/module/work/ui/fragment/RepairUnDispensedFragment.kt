/*
 * Shows a paged list of undispensed repair items, filtered by a chosen BD user and by a state and
 * LGA region, with each filter value kept on the view model's sendBean. initData loads the area
 * list, builds the region dialog, wires the adapter, filter clicks and swipe refresh, then
 * collects the paged list flow into the adapter. Each filter change writes sendBean and then calls
 * adapter.refresh(). A "repair_distribution" bus event also refreshes the list.
 */
package com.jalrevo.module.work.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkFramentRepairUndispensedBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.ui.activity.SalesAssignActivity
import com.jalrevo.module.work.model.RepairUnDispensedItemBean
import com.jalrevo.module.work.ui.binder.RepairUnDispensedBinder
import com.jalrevo.module.work.viewmodel.RepairUnDispensedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus

class RepairUnDispensedFragment :
    XFragment<RepairUnDispensedViewModel, ModuleWorkFramentRepairUndispensedBinding>() {
    companion object {
        /**
         * No parameters are taken, so the argument bundle is always empty.
         */
        fun getInstance(): RepairUnDispensedFragment {
            val fragment = RepairUnDispensedFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkFramentRepairUndispensedBinding {
        return ModuleWorkFramentRepairUndispensedBinding.inflate(layoutInflater)
    }

    /**
     * Built in initScreenDialog, which runs before the click listener that shows it is set; the
     * null-safe call makes a tap do nothing if it is unset.
     */
    private var salesRegionDialog: RegionDialog? = null
    private val adapter = PagingMultiTypeAdapter<RepairUnDispensedItemBean>()

    override fun initData(view: Bundle?) {
        super.initData(view)
        viewModel.getAreaListByCountry()

        initScreenDialog()
        binding.apply {
            binding.recyclerview.layoutManager = LinearLayoutManager(context)
            // Binder callback: type 1 opens sales assignment with the item's resourceId as the
            // leads id and ASSIGN_REPAIR as the mode, type 2 opens the repair detail, and any
            // other type does nothing.
            adapter.register(RepairUnDispensedItemBean::class.java,
                RepairUnDispensedBinder { type, item ->
                    if (type == 1) {
                        val bundle = Bundle()
                        bundle.putString("work_sales_leads_id", item.resourceId)
                        bundle.putInt("assign_type", SalesAssignActivity.ASSIGN_REPAIR)
                        ServiceLocator.navigate(context, "/work/sales_assign", bundle)
                    } else if (type == 2) {
                        val bundle = Bundle()
                        bundle.putString("resourceId", item.resourceId)
                        ServiceLocator.navigate(context, "/work/repair_detail", bundle)
                    }
                })
            // The footer's getRefresh lambda reads the swipe layout's live refreshing flag each
            // time it is called.
            binding.recyclerview.adapter =
                adapter.withLoadStateFooter(PageStateAdapter(recyclerview, adapter,
                    getRefresh = {
                        srl.isRefreshing
                    }))

            val decoration = SpacesItemDecoration(context)
            decoration.setSpacing(
                resources.getDimensionPixelOffset(R.dimen.dp_12)
            )
            binding.recyclerview.addItemDecoration(decoration)


            ownershipBdTeamLl.setOnClickListener {
                choiceBd()
            }

            stateAndLgaLl.setOnClickListener {
                // Hands the dialog whatever area list the view model holds at tap time, which may
                // still be the list from before getAreaListByCountry finished.
                salesRegionDialog?.show(viewModel.areaListByCountryBean)
            }

            srl.setOnRefreshListener {
                adapter.refresh()
            }

        }

        lifecycleScope.launch {
            viewModel.getRepairUnDispensedList(viewModel.sendBean) {
                // Only these four states clear the spinner; any other state leaves it showing.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                // collectLatest cancels submitting an older PagingData once a newer one is
                // emitted.
                adapter.submitData(it)
            }
        }
        // Observed with this fragment as owner, so the subscription follows its lifecycle; the
        // Boolean payload is ignored.
        LiveEventBus.get<Boolean>("repair_distribution").observe(this) {
            adapter.refresh()
        }
    }

    private fun choiceBd() {
        val bundle = Bundle()
        bundle.putInt("choice_user_type", 1)
        // The current choice is attached only when one exists; otherwise the screen gets just the
        // user type 1.
        if (viewModel.choiceBdBean != null) {
            bundle.putSerializable("choice_user_item_data", viewModel.choiceBdBean)
        }
        // Applies the BD picked on the choice screen as the list filter
        ServiceLocator.navigateForResult(context, "/work/choice_bd", bundle, ActivityResultListener(this))
    }

    /**
     * Receives the choice screen result; any result other than RESULT_OK leaves the filter and
     * list untouched.
     */
    fun handleActivityResult(resultCode: Int, intent: Intent?) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing or null extra counts as clearing the filter, which resets the label to
                // its default text and sets bdUserId to null.
                viewModel.choiceBdBean =
                    intent?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
                if (viewModel.choiceBdBean == null) {
                    binding.ownershipBdTeamTv.text = getString(R.string.ownership_bd_team_text)
                    viewModel.sendBean.bdUserId = null
                } else {
                    binding.ownershipBdTeamTv.text = viewModel.choiceBdBean?.name
                    viewModel.sendBean.bdUserId = viewModel.choiceBdBean?.userId.toString()
                }
                adapter.refresh()
            }
    }

    @SuppressLint("SetTextI18n")
    private fun initScreenDialog() {
        val context = requireContext()
        salesRegionDialog = RegionDialog(context) { levelOnePosition, levelTwoPosition ->
            if (levelOnePosition == null || levelTwoPosition == null || viewModel.areaListByCountryBean.isEmpty()) {
                binding.stateAndLgaTv.text = getString(R.string.state_and_lga_text)
                viewModel.sendBean.lgaCode = null
                viewModel.sendBean.stateCode = null
                adapter.refresh()
            } else {
                // For example, positions 0 and 2 pick the first state and its third LGA; the label
                // becomes "stateName & lgaName" and both area codes go into sendBean.
                val pLabel = viewModel.areaListByCountryBean[levelOnePosition]
                val cLabel: AreaListByCountryBean.ChildrenDTO =
                    viewModel.areaListByCountryBean[levelOnePosition].children[levelTwoPosition]
                binding.stateAndLgaTv.text = "${pLabel.areaName} & ${cLabel.areaName}"
                viewModel.sendBean.stateCode = pLabel.areaCode
                viewModel.sendBean.lgaCode = cLabel.areaCode
                adapter.refresh()
            }
        }
    }
}
