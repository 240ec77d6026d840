/*
 * Shows a paged, searchable list of onboarding records, with a load-state footer and
 * pull-to-refresh. getInstance packs the type and agent status into arguments, and initData reads
 * them back. initData then wires the list, the item binder, the search box and the buttons, and
 * starts collecting paging data from the view model. The phone field holds the current search
 * text, which the view model reads through a lambda on each load. Swipe, search,
 * onBoardingSucceeded and either event-bus channel all trigger a refresh of the adapter.
 */
package com.jalrevo.module.work.ui.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkFragmentOnBoardingLayoutBinding
import com.jalrevo.module.work.model.OnBoardingBean
import com.jalrevo.module.work.ui.binder.OnBoardingBinder
import com.jalrevo.module.work.viewmodel.OnBoardingPageViewModel

import h5.H5Service
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import com.jalrevo.lib.net.ext.ObserverDispatcher

class OnBoardingFragment :
    XFragment<OnBoardingPageViewModel, ModuleWorkFragmentOnBoardingLayoutBinding>() {

    /**
     * "1" selects the lv3 query type and title text; any other value selects pos.
     */
    private var onBoardingType: String = "1"

    private var agentStatus: Int = 0

    internal var onBoardingAdapter: PagingMultiTypeAdapter<OnBoardingBean> = PagingMultiTypeAdapter()

    private val onBoardingBinder = OnBoardingBinder()

    private var isRefresh = false

    /**
     * Empty means no search filter and is sent to the view model as null.
     */
    internal var phone:String = ""

    private val webService = ServiceLocator.getService(H5Service::class.java)

    /**
     * The argument is ignored, so null, false or true all reload the list from its first page.
     */
    fun onBoardingSucceeded(value: Boolean?) {
            onBoardingAdapter.refresh()
    }

    companion object {

        /**
         * These bundle keys must match the ones read in initData, or the defaults "1" and 0 apply.
         */
        fun getInstance(onBoardingType: String, agentStatus: Int): OnBoardingFragment {
            val onBoardingFragment = OnBoardingFragment()
            val bundle = Bundle()
            bundle.putString("on_boarding_type", onBoardingType)
            bundle.putInt("agent_status", agentStatus)
            onBoardingFragment.arguments = bundle
            return onBoardingFragment
        }
    }

    override fun initData(params: Bundle) {
        super.initData(params)

        onBoardingType = params.getString("on_boarding_type", "1")

        agentStatus = params.getInt("agent_status", 0)

        binding.recyclerview.layoutManager = LinearLayoutManager(context)

        // getRefresh lets the footer check whether the swipe spinner is already showing the load.
        binding.recyclerview.adapter = onBoardingAdapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                onBoardingAdapter,
                getRefresh = {
                    binding.srl.isRefreshing
                })
        )

        onBoardingBinder.setItemOnClickListener { _, data ->
            if (data.memberId.isNullOrEmpty()) {
                // Items without a memberId do nothing on tap.
                return@setItemOnClickListener
            }
            // For example, type "1", agentId "7" and memberId "9" give base +
            // "/crm-new-h5/detail?onboardingType=1&agentId=7&memberId=9&navigationBarHidden=true",
            // with the lv3 title.
            webService.open(context,
                H5UrlUtils.getUrl() + "/crm-new-h5/detail?onboardingType=" + onBoardingType + "&agentId="+data.agentId+"&memberId=" + data.memberId+"&navigationBarHidden=true",
                    if ("1" == onBoardingType) resources.getString(R.string.deploy_lv3_on_boarding_text) else resources.getString(
                        R.string.deploy_pos_on_boarding_text
                    )
            )

            isRefresh = true
        }

        onBoardingAdapter.register(OnBoardingBean::class.java, onBoardingBinder)

        // The search text is copied before refresh because the view model reads phone only when
        // the load runs.
        binding.srl.setOnRefreshListener {
            phone = binding.searchSv.getText()
            onBoardingAdapter.refresh()
        }

        binding.applyBtnTv.setOnClickListener {
            webService.open(context,
                H5UrlUtils.getUrl() + "/crm-new-h5/validate?onboardingType=" + onBoardingType + "&navigationBarHidden=true",
                if ("1" == onBoardingType) resources.getString(R.string.deploy_lv3_on_boarding_text) else resources.getString(
                    R.string.deploy_pos_on_boarding_text
                )
            )
        }

        binding.searchSv.setSearchListener {
            phone = binding.searchSv.getText()
            onBoardingAdapter.refresh()
        }

        lifecycleScope.launch {
            // phone and status are passed as lambdas, so each load sees the current search text.
            // collectLatest drops an older submission once a newer PagingData arrives.
            viewModel.getPagingData(
                type = if ("1" == onBoardingType) "lv3" else "pos",
                agentStatus = agentStatus,
                phone = {
                    if (phone == "") {
                        null
                    } else {
                        phone
                    }
                },
                status = { state ->
                    if (state == State.REFRESH_SUCCEEDED || state == State.ERROR || state == State.EMPTY || state == State.NO_NETWORK) {
                        // The spinner stops only on these end states; other states leave it as it
                        // is.
                        binding?.srl?.isRefreshing = false
                    }

                    if (state == State.EMPTY || state == State.ERROR) {
                        // The apply area gets a white background only when the list is empty or
                        // failed, and is transparent otherwise.
                        binding?.applyBtnLl?.setBackgroundResource(R.color.white)
                    } else {
                        binding?.applyBtnLl?.setBackgroundResource(R.color.transparent)
                    }
                    }).collectLatest { pagingData -> onBoardingAdapter.submitData(pagingData) }
        }

        LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).observe(this, ObserverDispatcher(this) as Observer<Boolean>)

        // The payload is ignored; any post on this channel reloads the list while the fragment's
        // lifecycle is active.
        LiveEventBus.get("OnBoardingRefresh", String::class.java).observe(this) {
            onBoardingAdapter.refresh()
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkFragmentOnBoardingLayoutBinding {
        // The layout is inflated without the parent view group.
        return ModuleWorkFragmentOnBoardingLayoutBinding.inflate(layoutInflater)
    }
}
