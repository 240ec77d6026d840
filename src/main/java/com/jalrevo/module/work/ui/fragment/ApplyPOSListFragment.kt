/*
 * Shows a paged, searchable list of POS application orders, filtered by a status that comes from
 * the fragment arguments. Each filter change (search text, market codes) writes into the view
 * model's assistOrderListParams and then calls adapter.refresh(), so the reload uses the new
 * params. Swipe refresh also reloads, and load states turn off the spinner. Tapping an item opens
 * a detail page via ServiceLocator.
 */
package com.jalrevo.module.work.ui.fragment

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.work.databinding.ModuleWorkFragmentApplyPosListBinding
import com.jalrevo.module.work.model.AssistOrderListBean
import com.jalrevo.module.work.model.MarkCascadeBean
import com.jalrevo.module.work.ui.binder.ApplyPOSBinder
import com.jalrevo.module.work.viewmodel.ApplyPOSListViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import com.jalrevo.lib.net.ext.ObserverDispatcher

/**
 *
 * List of POS application orders
 *
 */
class ApplyPOSListFragment :
	XFragment<ApplyPOSListViewModel, ModuleWorkFragmentApplyPosListBinding>() {

	private val adapter = PagingMultiTypeAdapter<AssistOrderListBean>()

	override fun initData(bundle: Bundle?) {
		super.initData(bundle)
		// With no bundle, status is null; with a bundle lacking the key, getInt gives 0.
		viewModel.assistOrderListParams.status = bundle?.getInt(KEY_LIST_TYPE)
		binding.recyclerview.layoutManager = LinearLayoutManager(context)
		val binder = ApplyPOSBinder()
		binder.setItemOnClickListener { view, t ->
			val args = Bundle()
			args.putString("pageName", "ApplyPOSOrderDetails")
			args.putBoolean("isSpecial", false)
			// The detail page receives the item's deviceRouterId under "orderNo".
			args.putString("orderNo", t.deviceRouterId)
			ServiceLocator.navigate(
				context, "/rn/home", args
			);
		}
		// The binder is registered before the adapter is attached.
		adapter.register(AssistOrderListBean::class.java, binder)
		binding.recyclerview.adapter = adapter
			.withLoadStateFooter(PageStateAdapter(
				binding.recyclerview,
				adapter,
				getRefresh = { binding.srl.isRefreshing }
			))
		binding.search.setSearchListener {
			viewModel.assistOrderListParams.mobile = it
			adapter.refresh()
		}

		binding.srl.setOnRefreshListener { adapter.refresh() }

		lifecycleScope.launch {
			// Stop the refresh indicator once loading has finished
			viewModel.assistOrderList {
				// Only terminal states clear the spinner; other states leave it as it is.
				if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
					binding.srl.isRefreshing = false
				}
			}
				.collectLatest { adapter.submitData(it) }
		}
	}

	override fun initViewObservable() {
		super.initViewObservable()
		LiveEventBus.get<MarkCascadeBean>("event_refresh_apply_pos_list").observe(this, Observer<MarkCascadeBean> { bean ->
			viewModel.assistOrderListParams.firstMarketCode = bean.firstMarketCode
			viewModel.assistOrderListParams.secondMarketCode = bean.secondMarketCode
			adapter.refresh()
		})
		LiveEventBus.get<String>("event_create_order").observe(this, ActivityFragmentObserver(this) as Observer<String>)
		LiveEventBus.get<String>("event_cancel_order").observe(this, ObserverDispatcher(this) as Observer<String>)
	}

	fun onOrderChanged(value: String?) {
			// The value is ignored; any change reloads the whole list.
			adapter.refresh()
	}

	companion object {

		private const val KEY_LIST_TYPE = "list_type"

		/**
		 * listType is stored under KEY_LIST_TYPE, which initData reads back as the status filter.
		 */
		fun createInstance(
			listType: Int
		): ApplyPOSListFragment {
			val fragment = ApplyPOSListFragment()
			val bundle = Bundle()
			bundle.putInt(KEY_LIST_TYPE, listType)
			fragment.arguments = bundle
			return fragment
		}
	}

}
