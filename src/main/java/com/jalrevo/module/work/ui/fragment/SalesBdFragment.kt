/*
 * Shows a paged list of sales BD leads that can be filtered by status, next-visit time and
 * keyword. In initData, every filter change writes into the view model's shared
 * dispensedSendBdBean and then calls adapter.refresh(). That bean is the object handed once to
 * viewModel.dispensedList, whose paging flow is collected into the adapter. Pull-to-refresh,
 * search and the LiveEventBus keys "visit_refresh" and "create_sales_refresh" also lead back to
 * the same adapter. Item clicks either navigate by leadsId or first request location permission
 * through PermissionMediator.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesBdFragmentBinding
import com.jalrevo.module.work.model.SalesBdBean
import com.jalrevo.module.work.ui.binder.SalesBdBinder
import com.jalrevo.module.work.ui.dialog.VisitDialog
import com.jalrevo.module.work.viewmodel.SalesBdViewModel
import com.permissionx.guolindev.PermissionMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import service.ServiceLocator
import toast.ToastUtils

/**
 * 销售BD：已发放列表
 */
class SalesBdFragment : XFragment<SalesBdViewModel, ModuleWorkSalesBdFragmentBinding>() {
    /**
     * One adapter instance serves the list, the load-state footer and the item binder, so
     * refresh() here reloads everything those parts show.
     */
    val adapter = PagingMultiTypeAdapter<SalesBdBean>()

    companion object {
        // The status goes into the arguments under "status", the same key initData reads. A value
        // of 0 means no preselected status filter.
        fun getInstance(status: Int): SalesBdFragment {
            return SalesBdFragment().apply {
                arguments = Bundle().apply {
                    putInt("status", status)
                }
            }
        }
    }

    /**
     * This is null when initData gets no bundle. Values 1 to 4 match the keys of the status dialog
     * entries, and an entry sits at list index status - 1.
     */
    private var status: Int? = null

    // 界面状态筛选
    private var salesStatusDialog: ScreenDialog? = null

    // 下次拜访时间筛选
    private var screenSalesTimeDialog: ScreenDialog? = null

    // 拜访
    internal var visitDialog: VisitDialog? = null

    /**
     * The value is ignored, so any call simply reloads the list.
     */
    fun onVisitRefresh(value: Int?) {
            adapter.refresh()
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkSalesBdFragmentBinding {
        return ModuleWorkSalesBdFragmentBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A bundle without the key yields 0, so only a null bundle leaves status null.
        status = bundle?.getInt("status", 0)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The footer reads the SwipeRefreshLayout state through getRefresh instead of keeping its
        // own refresh flag.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                adapter,
                getRefresh = {
                    binding.srl.isRefreshing
                },
            )
        )
        // 设置列表边距
        binding.recyclerview.addItemDecoration(SpacesItemDecoration(context).apply {
            setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        })
        // When the visit dialog finishes, it posts its Int result to "visit_refresh", the same key
        // this fragment observes right below.
        visitDialog = VisitDialog(requireActivity()) {
            LiveEventBus.get<Int>("visit_refresh").post(it)
        }

        // The observer is tied to this fragment's lifecycle, so events are only delivered while
        // the fragment is active.
        LiveEventBus.get<Int>("visit_refresh").observe(this, ActivityFragmentObserver(this) as Observer<Int>)
        // 界面状态筛选菜单
        val screenDialogHelp = ScreenDialogHelp.with(activity as FragmentActivity).apply {
            showCommonly = true
            showCustomize = false
            showMonth = false
            commonlyList.clear()
            // For example, status 3 preselects index 2, the onboarding entry. A status of 0 keeps
            // the dialog's own default.
            status?.let {
                if (it != 0) {
                    commonlyDefaultSelected = it - 1
                }
            }
            title = getString(R.string.status_text)
            // Entries are only added while the activity is attached. Their keys 1 to 4 are the
            // values stored into the status filter.
            activity?.apply {
                commonlyList.add(ScreenDialogItemBean(getString(R.string.to_visit_text), 1))
                commonlyList.add(ScreenDialogItemBean(getString(R.string.visiting_text), 2))
                commonlyList.add(ScreenDialogItemBean(getString(R.string.onboarding_text), 3))
                commonlyList.add(ScreenDialogItemBean(getString(R.string.bound_text), 4))
            }
            // A null bean means the selection was cleared: the label is reset and the status
            // filter is dropped. Either way the list reloads.
            commonlyAction = { commonly, bean ->
                if (bean == null) {
                    binding.statusTv.text = getString(R.string.status_text)
                    viewModel.dispensedSendBdBean.status = null
                } else {
                    binding.statusTv.text = bean.value
                    viewModel.dispensedSendBdBean.status = bean.key
                }
                salesStatusDialog?.dismiss()
                adapter.refresh()
            }
        }
        // The dialog is built before the preselection is applied, so the first page load already
        // uses the initial status.
        salesStatusDialog = screenDialogHelp.builder()
        salesStatusDialog?.let {
            if (status != null && status != 0) {
                // The size check skips statuses above the entry count, for example 5 with four
                // entries. It also skips every status when the list stayed empty because no
                // activity was attached.
                if (status!! <= screenDialogHelp.commonlyList.size) {
                    // For example, status 2 shows the visiting label and sets the filter status to
                    // 2.
                    binding.statusTv.text = screenDialogHelp.commonlyList[status!! - 1].value
                    viewModel.dispensedSendBdBean.status = status
                }
            }
        }

        // This dialog offers day choices (keys 1 to 3) and a month range. The two kinds of choice
        // are stored in the same bean fields, described below.
        screenSalesTimeDialog = ScreenDialogHelp.with(activity as FragmentActivity).apply {
            showCommonly = true
            showCustomize = false
            showMonth = true
            commonlyList.clear()
            activity?.apply {
                commonlyList.add(ScreenDialogItemBean(getString(R.string.screen_today), 1))
                commonlyList.add(ScreenDialogItemBean(getString(R.string.screen_tomorrow), 2))
                commonlyList.add(
                    ScreenDialogItemBean(
                        getString(R.string.screen_next_seven_day),
                        3
                    )
                )
            }
            // clearScreen runs first, so a day choice never keeps an earlier month range. With a
            // null bean, all four time fields stay null.
            commonlyAction = { commonly, bean ->
                clearScreen()
                if (bean == null) {
                    binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                } else {
                    // timeSearchType 1 marks a day-key search that uses dayTime.
                    viewModel.dispensedSendBdBean.timeSearchType = 1
                    binding.nextVisitTimeTv.text = bean.value
                    viewModel.dispensedSendBdBean.dayTime = bean.key
                }
                adapter.refresh()
                screenSalesTimeDialog?.dismiss()
            }
            // timeSearchType 2 marks a range search that uses the start and end times. An empty
            // time string leaves the time filters cleared by clearScreen.
            monthAction = { startTime, endTime, time ->
                clearScreen()
                if (time.isNullOrEmpty()) {
                    binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                } else {
                    viewModel.dispensedSendBdBean.dayTime = null
                    binding.nextVisitTimeTv.text = time
                    viewModel.dispensedSendBdBean.timeSearchType = 2
                    viewModel.dispensedSendBdBean.startNextVisitTime = startTime
                    viewModel.dispensedSendBdBean.endNextVisitTime = endTime
                }
                adapter.refresh()
                screenSalesTimeDialog?.dismiss()
            }
        }.builder()

        // The same listener class is used below for pull-to-refresh.
        binding.searchSv.setSearchListener(SalesBdSearchRefreshListener(this, 0))

        // 下次拜访时间bt
        binding.nextVisitTimeLl.setOnClickListener {
            screenSalesTimeDialog?.show()
        }

        // 状态bt
        binding.stateLl.setOnClickListener {
            salesStatusDialog?.show()
        }

        // 注册adapter
        adapter.register(
            SalesBdBean::class.java,
            SalesBdBinder { type, item ->
                when (type) {
                    // Type 1 needs fine and coarse location before continuing. Note that
                    // DataLoadCallback takes (fragment, item) here but (item, fragment) for type
                    // 3.
                    1 -> {
                        PermissionMediator(this@SalesBdFragment).permissions(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ).request(DataLoadCallback(this@SalesBdFragment, item))
                    }

                    // Type 2 needs no permission and opens the lead's details directly by leadsId.
                    2 -> {
                        val bundle = Bundle()
                        bundle.putString("work_sales_leads_id", item.leadsId)
                        ServiceLocator.navigate(
                            context,
                            "/work/business_details",
                            bundle
                        )
                    }

                    3 -> {
                        PermissionMediator(this@SalesBdFragment).permissions(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        ).request(DataLoadCallback(item, this@SalesBdFragment))
                    }
                }
            },
        )

        // 使用 SwipeRefreshLayout
        binding.srl.setOnRefreshListener(SalesBdSearchRefreshListener(this, 0))

        // 初始化数据
        lifecycleScope.launch {
            // 加载列表，刷新结束时停止下拉刷新
            viewModel.dispensedList(viewModel.dispensedSendBdBean) { state ->
                if (state == State.REFRESH_SUCCEEDED ||
                    state == State.ERROR ||
                    state == State.EMPTY ||
                    state == State.NO_NETWORK
                ) {
                    // Only these end states stop the spinner. Other states leave it running until
                    // one of them arrives.
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                // collectLatest drops an unfinished submit when new PagingData arrives.
                adapter.submitData(it)
            }
        }
        LiveEventBus.get<Boolean>("create_sales_refresh").observe(this@SalesBdFragment) {
            // Any Boolean posted to this key reloads the list, whatever its value.
            adapter.refresh()
        }
    }

    fun handleVisitLockResult(item: SalesBdBean, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                            // Nothing happens unless every requested permission is granted, and no
                            // message is shown on denial.
                            if (allGranted) {
                                visitDialog?.show(item.status, item.leadsId, true)
                            }
    }

    fun handleNextClickedResult(item: SalesBdBean, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                            // Navigation to address verification needs all permissions. A partial
                            // grant counts as denied and shows the toast.
                            if (allGranted) {
                                val bundle = Bundle()
                                bundle.putString("work_sales_leads_id", item.leadsId)
                                ServiceLocator.navigate(
                                    context,
                                    "/work/address_verification",
                                    bundle
                                )
                            } else {
                                ToastUtils.show("Permission denied")
                            }
    }

    fun handleSearch(keyword: String?) {
        // A null keyword removes the keyword filter. The status and time filters are kept.
        viewModel.dispensedSendBdBean.keyword = keyword
        adapter.refresh()
    }

    fun handleRefresh() {
        adapter.refresh()
    }

    /**
     * Only the next-visit time fields are reset. The status and keyword filters stay as they are.
     */
    private fun clearScreen() {
        viewModel.dispensedSendBdBean.timeSearchType = null
        viewModel.dispensedSendBdBean.dayTime = null
        viewModel.dispensedSendBdBean.startNextVisitTime = null
        viewModel.dispensedSendBdBean.endNextVisitTime = null
    }
}
