/*
 * Shows a paged, searchable list of users who can apply for POS, and routes to the next steps of
 * the flow. The search box writes its text into the view model's mobile filter and refreshes the
 * adapter, so the next page load uses the new filter. The view model's page-state callback decides
 * when the tips area shows and when the pull-to-refresh spinner stops. Paged data is streamed into
 * the adapter. An "event_create_order" bus event and pull-to-refresh both reload the list from the
 * first page.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityApplyPosStep1SelectUserBinding
import com.jalrevo.module.work.model.AllowUserBean
import com.jalrevo.module.work.ui.binder.ApplyPOSUserBinder
import com.jalrevo.module.work.ui.view.ApplyPOSStepView
import com.jalrevo.module.work.viewmodel.ApplyPOSStep1SelectUserViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/apply_pos_user_list")
class ApplyPOSStep1SelectUserActivity :
    XActivity<ApplyPOSStep1SelectUserViewModel, ModuleWorkActivityApplyPosStep1SelectUserBinding>() {

    var adapter: PagingMultiTypeAdapter<AllowUserBean> = PagingMultiTypeAdapter()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle(getString(R.string.apply_for_pos))
        binding.search.setSearchListener {
            // The filter has to be set before refresh(), because the reload reads allowUserParams
            // when it fetches the first page.
            viewModel.allowUserParams.mobile = it
            adapter.refresh()
        }
        binding.viewStep.showByStep(ApplyPOSStepView.StepStatus.SELECT_USER)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // A tap forwards the user's identifiers and codes to the user-info route. The market codes
        // are turned into strings, and a null code stays null through the safe call.
        adapter.register(
            AllowUserBean::class.java, ApplyPOSUserBinder().apply {
                setItemOnClickListener { _, data ->

                    startUri(
                        "/work/apply_pos_user_info",
                        bundleOf(
                            "memberId" to data.memberId,
                            "firstIndustryCode" to data.firstIndustryCode,
                            "secondIndustryCode" to data.secondIndustryCode,
                            "firstMarketCode" to data.firstMarketCode?.toString(),
                            "secondMarketCode" to data.secondMarketCode?.toString(),
                        ),
                    )
                }
            },
        )

        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                recyclerView = binding.recyclerview,
                adapter = adapter,
                getRefresh = { binding.srl.isRefreshing },
            ),
        )
        binding.srl.setOnRefreshListener { adapter.refresh() }

        this@ApplyPOSStep1SelectUserActivity.lifecycleScope.launch {
            // The state callback keeps the tips area visible only while data has loaded; it is
            // hidden on error, empty or no network. The spinner stops on a refresh success or any
            // failure state, but not on plain SUCCEEDED, which is left for later pages.
            // collectLatest drops a pending submitData when newer PagingData arrives.
            viewModel.allowUserList {
                if (it == State.REFRESH_SUCCEEDED || it == State.SUCCEEDED) {
                    binding.tipsFl.isVisible = true
                }

                if (it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.tipsFl.isVisible = false
                }

                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest { adapter.submitData(it) }
        }

        binding.btnAdd.setOnClickListener {
            // The button stays unclickable for 2000 ms, so quick repeat taps cannot open the
            // add-user screen twice.
            it.isClickable = false

            startUri(
                "/work/apply_pos_add_user",
                bundleOf(
                    "memberId" to bundle?.getString("memberId"),
                ),
            )

            it.postDelayed(
                {
                    it.isClickable = true
                },
                2000,
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        LiveEventBus.get<String>("event_create_order").observe(
            this,
            ObserverDispatcher(this) as Observer<String>,
        )
    }

    /**
     * Reloads the list from the first page; the event value is ignored.
     */
    fun onCreateOrderEvent(value: String?) {
                adapter.refresh()
    }
}
