/*
 * Shows a paged list of sales leads that can be narrowed by status, next visit time, employee and
 * keyword. initData builds two filter dialogs, sets up the list, and starts collecting the paged
 * data from the view model. Every filter change writes a field of the shared
 * viewModel.dispensedSendBdBean in place and then calls adapter.refresh() to reload the list. The
 * employee filter comes back through an activity result in handleActivityResult, and a
 * "distribution" event on the event bus also triggers a reload. The two dialog fields stay null
 * until initData has run, so the show methods do nothing before that.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.state.State
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesDispensedFragmentBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.SalesBdBean
import com.jalrevo.module.work.ui.binder.SalesDispensedBinder
import com.jalrevo.module.work.viewmodel.SalesDispensedViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jalrevo.module.user.ui.activity.ActivityResultRouter

class SalesDispensedFragment : XFragment<SalesDispensedViewModel, ModuleWorkSalesDispensedFragmentBinding>() {

    private var salesStatusDialog: ScreenDialog? = null
    private var screenSalesTimeDialog: ScreenDialog? = null
    /**
     * Tapping a lead's detail opens the business details route, passing that lead's leadsId under
     * "work_sales_leads_id".
     */
    private val salesDispensedBinder: SalesDispensedBinder = SalesDispensedBinder(detailAction = {
        val bundle = Bundle()
        bundle.putString("work_sales_leads_id", it.leadsId)
        ServiceLocator.navigate(context, "/work/business_details", bundle)
    })

    /**
     * Initial status filter read from the arguments; it is null only when no arguments bundle was
     * supplied.
     */
    private var status: Int? = null
    val adapter = PagingMultiTypeAdapter<SalesBdBean>()

    companion object {
        // The status is stored under "status": 0 means no preselection, and 1 to 4 select the
        // matching entry of the status dialog.
        fun getInstance(status: Int): SalesDispensedFragment {
            return SalesDispensedFragment().apply {
                arguments = Bundle().apply {
                    putInt("status", status)
                }
            }
        }
    }

    /**
     * Resets only the time filters, so status, employee and keyword stay as they are. Both time
     * callbacks call this first, so a day choice and a month range are never sent together.
     */
    private fun clearScreen() {
        viewModel.dispensedSendBdBean.timeSearchType = null
        viewModel.dispensedSendBdBean.dayTime = null
        viewModel.dispensedSendBdBean.startNextVisitTime = null
        viewModel.dispensedSendBdBean.endNextVisitTime = null
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // getInt returns 0 when the key is missing from a non-null bundle, which lands in the "no
        // preselection" case.
        status = bundle?.getInt("status")
        val context = activity as FragmentActivity
        ScreenDialogHelp.with(context)
            .apply {
                showCommonly = true
                showMonth = false
                showCustomize = false
                commonlyList.clear()
                if (status != null) {
                    when (status!!) {
                        0 -> {
                        }
                        else -> {
                            // Converts the 1-based status into a 0-based list position: status 3
                            // gives index 2, the "onboarding" entry.
                            commonlyDefaultSelected = status!! - 1
                        }
                    }
                }
                title = getString(R.string.status_text)
                activity?.let {
                    // The keys 1 to 4 match the status values, so position status - 1 holds the
                    // entry whose key equals status.
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.to_visit_text), 1))
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.visiting_text), 2))
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.onboarding_text), 3))
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.bound_text), 4))
                }
                // A null bean means the selection was cleared, so the status filter is removed and
                // the default label comes back. Either way the dialog closes and the list reloads.
                commonlyAction = { _, bean ->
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
            .let { help ->
                salesStatusDialog = help.builder()
                // Preselect the status passed in the arguments
                if (salesStatusDialog != null && status != null && status != 0 && status!! <= help.commonlyList.size) {
                    // The size check keeps the index within the list; for example, status 2 shows
                    // the "visiting" label and sends status 2 in the first query.
                    binding.statusTv.text = help.commonlyList[status!! - 1].value
                    viewModel.dispensedSendBdBean.status = status
                }
            }

        ScreenDialogHelp.with(context)
            .apply {
                showCommonly = true
                showMonth = true
                showCustomize = false
                commonlyList.clear()
                activity?.let {
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.screen_today), 1))
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.screen_tomorrow), 2))
                    commonlyList.add(ScreenDialogItemBean(it.getString(R.string.screen_next_seven_day), 3))
                }
                // Choosing a preset sets timeSearchType 1 and sends the entry's key (1 today, 2
                // tomorrow, 3 next seven days) as dayTime.
                commonlyAction = { _, bean ->
                    clearScreen()
                    if (bean == null) {
                        binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                    } else {
                        binding.nextVisitTimeTv.text = bean.value
                        viewModel.dispensedSendBdBean.timeSearchType = 1
                        viewModel.dispensedSendBdBean.dayTime = bean.key
                    }
                    adapter.refresh()
                    screenSalesTimeDialog?.dismiss()
                }
                // A month selection sets timeSearchType 2 with a start and end time; a null or
                // empty label is treated as clearing the time filter.
                monthAction = { startTime, endTime, value ->
                    clearScreen()
                    if (value.isNullOrEmpty()) {
                        binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                    } else {
                        binding.nextVisitTimeTv.text = value
                        viewModel.dispensedSendBdBean.timeSearchType = 2
                        viewModel.dispensedSendBdBean.startNextVisitTime = startTime
                        viewModel.dispensedSendBdBean.endNextVisitTime = endTime
                    }
                    adapter.refresh()
                    screenSalesTimeDialog?.dismiss()
                }
            }
            .builder().let { screenSalesTimeDialog = it }

        // 点击选择员工
        binding.employeeLl.setOnClickListener { openChoiceBd() }
        // The same listener type, built with 0, is used for both the search box and the swipe
        // refresh.
        binding.searchSv.setSearchListener(SalesDispensedSearchRefreshListener(this, 0))
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The footer receives a lambda that reads the swipe layout's refreshing flag, so it can
        // tell whether a pull-to-refresh is running.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(PageStateAdapter(binding.recyclerview, adapter, getRefresh = { binding.srl.isRefreshing }))
        val decoration = SpacesItemDecoration(getContext())
        decoration.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        binding.recyclerview.addItemDecoration(decoration)

        // Registers the binder for SalesBdBean items so the adapter can render them once data
        // arrives.
        adapter.register(SalesBdBean::class.java, salesDispensedBinder)

        binding.nextVisitTimeLl.setOnClickListener(SalesDispensedClickListener(this, 0))
        binding.stateLl.setOnClickListener(SalesDispensedClickListener(this, 1))
        binding.srl.setOnRefreshListener(SalesDispensedSearchRefreshListener(this, 0))
        lifecycleScope.launch {
            // The query gets the same dispensedSendBdBean object that the filters change in place,
            // so no new flow is built when a filter changes. collectLatest drops a pending submit
            // when a newer PagingData arrives.
            viewModel.dispensedList(dispensedSendBdBean = viewModel.dispensedSendBdBean) { loadState ->
                if (loadState == State.REFRESH_SUCCEEDED || loadState == State.ERROR || loadState == State.EMPTY || loadState == State.NO_NETWORK) {
                    hideProgressDialog()
                    binding.srl.isRefreshing = false
                }
            }
                .collectLatest {
                    adapter.submitData(it)
                }
        }
        
        // The observer is bound to this fragment's lifecycle, so events stop arriving once the
        // fragment is destroyed.
        LiveEventBus.get<Boolean>("distribution").observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)
    }

    /**
     * The event's value is ignored, so any "distribution" event reloads the list.
     */
    fun onDistribution(value: Boolean?) {
            adapter.refresh()
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkSalesDispensedFragmentBinding {
        return ModuleWorkSalesDispensedFragmentBinding.inflate(layoutInflater)
    }

    fun showSalesStatusDialog() {
        salesStatusDialog?.show()
    }

    fun showSalesTimeDialog() {
        screenSalesTimeDialog?.show()
    }

    private fun openChoiceBd() {
        val bundle = Bundle()
        // The current choice is passed along so the picker opens with the employee already
        // selected, if there is one.
        bundle.putInt("choice_user_type", 2)
        viewModel.choiceBdBean?.let { bundle.putSerializable("choice_user_item_data", it) }
        ServiceLocator.navigateForResult(
            context,
            "/work/choice_bd",
            bundle,
            ActivityResultRouter(this)
        )
    }

    fun handleActivityResult(resultCode: Int, intent: Intent?) {
            // Only RESULT_OK is handled; a cancelled pick keeps the previous employee filter.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.choiceBdBean =
                    intent?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
                if (viewModel.choiceBdBean == null) {
                    viewModel.dispensedSendBdBean.bdMemberId = null
                    binding.employeeTv.text = getString(R.string.employee_text)
                } else {
                    binding.employeeTv.text = viewModel.choiceBdBean?.name
                    viewModel.dispensedSendBdBean.bdMemberId = viewModel.choiceBdBean?.memberId
                }
                adapter.refresh()
            }
    }

    fun refreshAdapter() {
        adapter.refresh()
    }
    fun onKeywordSearch(keyWorld: String?) {
        // The keyword is stored exactly as given, including null or empty, and the list reloads
        // with it alongside the other filters.
        viewModel.dispensedSendBdBean.keyword = keyWorld
        adapter.refresh()
    }

}
