/*
 * Shows a paged, searchable list of waiting work items and lets the user open, refuse or accept
 * each one. initData connects the RecyclerView to a paging adapter fed by the view model's flow,
 * and routes each row action from the binder by its which code. Refuse reasons are fetched once at
 * startup and kept in listRefuseData. The view model's resourceId is set before each refuse or
 * accept, because the dialog callback reads it later. The list reloads on swipe, on search, and
 * when the observed LiveData or event bus notifies the fragment.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkWaitingFragmentBinding
import com.jalrevo.module.work.model.WaitingItemBean
import com.jalrevo.module.work.params.AcceptParams
import com.jalrevo.module.work.params.RefuseParams
import com.jalrevo.module.work.ui.binder.WaitingBinder
import com.jalrevo.module.work.ui.dialog.RefuseDialog
import com.jalrevo.module.work.viewmodel.WaitingViewModule
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jalrevo.lib.net.ext.ObserverDispatcher
import com.jalrevo.module.work.model.RefuseDataBean

class WaitingFragment : XFragment<WaitingViewModule, ModuleWorkWaitingFragmentBinding>() {

    /**
     * Created in initData only when the fragment is attached to an activity; if it stays null, the
     * show calls are skipped.
     */
    private var refuseDialog: RefuseDialog? = null
    private val adapter = PagingMultiTypeAdapter<WaitingItemBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        activity?.let {
            // The callback builds the refuse request from viewModel.resourceId, which the row's
            // refuse action sets before the dialog opens.
            refuseDialog = RefuseDialog(it) { data, remark ->
                viewModel.refuse(RefuseParams().apply {
                    this.resourceId = viewModel.resourceId
                    // code "4" is the free-text reason, so the typed remark is sent instead of the preset value
                    this.refuseReason = if (data.code == "4") remark else data.value
                })
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The footer shows load state, and getRefresh tells it whether the swipe layout is
        // currently refreshing.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(binding.recyclerView, adapter, getRefresh = {
                binding.srl.isRefreshing
            }),
        )
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(context).apply {
                setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
            },
        )
        adapter.register(
            WaitingItemBean::class.java,
            WaitingBinder { which, data ->
                when (which) {
                    // Code 1 opens the repair detail screen for the row, with is_waiting marking
                    // that it came from this list.
                    1 -> {
                        val params = Bundle()
                        params.putString("resourceId", data.resourceId)
                        params.putBoolean("is_waiting", true)
                        ServiceLocator.navigate(context, "/work/repair_detail", params)
                    }
                    // Code 2 uses the cached reasons if they are present; otherwise it requests
                    // them with true so they can be shown once loaded.
                    2 -> {
                        viewModel.resourceId = data.resourceId
                        viewModel.listRefuseData.value?.let {
                            refuseDialog?.show(it)
                        } ?: viewModel.getListRefuse(true)
                    }
                    // Code 3 sends the accept request directly, with no confirmation step.
                    3 -> {
                        viewModel.resourceId = data.resourceId
                        viewModel.accept(AcceptParams().apply {
                            resourceId = data.resourceId
                        })
                    }
                }
            },
        )
        // Setting the keywords alone does not reload anything; refresh makes the pager query again
        // with the new filter.
        binding.searchSv.setSearchListener {
            viewModel.waitingPrams.keywords = it
            adapter.refresh()
        }
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        // collectLatest cancels a submitData still in progress when a newer PagingData arrives.
        lifecycleScope.launch {
            viewModel.getWaitingList {
                // The spinner is cleared only on these four states, so any other state leaves it
                // running.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
        // Prefetches the reasons with false, so the first refuse tap can usually use the cache.
        viewModel.getListRefuse(false)
    }

    /**
     * The dialog opens only when viewModel.showDialog is set; otherwise the list arrives without
     * opening it.
     */
    fun showRefuseList(it: List<RefuseDataBean>) {
            if (viewModel.showDialog) {
                refuseDialog?.show(it)
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.listRefuseData.observe(this, ObserverDispatcher(this))
        viewModel.refreshLiveData.observe(this, ActivityFragmentObserver(this))
        LiveEventBus.get<Boolean>("event_waiting_refresh").observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)
    }

    /**
     * The value is ignored, so any notification reloads the list.
     */
    fun onWaitingRefresh(value: Boolean?) {
            adapter.refresh()
    }

    companion object {
        /**
         * Takes no parameters and attaches an empty arguments Bundle.
         */
        fun createInstance(): WaitingFragment = WaitingFragment().apply {
            arguments = Bundle()
        }
    }

}
