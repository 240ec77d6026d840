/*
 * Shows a paged list of closed repair orders that can be narrowed by a close-time range, an
 * employee and search keywords. Every filter handler writes into viewModel.sendBean and then calls
 * adapter.refresh(), so the next load uses the updated fields. Pages arrive through the flow from
 * getRepairClosedList, which is collected in initData. The time dialog is built at the start of
 * initData, before any click can open it. The employee choice comes back through
 * handleActivityResult, and onRepairVisit reloads the list when it receives the closed text.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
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
import com.jalrevo.module.work.databinding.ModuleWorkRepairClosedBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.RepairClosedItemBean
import com.jalrevo.module.work.ui.binder.RepairClosedBinder
import com.jalrevo.module.work.viewmodel.RepairClosedViewModel
import service.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import com.jeremyliao.liveeventbus.LiveEventBus

class RepairClosedFragment : XFragment<RepairClosedViewModel, ModuleWorkRepairClosedBinding>() {


    /**
     * Stays null until initScreenDialog runs; the ?. calls on it do nothing before then.
     */
    private var screenRepairTimeDialog: ScreenDialog? = null
    private var user: IUserService = ServiceLocator.getService(IUserService::class.java)

    val adapter = PagingMultiTypeAdapter<RepairClosedItemBean>()

    companion object {
        fun getInstance() = RepairClosedFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Passes the current selection, if there is one, so the picker screen receives the employee
     * already chosen.
     */
    private fun choiceBd() {
        val bundle = Bundle()
        bundle.putInt("choice_user_queryType", 0)
        bundle.putInt("choice_user_type", 2)
        viewModel.choiceBdBean?.let {
            bundle.putSerializable("choice_user_item_data", viewModel.choiceBdBean)
        }
        ServiceLocator.navigateForResult(context, "/work/choice_bd", bundle, ActivityResultListener(this))
    }

    /**
     * Only RESULT_OK changes the filter, so a cancelled pick keeps the previous employee. A
     * missing or null extra resets the label to the default text and clears bdUserId, which
     * removes the employee filter.
     */
    fun handleActivityResult(resultCode: Int, result: Intent?) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.choiceBdBean = result?.getSerializableExtra("choice_user_item_data") as ChoiceBdBean?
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


    private fun initScreenDialog() {
       val builder = ScreenDialogHelp.with(activity as FragmentActivity)
        // The dialog returns a display label with the range. A null or empty label is treated as
        // "no range" and clears both times, whatever the Long values are.
        builder.setCustomizeAction { startCloseTime: Long?, endCloseTime: Long?, state: String? ->
            if (state.isNullOrEmpty()) {
                binding.closedTimeTv.text = getString(R.string.sales_closed_time_text)
                viewModel.sendBean.startCloseTime = null
                viewModel.sendBean.endCloseTime = null
            } else {
                binding.closedTimeTv.text = state
                viewModel.sendBean.startCloseTime = startCloseTime
                viewModel.sendBean.endCloseTime = endCloseTime
            }
            adapter.refresh()
            // Refresh runs first, so the list reloads even while the dialog is closing.
            screenRepairTimeDialog?.dismiss()
        }
        screenRepairTimeDialog = builder.builder()
    }

    override fun initData(args: Bundle?) {
        super.initData(args)
        initScreenDialog()

        // Non-leaders get INVISIBLE rather than GONE, so the row still takes up its space in the
        // layout.
        if (user.isLeader()) {
            binding.employeeLl.visibility = View.VISIBLE

        } else {
            binding.employeeLl.visibility = View.INVISIBLE
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        val spacesItemDecoration = SpacesItemDecoration(context)
        spacesItemDecoration.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        binding.recyclerview.addItemDecoration(spacesItemDecoration)
        // Tapping an item opens the detail screen, keyed only by its resourceId.
        adapter.register(
            RepairClosedItemBean::class.java, RepairClosedBinder { repairSalesItem ->
                val bundle = Bundle()
                bundle.putString("resourceId", repairSalesItem.resourceId)
                ServiceLocator.navigate(context, "/work/repair_detail", bundle)
            })

        // The footer reads the swipe-refresh state, so it can tell a pull-to-refresh load apart
        // from an append.
        binding.recyclerview.adapter =
            adapter.withLoadStateFooter(PageStateAdapter(binding.recyclerview, adapter, getRefresh = {
                binding.srl.isRefreshing
            }))

        binding.closedTimeLl.setOnClickListener {
            // Clicks stay disabled for 2000 ms, so rapid taps cannot open the dialog more than
            // once.
            binding.closedTimeLl.isClickable = false
            screenRepairTimeDialog?.show()
            binding.closedTimeLl.postDelayed({
                binding.closedTimeLl.isClickable = true
            }, 2000)
        }
        binding.employeeLl.setOnClickListener {
            // Uses the same 2000 ms lock, so a double tap cannot start the picker twice.
            binding.employeeLl.isClickable = false
            choiceBd()
            binding.employeeLl.postDelayed({
                binding.employeeLl.isClickable = true
            }, 2000)

        }

        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }


        binding.searchSv.setSearchListener { keywords ->
            viewModel.sendBean.keywords = keywords
            adapter.refresh()
        }
        // The same sendBean object is passed here once, and the handlers change its fields instead
        // of replacing it. collectLatest drops an unfinished submitData when newer PagingData
        // arrives.
        lifecycleScope.launch() {
            viewModel.getRepairClosedList(viewModel.sendBean) {
                // The spinner is stopped only on these end states; other states leave it running.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }

        // Reload the list when the closed state is posted on this channel
        LiveEventBus.get<String>("repair_visit").observe(this, ActivityFragmentObserver(this) as Observer<String>)
    }

    fun onRepairVisit(state: String?) {
            // Compares against the localized string, so the sender must post the same resource
            // text.
            if (state == getString(R.string.closed_text)) {
                adapter.refresh()
            }
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkRepairClosedBinding {
        // Inflates without the parent, so the parent argument is not used.
        return ModuleWorkRepairClosedBinding.inflate(layoutInflater)
    }
}
