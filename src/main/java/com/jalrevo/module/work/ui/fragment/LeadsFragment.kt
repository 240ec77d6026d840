/*
 * Shows a searchable, pull-to-refresh paged list of leads filtered by a status value taken from
 * the fragment's arguments. initData reads that status, attaches a paging adapter with a
 * load-state footer to the RecyclerView, and starts collecting the view model's lead flow into the
 * adapter. Search and swipe-to-refresh both go through the view model's shared customerParams and
 * then call adapter.refresh(), so each reload uses the latest filters. Tapping an item opens an H5
 * detail page built from the item's resourceId.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkLeadsFragmentBinding
import com.jalrevo.module.work.model.CustomerBean
import com.jalrevo.module.work.ui.binder.customer.LeadItemBinder
import com.jalrevo.module.work.viewmodel.LeadViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus
import h5.H5Service

class LeadsFragment : XFragment<LeadViewModel, ModuleWorkLeadsFragmentBinding>() {

    private var status: Int? = null

    val adapter = PagingMultiTypeAdapter<CustomerBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Stays null when no bundle is given, and becomes 0 when the bundle lacks the key.
        // createInstance always supplies the key.
        status = bundle?.getInt("status", 0)

        val recyclerview: RecyclerView = binding.recyclerview
        recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                recyclerView = binding.recyclerview,
                adapter = adapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        )

        val spacesItemDecoration = SpacesItemDecoration(context)
        spacesItemDecoration.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        binding.recyclerview.addItemDecoration(spacesItemDecoration)

        binding.searchSv.setSearchListener {
            // Writing the keyword into the shared params before refreshing makes the next load use
            // it.
            viewModel.customerParams.fuzzyKey = it
            adapter.refresh()
        }

        val leadBinder = LeadItemBinder()

        adapter.register(CustomerBean::class.java, leadBinder)

        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        leadBinder.setItemOnClickListener { _, item ->
            // status 2 opens the customer detail page, anything else the lead detail page
            if (2 == item.status) {
                ServiceLocator.getService(H5Service::class.java).open(
                    context,
                    H5UrlUtils.getUrl() + "/h5-nile/spider/my-customer/detail/index.html?hideTitleBar=true&navigationBarHidden=false&id=" + item.resourceId
                )
            } else {
                ServiceLocator.getService(H5Service::class.java).open(
                    context,
                    H5UrlUtils.getUrl() + "/h5-nile/spider/my-leads/detail/index.html?hideTitleBar=true&navigationBarHidden=false&id=" + item.resourceId
                )
            }
        }

        lifecycleScope.launch {
            // Status is stored in the params before queryLeadList receives them, so the first page
            // is already filtered.
            viewModel.customerParams.status = status
            viewModel.queryLeadList(viewModel.customerParams) {
                // Each of these outcomes ends a load, including failures and empty results. On any
                // of them the swipe spinner is cleared.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest { adapter.submitData(it) }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()

        LiveEventBus.get<String>("event_lead_no_deal").observe(this, ActivityFragmentObserver(this) as Observer<String>)
    }

    /**
     * Reloads the list with whatever params the view model currently holds.
     */
    fun onLeadNoDeal(value: String?) {
            adapter.refresh()
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkLeadsFragmentBinding {
        return ModuleWorkLeadsFragmentBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Stores status under the same key that initData reads back.
         */
        fun createInstance(status: Int): LeadsFragment {
            return LeadsFragment().apply {
                val bundle = Bundle().apply {
                    putInt("status", status)
                }
                arguments = bundle
            }
        }
    }

}
