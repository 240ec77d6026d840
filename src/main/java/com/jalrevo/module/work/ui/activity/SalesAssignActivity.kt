/*
 * Shows a paged list of staff for assigning a sales lead or a repair record, and lets the user
 * pick one entry and submit it. initData reads the lead id and assign type from the bundle, then
 * wires the list adapter, search, refresh and filter tabs, starts collecting pages from the view
 * model, and observes two event-bus keys. Row clicks keep a single selection: the chosen bean, its
 * position and its userId are held in this activity and the view model. The filter tabs reset the
 * submit button, change the view model's queryType and reload the list.
 */
package com.jalrevo.module.work.ui.activity

import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkSalesAssignActivityBinding
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.ui.binder.ChoiceBdBinder
import com.jalrevo.module.work.viewmodel.SalesAssignViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/sales_assign")
class SalesAssignActivity : XActivity<SalesAssignViewModel, ModuleWorkSalesAssignActivityBinding>() {
    companion object {
        // Values of assignType: sales leads assignment or repair assignment
        const val ASSIGN_SALES = 0
        const val ASSIGN_REPAIR = 1
    }

    /**
     * Id sent with the chosen userId on submit; it stays null if the bundle lacks it.
     */
    private var leadsId: String? = null
    /**
     * getInt returns 0 for a missing key, so the sales path is the default.
     */
    private var assignType: Int = ASSIGN_SALES
    private var choiceBdBinder: ChoiceBdBinder? = null
    /**
     * The currently selected row bean, kept so its flag can be cleared on the next pick.
     */
    private var choiceBdBean: ChoiceBdBean? = null
    private val adapter = PagingMultiTypeAdapter<ChoiceBdBean>()

    /**
     * Finishes the screen whatever value arrives, including null.
     */
    fun onAssignFinished(value: Boolean?) {
        finish()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        bundle?.apply {
            leadsId = getString("work_sales_leads_id")
            assignType = getInt("assign_type")
        }
        // Highlights the all tab before any data loads.
        setStatus(1)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The footer reads the swipe layout's refreshing flag, so it can tell a pull-to-refresh
        // from a page append.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                recyclerView = binding.recyclerview,
                adapter = adapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        )
        choiceBdBinder = ChoiceBdBinder()
        choiceBdBinder?.apply {
            setItemOnClickListener { position, choiceBdBean ->
                // Deselect the previously chosen item before selecting the new one
                if (viewModel.position != null) {
                    this@SalesAssignActivity.choiceBdBean?.select = false
                    this@SalesAssignActivity.adapter.notifyItemChanged(viewModel.position!!)
                }
                choiceBdBean.select = true
                this@SalesAssignActivity.adapter.notifyItemChanged(position)
                viewModel.bdUserId = choiceBdBean.userId
                viewModel.position = position
                this@SalesAssignActivity.choiceBdBean = choiceBdBean
                // Submit stays disabled until a row is chosen.
                if (!binding.submitTv.isEnabled) binding.submitTv.isEnabled = true
            }
        }
        adapter.register(ChoiceBdBean::class.java, choiceBdBinder!!)
        binding.statusAllTv.setOnClickListener(SalesAssignClickListener(this, 0))
        binding.statusLeaderTv.setOnClickListener(SalesAssignClickListener(this, 1))
        binding.statusBdTv.setOnClickListener(ClickBlockListener(this))
        binding.search.setSearchListener { newWord ->
            viewModel.keyword = newWord
            adapter.refresh()
        }
        binding.submitTv.setOnClickListener {
            // Any assignType other than the two constants makes the button do nothing.
            when (assignType) {
                ASSIGN_SALES -> viewModel.assign(viewModel.bdUserId, leadsId)
                ASSIGN_REPAIR -> viewModel.recordAssign(viewModel.bdUserId, leadsId)
            }
        }
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        lifecycleScope.launch {
            viewModel.deptStaffList {
                // Each of these states means no refresh is still pending, so the spinner is
                // stopped.
                if (it == State.REFRESH_SUCCEEDED || it == State.EMPTY || it == State.ERROR || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
                // An empty or failed list gets the background colour behind the submit area, and
                // any other state gets white.
                if (it == State.EMPTY || it == State.ERROR) {
                    binding.submitFl.setBackgroundResource(R.color.base_color_background)
                } else {
                    binding.submitFl.setBackgroundResource(R.color.white)
                }
            }.collectLatest {
                // collectLatest cancels an unfinished submission when a newer PagingData arrives.
                adapter.submitData(it)
            }
        }
        LiveEventBus.get<Boolean>("distribution").observe(this, ObserverDispatcher(this) as Observer<Boolean>)
        LiveEventBus.get<Boolean>("repair_distribution").observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)
    }

    fun onAllTabClick(view: View) {
        // Submit is disabled because the list reloads, and the user must pick again to re-enable
        // it.
        binding.submitTv.isEnabled = false
        setStatus(1)
        viewModel.queryType = 0
        adapter.refresh()
    }

    fun onLeaderTabClick(view: View) {
        setStatus(2)
        binding.submitTv.isEnabled = false
        viewModel.queryType = 1
        adapter.refresh()
    }

    fun onBdTabClick(view: View) {
        setStatus(3)
        binding.submitTv.isEnabled = false
        viewModel.queryType = 2
        adapter.refresh()
    }

    // Highlights the selected filter tab: 1 all, 2 leader, 3 BD
    private fun setStatus(status: Int) {
        // Any value other than 1 to 3 leaves the tab highlights as they were.
        when (status) {
            1 -> {
                binding.statusAllTv.isSelected = true
                binding.statusLeaderTv.isSelected = false
                binding.statusBdTv.isSelected = false
            }
            2 -> {
                binding.statusAllTv.isSelected = false
                binding.statusLeaderTv.isSelected = true
                binding.statusBdTv.isSelected = false
            }
            3 -> {
                binding.statusAllTv.isSelected = false
                binding.statusLeaderTv.isSelected = false
                binding.statusBdTv.isSelected = true
            }
        }
    }
}
