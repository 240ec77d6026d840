/*
 * Shows a paged list of undispensed sales leads with filters for state and LGA and for an owning
 * BD member, and opens the assign or details screen for a lead. Each filter writes its value into
 * viewModel.unDispensedSendBean and then calls adapter.refresh(). That bean is the same object
 * handed once to unDispensedList, whose PagingData stream feeds the adapter. Swipe-to-refresh, the
 * region dialog, the BD picker result and two LiveEventBus keys all end by refreshing the adapter.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.RegionDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesUndispensedFragmentBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.ui.activity.SalesAssignActivity
import com.jalrevo.module.work.model.UndispensedItemBean
import com.jalrevo.module.work.ui.binder.SalesUndispensedBinder
import com.jalrevo.module.work.viewmodel.SalesUnDispensedViewModel
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus

class SalesUnDispensedFragment : XFragment<SalesUnDispensedViewModel, ModuleWorkSalesUndispensedFragmentBinding>() {

    private var salesRegionDialog: RegionDialog? = null


    companion object {
        /**
         * Arguments are set to an empty Bundle, so initData receives a non-null but empty one.
         */
        fun getInstance(): SalesUnDispensedFragment {
            val marketingBossFragment = SalesUnDispensedFragment()
            val bundle = Bundle()
            marketingBossFragment.arguments = bundle
            return marketingBossFragment
        }
    }


    val adapter = PagingMultiTypeAdapter<UndispensedItemBean>()

    /**
     * Action codes from a list item: 1 opens the sales assign screen for that lead, 2 opens
     * business details, and any other code does nothing.
     */
    private val salesUnDispensedBinder =
        SalesUndispensedBinder { position, bean -> //分配leads
            when (position) {
                1 -> { //分配
                    val bundle = Bundle().apply {
                        putString(
                            "work_sales_leads_id", bean.leadsId
                        )
                        // Tells the assign screen to use its ASSIGN_SALES mode rather than another
                        // assign type.
                        putInt("assign_type", SalesAssignActivity.ASSIGN_SALES)
                    }
                    ServiceLocator.navigate(
                        context, "/work/sales_assign", bundle
                    )
                }

                2 -> { //详情
                    val bundle = Bundle().apply {
                        putString(
                            "work_sales_leads_id", bean.leadsId
                        )
                    }
                    ServiceLocator.navigate(
                        context, "/work/business_details", bundle
                    )
                }
            }
        }

    /**
     * Shows the assign-success toast and reloads the list whatever value is passed in.
     */
    fun onDistribution(value: Boolean?) {
            showSuccessToast(getString(R.string.assign_success_text))
            adapter.refresh()
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkSalesUndispensedFragmentBinding {
        return ModuleWorkSalesUndispensedFragmentBinding.inflate(layoutInflater)
    }

    override fun initData(args: Bundle?) {
        super.initData(args)

        //获取state列表
        viewModel.getAreaListByCountry()

        //region 选择
        salesRegionDialog = RegionDialog(requireContext()) { parentIndex, childIndex ->
            if (parentIndex != null && childIndex != null && !viewModel.areaListByCountryBean.isNullOrEmpty()) {
                // Indices must be in range for areaListByCountryBean and its children, or get
                // throws. For example, parentIndex 0 and childIndex 2 show "<first state name> &
                // <third LGA of that state>".
                val parentData = viewModel.areaListByCountryBean[parentIndex]
                val childData = viewModel.areaListByCountryBean[parentIndex].children[childIndex]
                binding.stateAndLgaTv.text =
                    "${parentData.areaName} & ${childData.areaName}"
                viewModel.unDispensedSendBean.stateCode = parentData.areaCode
                viewModel.unDispensedSendBean.lgaCode = childData.areaCode
            } else {
                binding.stateAndLgaTv.text = getString(R.string.state_and_lga_text)
                viewModel.unDispensedSendBean.lgaCode = null
                viewModel.unDispensedSendBean.stateCode = null
            }
            adapter.refresh()
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The footer adapter gets a lambda that reads the swipe spinner, so it can tell a
        // pull-to-refresh from an append load.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(binding.recyclerview, adapter, getRefresh = { binding.srl.isRefreshing })
        )

        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(
                context
            ).apply {
                setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
            })
        // Without this registration the adapter has no binder for UndispensedItemBean rows.
        adapter.register(UndispensedItemBean::class.java, salesUnDispensedBinder)

        //注册点击
        binding.ownershipBdTeamLl.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("choice_user_type", 1)
                // The current BD selection is sent to the picker only when one exists.
                if (viewModel.choiceBdBean != null) {
                    putSerializable("choice_user_item_data", viewModel.choiceBdBean)
                }
            }
            ServiceLocator.navigateForResult(
                context,
                "/work/choice_bd",
                bundle,
                ActivityResultListener(this)
            )
        }
        binding.stateAndLgaLl.setOnClickListener {
            salesRegionDialog?.show(viewModel.areaListByCountryBean)
        }
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        lifecycleScope.launch {
            viewModel.unDispensedList(viewModel.unDispensedSendBean) { state ->
                when (state) {
                    // Only these terminal states stop the swipe spinner; loading states leave it
                    // running.
                    State.REFRESH_SUCCEEDED, State.ERROR, State.EMPTY, State.NO_NETWORK -> {
                        binding.srl.isRefreshing = false
                    }
                    else -> {}
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }

        // The observer is bound to this fragment's lifecycle, so events stop once the fragment is
        // destroyed.
        LiveEventBus.get<Boolean>("distribution").observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)

        // Lets another screen ask this list to reload after a sales lead is created.
        LiveEventBus.get<Boolean>("create_sales_refresh").observe(this) {
            adapter.refresh()
        }
    }

    fun handleActivityResult(resultCode: Int, data: Intent?) { // BdTeam页面返回
                // A cancelled or failed pick leaves both the filter and the label unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.choiceBdBean = data?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
                    if (viewModel.choiceBdBean == null) {
                        viewModel.unDispensedSendBean.bdMemberId = null
                        binding.ownershipBdTeamTv.text = getString(R.string.ownership_bd_team_text)
                    } else {
                        binding.ownershipBdTeamTv.text = viewModel.choiceBdBean?.name
                        viewModel.unDispensedSendBean.bdMemberId = viewModel.choiceBdBean?.memberId
                    }
                    adapter.refresh()
                }
    }
}
