/*
 * Shows a paged, pull-to-refresh list of notification items, and tapping one navigates to its
 * relative URL through LocationRouter. initData wires the RecyclerView to a paging adapter with a
 * load-state footer and registers the item binder. It then collects paging data from the view
 * model into that adapter, while the view model's state callback clears the refresh indicator.
 * clickAll runs once, after collection has been launched.
 */
package com.jalrevo.module.home.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.home.R
import com.jalrevo.module.home.binder.NotificationsBinder
import com.jalrevo.module.home.databinding.ModuleHomeActivityNotificationsBinding
import com.jalrevo.module.home.model.NotificationsItemBean
import com.jalrevo.module.home.viewmodel.NotificationsViewModel
import router.LocationRouter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Router(path = "/home/notifications")
class NotificationsActivity :
    XActivity<NotificationsViewModel, ModuleHomeActivityNotificationsBinding>() {

    /**
     * Shared by the load-state footer, the refresh listener and the paging collector.
     */
    private val adapter = PagingMultiTypeAdapter<NotificationsItemBean>()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle(resources.getString(R.string.notifications_text))
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // The footer reads the swipe layout's live refreshing flag through the getRefresh lambda.
        binding.recyclerview.adapter =
            adapter.withLoadStateFooter(
                PageStateAdapter(binding.recyclerview, adapter, getRefresh = {
                    binding.srl.isRefreshing
                })
            )
        // Refresh only restarts paging; the indicator is cleared later by the state callback
        // below.
        binding.srl.setOnRefreshListener {
            adapter.refresh()
        }
        // notificationsBinder is declared further down, but property initializers run at
        // construction, before initData, so it is set here.
        adapter.register(NotificationsItemBean::class.java, notificationsBinder)
        notificationsBinder.setItemOnClickListener { position, notificationsItemBean ->
            LocationRouter.navigate(this@NotificationsActivity, notificationsItemBean.relativeUrl)
        }
        lifecycleScope.launch {
            // Stop the pull-to-refresh indicator once loading has settled
            viewModel.getPagingData { state: State? ->
                if (state == State.REFRESH_SUCCEEDED || state == State.ERROR || state == State.EMPTY || state == State.NO_NETWORK) {
                    // Any other state, such as a load still running, leaves the spinner showing.
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                // collectLatest cancels a pending submit when newer PagingData arrives.
                adapter.submitData(it)
            }
        }
        viewModel.clickAll()
    }

    private val notificationsBinder = NotificationsBinder()

    override fun onCreateViewBinding(): ModuleHomeActivityNotificationsBinding =
        ModuleHomeActivityNotificationsBinding.inflate(layoutInflater)
}
