/*
 * Shows a paged list of repair items and narrows it with filters: a status picker, a
 * next-visit-time picker, an employee chooser and a search box. Every filter writes into the view
 * model's sendBean and then calls adapter.refresh(). The pager re-queries the view model with that
 * request, so sendBean holds all filter state. The status passed to getInstance seeds both the
 * status filter and the picker's default selection. initScreenDialog must run before any dialog is
 * shown.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalrevo.module.work.ui.activity.DeviceResultListener
import com.jalrevo.module.work.ui.dialog.DialogButtonClickListener
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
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
import com.jalrevo.module.work.databinding.ModuleWorkFragmentRepairDispensedBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.RepairDispensedItemBean
import com.jalrevo.module.work.ui.binder.RepairDispensedBinder
import com.jalrevo.module.work.utils.Utils
import com.jalrevo.module.work.viewmodel.RepairDispensedViewModule
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus

class RepairDispensedFragment :
    XFragment<RepairDispensedViewModule, ModuleWorkFragmentRepairDispensedBinding>() {

    /**
     * Both dialogs are built in initScreenDialog and stay null until then, so the safe-call show()
     * in the click handlers does nothing before initData runs.
     */
    private var statusDialog: ScreenDialog? = null
    private var salesTimeDialog: ScreenDialog? = null
    private var screenDialogHelp: ScreenDialogHelp? = null

    /**
     * The paging adapter shared by the list, the refresh layout, the search box and every filter
     * callback; each filter change reloads data through its refresh().
     */
    var adapter = PagingMultiTypeAdapter<RepairDispensedItemBean>()

    private var status: String? = null


    companion object {
        /**
         * A null status is stored as is; initData then skips the label and filter setup, and no
         * default picker selection is set.
         */
        fun getInstance(status: String?): RepairDispensedFragment {
            val fragment = RepairDispensedFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * 初始化数据
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Must be read before initScreenDialog, which uses status to pick the status dialog's
        // default entry.
        status = bundle?.getString("status",)

        initScreenDialog()
        status?.let {
            binding.statusTv.text = it
            // Pre-sets the request filter so the first page load is already limited to the given
            // status.
            viewModel.sendBean.status = it
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(context).apply { setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12)) }
        )
        // Each row tap opens the repair detail screen, passing the row's resourceId as its only
        // argument.
        adapter.register(RepairDispensedItemBean::class.java, RepairDispensedBinder {
            val bundle = Bundle()
            bundle.putString("resourceId", it.resourceId)
            ServiceLocator.navigate(context, "/work/repair_detail", bundle)
        })

        // The footer adapter reads the refresh layout's spinner state, so it can tell a
        // pull-to-refresh apart from a load triggered elsewhere.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
            binding.recyclerview,
            adapter,
            getRefresh = { binding.srl.isRefreshing }
        )
        )

        binding.nextVisitTimeLl.setOnClickListener { salesTimeDialog?.show() }

        binding.stateLl.setOnClickListener(DialogButtonClickListener(this))

        binding.employeeLl.setOnClickListener { choiceBd() }
        binding.srl.setOnRefreshListener { adapter.refresh() }
        binding.srl.setOnRefreshListener { adapter.refresh() }
        binding.searchSv.setSearchListener { keywords ->
            viewModel.sendBean.keywords = keywords
            adapter.refresh()
        }


        lifecycleScope.launch {
            // The callback stops the pull-to-refresh spinner once a load ends in success, error,
            // empty result or no network; any other state leaves the spinner as it is.
            val list = viewModel.getRepairDispensedList(viewModel.sendBean){ loadState ->
                when(loadState){
                    State.REFRESH_SUCCEEDED -> binding.srl.isRefreshing = false
                    State.ERROR -> binding.srl.isRefreshing = false
                    com.jalrevo.lib.paging.state.State.EMPTY -> binding.srl.isRefreshing = false
                    com.jalrevo.lib.paging.state.State.NO_NETWORK -> binding.srl.isRefreshing = false
                    else -> {}
                }
            }
            // collectLatest cancels submitting an older PagingData as soon as a newer one arrives,
            // so only the latest stream feeds the adapter.
            list.collectLatest {
                adapter.submitData(it)
            }
        }

        LiveEventBus.get<Boolean>("repair_distribution").observe(
            this,
            ActivityFragmentObserver(this) as Observer<Boolean>
        )
    }

    /**
     * Ignores the value and only reloads the list.
     */
    fun onRepairDistribution(value: Boolean?) {
        adapter.refresh()
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkFragmentRepairDispensedBinding {
        return ModuleWorkFragmentRepairDispensedBinding.inflate(layoutInflater)
    }

    /**
     * Passes the current choice back to the picker, when there is one, so the previous employee
     * can be shown there.
     */
    private fun choiceBd(){
        val bundle = Bundle()
        bundle.putInt("choice_user_queryType", 0)
        bundle.putInt("choice_user_type", 2)
        viewModel.choiceBdBean?.let {
            bundle.putSerializable("choice_user_item_data", it)
        }
        ServiceLocator.navigateForResult(context, "/work/choice_bd", bundle, DeviceResultListener(this))
    }

    fun showStatusDialog(view: View) {
        statusDialog?.show()
    }

    /**
     * Results other than RESULT_OK leave the filter and the label unchanged.
     */
    fun onChoiceBdResult(resultCode: Int, data: Intent?) {
            if ( resultCode == Activity.RESULT_OK) {
                viewModel.choiceBdBean = data?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
                if (viewModel.choiceBdBean == null) {
                    binding.employeeTv.text = getString(R.string.employee_text)
                    viewModel.sendBean.bdUserId = null
                } else {
                    binding.employeeTv.text = viewModel.choiceBdBean?.name
                    viewModel.sendBean.bdUserId = viewModel.choiceBdBean?.userId.toString()
                }
                adapter.refresh()
            }
    }

    /**
     * Clears every time-related filter, so a day-based choice and a month range are never both
     * sent.
     */
    private fun clearScreen(){
        viewModel.sendBean.timeSearchType = null
        viewModel.sendBean.dayTime = null
        viewModel.sendBean.startNextVisitTime = null
        viewModel.sendBean.endNextVisitTime = null
    }

    private fun initScreenDialog() {
        val dialogHelp = ScreenDialogHelp.with(activity as FragmentActivity)
        dialogHelp.showCommonly = true
        dialogHelp.showMonth = false
        dialogHelp.showCustomize = false
        // Clearing first keeps the list limited to the four entries added below.
        dialogHelp.commonlyList.clear()
        status?.let { status ->
            dialogHelp.commonlyDefaultSelected = context?.let { context ->
                Utils.getStatusFormNum(context,status)-1
            }
        }
        dialogHelp.title = getString(R.string.status_text)
        activity?.apply {
            //状态筛选，1-待拜访、2-拜访中（现场）、3-已建单、4-已完成
            dialogHelp.commonlyList.add(ScreenDialogItemBean(getString(R.string.to_visit_text), 1))
            dialogHelp.commonlyList.add(ScreenDialogItemBean(getString(R.string.visiting_text), 2))
            dialogHelp.commonlyList.add(ScreenDialogItemBean(getString(R.string.create_order_text), 3))
            dialogHelp.commonlyList.add(ScreenDialogItemBean(getString(R.string.done_text), 4))
        }
        // A null value means the selection was cleared, so the label returns to its title and the
        // status filter is dropped.
        dialogHelp.setCommonlyAction { key, value ->
            if (value == null) {
                binding.statusTv.text = getString(R.string.status_text)
                viewModel.sendBean.status = null
            } else {
                binding.statusTv.text = value.value
                viewModel.sendBean.status = value.value
            }

            adapter.refresh()
            // The lambda runs only after builder() has assigned statusDialog, so the reference is
            // set by the time it is used.
            statusDialog?.dismiss()
        }
        screenDialogHelp = dialogHelp
        statusDialog = dialogHelp.builder()

        val salesTimeDialogHelp = ScreenDialogHelp.with(activity as FragmentActivity)
        salesTimeDialogHelp.showCommonly = true
        salesTimeDialogHelp.showMonth = true
        salesTimeDialogHelp.showCustomize = false
        salesTimeDialogHelp.commonlyList.clear()
        activity?.apply {
            salesTimeDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.screen_today), 1
                )
            )
            salesTimeDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.screen_tomorrow), 2
                )
            )
            salesTimeDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.screen_next_seven_day), 3
                )
            )
        }
        // Every choice first runs clearScreen; for example, picking the entry with key 2 sends
        // timeSearchType 1 with dayTime 2 and no month range.
        salesTimeDialogHelp.setCommonlyAction { _, value ->
            clearScreen()
            if (value == null) {
                binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
            } else {
                binding.nextVisitTimeTv.text = value.value
                viewModel.sendBean.timeSearchType = 1
                viewModel.sendBean.dayTime = value.key
            }
            adapter.refresh()
            salesTimeDialog?.dismiss()
        }
        salesTimeDialogHelp.setMonthAction { startDay, endDay, monthStr ->
            clearScreen()
            // A null or empty month string leaves all time filters cleared, so the list is
            // unfiltered by time.
            if (monthStr == null||monthStr.isEmpty()) {
                binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
            } else {
                binding.nextVisitTimeTv.text = monthStr
                // A month choice uses timeSearchType 2 and sends the start and end days as the
                // range; dayTime stays null from clearScreen.
                viewModel.sendBean.timeSearchType = 2
                viewModel.sendBean.startNextVisitTime = startDay
                viewModel.sendBean.endNextVisitTime = endDay
            }
            adapter.refresh()
            salesTimeDialog?.dismiss()
        }
        // Unlike the status dialog, this helper is not kept in a field; only the built dialog is
        // stored.
        salesTimeDialog = salesTimeDialogHelp.builder()
    }
}
