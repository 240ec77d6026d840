package com.jalrevo.module.work.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ClickBlockListener
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkFragmentDeliverPosBinding
import com.jalrevo.module.work.model.ProcessListBean
import com.jalrevo.module.work.ui.binder.DeliverPOSItemBinder
import com.jalrevo.module.work.viewmodel.DeliverPOSPageViewModule
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import androidx.lifecycle.Observer
import com.jalrevo.lib.net.ext.ObserverDispatcher

class DeliverPOSPageFragment : XFragment<DeliverPOSPageViewModule, ModuleWorkFragmentDeliverPosBinding>() {
    companion object {
        /**
         * Builds the fragment with the status filter in its arguments under "findStatus", the same
         * key that initData reads back; create instances this way so that key is present.
         */
        fun getInstance(findStatus: String): DeliverPOSPageFragment {
            val fragment = DeliverPOSPageFragment()
            fragment.arguments = Bundle().apply { putString("findStatus", findStatus) }
            return fragment
        }
    }

    private var findStatus: String? = null
    var deliverPOSItemAdapter: PagingMultiTypeAdapter<ProcessListBean> = PagingMultiTypeAdapter()
    private val deliverPOSItemBinder = DeliverPOSItemBinder()

    /**
     * Shows the refresh spinner and then reloads the list from the first page; the spinner is
     * turned off again by the state callback in initData once loading settles.
     */
    fun onEquipmentSucceeded(value: Boolean?) {
            binding.srl.isRefreshing = true
            deliverPOSItemAdapter.refresh()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Listens for "equipment_succeeded" events for as long as this fragment's lifecycle is
        // active.
        LiveEventBus.get("equipment_succeeded", Boolean::class.java).observe(this, ObserverDispatcher(this) as Observer<Boolean>)
        // Must be non-null before the paging call below, because that call dereferences it with
        // !!.
        findStatus = bundle?.getString("findStatus")
        deliverPOSItemAdapter.register(ProcessListBean::class.java, deliverPOSItemBinder)
        // Rows whose extractId is null or empty do nothing when tapped; all other rows open the
        // details screen with that id passed as "transfer_details_id".
        deliverPOSItemBinder.setItemOnClickListener { _, processListBean ->
            if (!processListBean.extractId.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("transfer_details_id", processListBean.extractId)
                ServiceLocator.navigate(context, "/work/deliver/details", bundle)
            }
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The footer reads the swipe layout's refresh flag through getRefresh each time, so it
        // always sees the current value rather than a snapshot.
        binding.recyclerview.adapter = deliverPOSItemAdapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                deliverPOSItemAdapter,
                getRefresh = { binding.srl.isRefreshing }))
        // A swipe reloads from the first page, and the state callback below clears the spinner
        // afterwards.
        binding.srl.setOnRefreshListener { deliverPOSItemAdapter.refresh() }
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest stream feeds the adapter.
            viewModel.getPagingData(findStatus!!) {
                // Stop the refresh indicator once loading has settled
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding?.srl?.isRefreshing = false
                }
                // ERROR and EMPTY give the apply-button area a white backing; every other state,
                // including NO_NETWORK, leaves it transparent.
                if (it == State.ERROR || it == State.EMPTY) {
                    binding?.applyBtnFl?.setBackgroundResource(R.color.white)
                } else {
                    binding?.applyBtnFl?.setBackgroundResource(R.color.transparent)
                }
            }.collectLatest {
                deliverPOSItemAdapter.submitData(it)
            }
        }

        binding.applyBtnTv.setOnClickListener(ClickBlockListener(this))
    }

    fun onApplyClick(view: View?) {
        ServiceLocator.navigate(context, "/work/apply_deliver")
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleWorkFragmentDeliverPosBinding {
        return ModuleWorkFragmentDeliverPosBinding.inflate(layoutInflater)
    }
}
