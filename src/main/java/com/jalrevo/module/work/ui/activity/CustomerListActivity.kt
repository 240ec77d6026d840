/*
 * Shows a searchable, pull-to-refresh paged list of customers and opens a web detail page for
 * whichever customer is tapped. initData sets up the RecyclerView with 12dp spacing, a load-state
 * footer and a binder for CustomerBean rows. Both search and pull-to-refresh write the search text
 * into viewModel.customerParams, the same object passed to queryCustomerList, before asking the
 * adapter to refresh. A lifecycle coroutine feeds paging data from the view model into the adapter
 * and turns off the refresh spinner once a load settles. The "event_customer_deploy" bus event is
 * observed so the list can be reloaded from outside.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityCustomerListBinding
import com.jalrevo.module.work.model.CustomerBean
import com.jalrevo.module.work.ui.binder.customer.CustomerItemBinder
import com.jalrevo.module.work.viewmodel.LeadViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import h5.H5Service
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/customer/list")
class CustomerListActivity : XActivity<LeadViewModel, ModuleWorkActivityCustomerListBinding>() {

    /**
     * Kept as a field because search, pull-to-refresh, the footer and refreshOnDeploy all act on
     * this one adapter.
     */
    private val customerItemAdapter = PagingMultiTypeAdapter<CustomerBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        val customerItemViewBinder = CustomerItemBinder()
        binding.customerRv.layoutManager = LinearLayoutManager(this)
        binding.customerRv.addItemDecoration(
            SpacesItemDecoration(this).apply {
                setSpacing(
                    resources.getDimensionPixelOffset(
                        R.dimen.dp_12
                    )
                )
            }
        )
        // The footer gets a lambda rather than a boolean, so it reads the swipe layout's
        // refreshing flag at the moment it asks.
        binding.customerRv.adapter = customerItemAdapter.withLoadStateFooter(
            PageStateAdapter(
                binding.customerRv, customerItemAdapter,
                getRefresh = { binding.customerSrl.isRefreshing }
            )
        )
        // Only CustomerBean has a binder registered, so that is the only item class this list can
        // show.
        customerItemAdapter.register(CustomerBean::class.java, customerItemViewBinder)

        binding.customerSearchLl.setSearchListener {
            viewModel.customerParams.fuzzyKey = it
            customerItemAdapter.refresh()
        }
        binding.customerSrl.setOnRefreshListener {
            // Reads whatever text the search box currently shows, so a pull keeps the same filter
            // even if search was never submitted.
            viewModel.customerParams.fuzzyKey = binding.customerSearchLl.text
            customerItemAdapter.refresh()
        }
        // The detail URL is built on each click from the H5UrlUtils base, with the tapped
        // customer's resourceId as the id parameter.
        customerItemViewBinder.setItemOnClickListener { _, customer ->
            ServiceLocator.getService(H5Service::class.java).open(
                this, "${H5UrlUtils.getUrl()}/h5-nile/spider/my-customer/detail-all-info/index.html?hideTitleBar=true" +
                        "&navigationBarHidden=false&id=${customer.resourceId}"
            )
        }

        lifecycleScope.launch {   //进入页面后立即执行下面代码
            // The callback receives load states, and any of the four listed ends the spinner;
            // every other state leaves it running.
            viewModel.queryCustomerList(viewModel.customerParams) {
                // stop the pull-to-refresh indicator once loading has settled
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.customerSrl.isRefreshing = false
                }
            }.collectLatest {
                customerItemAdapter.submitData(it)
            }
        }
        // 新建开发报备
        binding.recordBtn.setOnClickListener(ClickRouter(this))
    }

    /**
     * Opens the same create-report web page as the dialog activity; the view argument is not read.
     */
    fun openCreateRecordPage(view: View?) {
        ServiceLocator.getService(H5Service::class.java).open(
            this,
            "${H5UrlUtils.getUrl()}/h5-nile/spider/record-customer/create/index.html?hideTitleBar=true&navigationBarHidden=false"
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The dispatcher is cast to Observer<String> so the bus will accept it for this
        // String-typed event.
        LiveEventBus.get<String>("event_customer_deploy").observe(this, ObserverDispatcher(this) as Observer<String>)
    }

    /**
     * Reloads the list from the first page, and the event value plays no part.
     */
    fun refreshOnDeploy(value: String?) {
            customerItemAdapter.refresh()
    }

    override fun onCreateViewBinding(): ModuleWorkActivityCustomerListBinding {
        return ModuleWorkActivityCustomerListBinding.inflate(layoutInflater)
    }

}
