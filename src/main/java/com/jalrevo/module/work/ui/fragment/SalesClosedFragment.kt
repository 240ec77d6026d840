/*
 * Shows a paged list of closed sales records that can be filtered, and opens a record's detail
 * page when it is tapped. initData wires everything up: each filter (close-time range, search
 * keyword, member id) is written into viewModel.salesClosedSendBdBean and then triggers
 * adapter.refresh(). That bean is the same object passed once to getCloseList. The swipe-refresh
 * spinner is turned off from the state callback given to getCloseList. A "visit_refresh" bus event
 * with the value 5 also reloads the list.
 */
package com.jalrevo.module.work.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesClosedFragmentBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.SalesClosedBean
import com.jalrevo.module.work.ui.binder.SalesClosedBinder
import com.jalrevo.module.work.viewmodel.SalesClosedViewModel
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus

class SalesClosedFragment : XFragment<SalesClosedViewModel, ModuleWorkSalesClosedFragmentBinding>() {
    /**
     * Null until initData builds it, so every call on it uses ?.
     */
    private var screenSalesTimeDialog: ScreenDialog? = null // 销售时间筛选弹窗
    val adapter: PagingMultiTypeAdapter<SalesClosedBean> = PagingMultiTypeAdapter()
    /**
     * Resolved when the fragment is constructed. It is used for the leader check and as the source
     * of the default member id filter.
     */
    val user = ServiceLocator.getService(IUserService::class.java)
    companion object {
        // Returns a new fragment with an empty arguments bundle, since no arguments are needed.
        fun getInstance(): SalesClosedFragment {
            return SalesClosedFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateViewBinding(container: ViewGroup?) =
        ModuleWorkSalesClosedFragmentBinding.inflate(
            layoutInflater
        )

    override fun initData(args: Bundle?) {
        super.initData(args)

        // INVISIBLE rather than GONE, so non-leaders keep the row's layout space but cannot see or
        // tap the employee filter.
        binding.employeeLl
            .visibility = if (user.isLeader()) View.VISIBLE else View.INVISIBLE

        // By default the list is filtered to the current user's own member id. It is null when no
        // local user exists.
        viewModel.salesClosedSendBdBean.bdMemberId = user.getUserFromLocal()?.memberId

        val help = ScreenDialogHelp.with(activity as FragmentActivity)
        // A null or empty customizeValue means the time filter was cleared, so the label returns
        // to its default text and both bounds are set to null. Otherwise both bounds are set from
        // the picked range. In both cases the list reloads and the dialog closes.
        help.setCustomizeAction { startTime: Long?, endTime: Long?, customizeValue: String? ->
            if (customizeValue.isNullOrEmpty()) {
                binding.closedTimeTv.text = getString(R.string.sales_closed_time_text)
                viewModel.salesClosedSendBdBean.startCloseTime = null
                viewModel.salesClosedSendBdBean.endCloseTime = null
            } else {
                binding.closedTimeTv.text = customizeValue
                viewModel.salesClosedSendBdBean.startCloseTime = startTime
                viewModel.salesClosedSendBdBean.endCloseTime = endTime
            }
            adapter.refresh()
            screenSalesTimeDialog?.dismiss()
        }
        screenSalesTimeDialog = help.builder()

        // Tapping a row passes its leadsId under "work_sales_leads_id" to the business details
        // route.
        adapter.register(
            SalesClosedBean::class.java,
            SalesClosedBinder {
                val bundle = Bundle()
                bundle.putString("work_sales_leads_id", it.leadsId)
                ServiceLocator.navigate(context, "/work/business_details", bundle)
            })
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // The footer shows load states. getRefresh lets it ask whether a swipe refresh is
        // currently running.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview, adapter,
                getRefresh = {
                    binding.srl.isRefreshing
                }))

        binding.recyclerview.addItemDecoration(SpacesItemDecoration(context).apply {
            setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        })

        // Stores the keyword on the shared filter bean before reloading, so the reload sees the
        // new value.
        binding.searchSv.setSearchListener { keyword ->
            viewModel.salesClosedSendBdBean.keyword = keyword
            adapter.refresh()
        }

        // Clicks are blocked for 2 seconds to avoid repeated taps
        val closedTimeLl = binding.closedTimeLl
        closedTimeLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                closedTimeLl.isClickable = false
                screenSalesTimeDialog?.show()
                // Re-enabled after 2000 ms whether or not the dialog is still open.
                closedTimeLl.postDelayed({
                    closedTimeLl.isClickable = true
                },2000)
            }
            
        })

        val employeeLl = binding.employeeLl
        employeeLl.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                employeeLl.isClickable = false
                val intent = Bundle()
                // Fixed query flags for the picker. The previous selection is only added when one
                // exists.
                intent.putInt("choice_user_queryType", 0)
                intent.putInt("choice_user_type", 2)
                if (viewModel.choiceBdBean != null) {
                    intent.putSerializable("choice_user_item_data", viewModel.choiceBdBean)
                }
                ServiceLocator.navigateForResult(
                    context,
                    "/work/choice_bd",
                    intent,
                    object : ServiceLocator.ActivityResultCallback2 {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // A result other than RESULT_OK leaves the filters unchanged and does
                            // not reload.
                            if (resultCode == Activity.RESULT_OK) {
                                // A missing or null "choice_user_item_data" extra is treated as
                                // clearing the choice. The filter then falls back to the user's
                                // own member id and the default label.
                                viewModel.choiceBdBean =
                                    data?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
                                if (viewModel.choiceBdBean == null) {
                                    viewModel.salesClosedSendBdBean.bdMemberId =
                                        user.getUserFromLocal()?.memberId
                                    binding.employeeTv.text =
                                        getString(R.string.employee_text)
                                } else {
                                    binding.employeeTv.text = viewModel.choiceBdBean?.name
                                    viewModel.salesClosedSendBdBean.bdMemberId =
                                        viewModel.choiceBdBean?.memberId
                                }
                                adapter.refresh()
                            }
                        }
                    })

                // Scheduled as soon as navigation starts, not when the result arrives, so the row
                // can be tapped again after 2 seconds even if the picker is still open.
                employeeLl.postDelayed({
                    employeeLl.isClickable = true
                },2000)
            }

        })

        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        // collectLatest drops work on an older PagingData when a newer one is emitted, and
        // submitData suspends while the adapter uses it.
        lifecycleScope.launch {
            viewModel
                .getCloseList(viewModel.salesClosedSendBdBean) { state: State ->
                    if (state === State.REFRESH_SUCCEEDED || state === State.ERROR || state === State.EMPTY || state === State.NO_NETWORK) {
                        binding.srl.isRefreshing = false
                    }
                }
                .collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
        }

        // Observed with the fragment as lifecycle owner. Values other than 5, including null, are
        // ignored.
        LiveEventBus.get<Int?>("visit_refresh")
            .observe(this) { result: Int? ->
                if (result == 5) {
                    adapter.refresh()
                }
            }
    }
}
