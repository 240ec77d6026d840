/*
 * Shows a paged list of transfer records that reloads on pull-to-refresh or through
 * onTransferRecordChanged, which the "transfer_record" event subscription is set up around. The
 * ViewModel's paging flow feeds the adapter, and its state callback turns off the swipe spinner.
 * Tapping a record that has an id opens its details page.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityRecordBinding
import com.jalrevo.module.work.model.OrderBean
import com.jalrevo.module.work.ui.binder.RecordBinder
import com.jalrevo.module.work.viewmodel.RecordViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import com.jalrevo.lib.net.ext.ObserverDispatcher

/**
 * 转账记录 页面
 */
@Router(path = "/work/record")
class RecordActivity : XActivity<RecordViewModel, ModuleWorkActivityRecordBinding>() {
    /**
     * Both the swipe listener and onTransferRecordChanged reload the list by calling refresh on
     * this adapter.
     */
    internal val recordAdapter = PagingMultiTypeAdapter<OrderBean>()
    private val recordBinder = RecordBinder()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.titleBar.setLeftTitle(resources.getString(R.string.record_text))

        // Every OrderBean item in the list is rendered by this one RecordBinder.
        recordAdapter.register(OrderBean::class.java, recordBinder)

        // A record whose transferOrderId is null or empty is ignored. Otherwise its id is passed
        // to the details route under the key "transfer_details_id".
        recordBinder.setItemOnClickListener { _, item ->
            if (item.transferOrderId.isNullOrEmpty()) return@setItemOnClickListener
            val transferDetailsBundle = Bundle()
            transferDetailsBundle.putSerializable("transfer_details_id", item.transferOrderId)
            startUri("/work/transfer/details", transferDetailsBundle)
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // The footer gets getRefresh so it can ask whether the swipe layout is currently
        // refreshing.
        binding.recyclerview.adapter = recordAdapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                recordAdapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        )
        binding.srl.setOnRefreshListener { recordAdapter.refresh() }
        // collectLatest drops a stale PagingData as soon as a newer one arrives. lifecycleScope
        // cancels the collection together with the activity.
        lifecycleScope.launch {
            viewModel.getPagingData {
                // Only these four states stop the spinner. Any other state leaves it as it is.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                recordAdapter.submitData(it)
            }
        }
        LiveEventBus.get("transfer_record", Boolean::class.java).apply {
            this.observe(this@RecordActivity, ObserverDispatcher(this@RecordActivity) as Observer<Boolean>)
        }
    }

    /**
     * The value is ignored, so true, false and null all reload the list.
     */
    fun onTransferRecordChanged(value: Boolean?) {
        recordAdapter.refresh()
    }

    override fun onCreateViewBinding(): ModuleWorkActivityRecordBinding {
        return ModuleWorkActivityRecordBinding.inflate(layoutInflater)
    }

}
