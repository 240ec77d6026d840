/*
 * Shows a paged, searchable list of special-fee applications, filtered by a status read from the
 * startup bundle. initData points search and pull-to-refresh at adapter.refresh and registers a
 * binder that opens a detail route for a tapped item. It then collects the view model's paging
 * flow into the adapter and clears the refresh spinner on terminal load states. Two order events
 * from the event bus go to observers built around this fragment, and onOrderChanged reloads the
 * list.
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
import com.jalrevo.module.work.databinding.ModuleWorkSpecialFeeApplicationBinding
import com.jalrevo.module.work.model.SpecialFeeBean
import com.jalrevo.module.work.ui.binder.SpecialFeeApplicationBinder
import com.jalrevo.module.work.viewmodel.SpecialFeeApplicationViewModel
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

class SpecialFeeApplicationFragment
    : XFragment<SpecialFeeApplicationViewModel, ModuleWorkSpecialFeeApplicationBinding>() {

    private val adapter = PagingMultiTypeAdapter<SpecialFeeBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // A null bundle sets the status to null, while a bundle without the key yields 0.
        viewModel.specialFeeParams.status = bundle?.getInt(KEY_LIST_TYPE)
        // The keyword is written into the shared params before refresh, so the reload queries with
        // it.
        binding.search.setSearchListener { keyword ->
            viewModel.specialFeeParams.mobile = keyword
            adapter.refresh()
        }
        // Refresh starts over from the first page, and the spinner is only cleared later by the
        // state callback.
        binding.srl.setOnRefreshListener { adapter.refresh() }
        binding.recyclerview.setLayoutManager(LinearLayoutManager(getContext()))
        adapter.register(SpecialFeeBean::class.java, SpecialFeeApplicationBinder().apply {
            setItemOnClickListener { _, item ->
                ServiceLocator.navigate(
                    this@SpecialFeeApplicationFragment.context,
                    "/rn/home",
                    Bundle().apply {
                        // The route bundle names the page to open, marks it as special and passes
                        // the tapped item's order number.
                        putString("pageName", "ApplyPOSOrderDetails")
                        putBoolean("isSpecial", true)
                        putString("orderNo", item.orderNo)
                    }
                )
            }
        })
        // The footer shows load state and reads the spinner through getRefresh.
        binding.recyclerview.setAdapter(adapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                adapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        ))
        // collectLatest drops an unfinished submit when newer paging data arrives.
        lifecycleScope.launch {
            viewModel.specialFeeList {
                when (it) {
                    // Only these states stop the spinner, so any other state leaves it spinning.
                    State.REFRESH_SUCCEEDED,
                    State.ERROR,
                    State.EMPTY,
                    State.NO_NETWORK -> {
                        binding.srl.isRefreshing = false
                    }
                    else -> {}
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        LiveEventBus.get<String>("event_create_order")
            .observe(this, ActivityFragmentObserver(this) as Observer<String>)

        LiveEventBus.get<String>("event_cancel_order")
            .observe(this, ObserverDispatcher(this) as Observer<String>)
    }

    // The value is ignored, so every call reloads the whole list.
    fun onOrderChanged(value: String?) {
        adapter.refresh()
    }

    companion object {
        /**
         * The list type stored here is the value initData reads back as the status.
         */
        fun createInstance(listType: Int): SpecialFeeApplicationFragment {
            return SpecialFeeApplicationFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_LIST_TYPE, listType)
                }
            }
        }

        private const val KEY_LIST_TYPE = "list_type"
    }

}
