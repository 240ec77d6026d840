/*
 * Lists devices page by page for transfer, lets the user filter them by status and tick several,
 * then sends the ticked ones to a user-picker screen. initData reads the starting type, then runs
 * initView, which calls initDialog, and then starts collecting paging data. The status filter
 * lives in viewModel.transferDeviceSendBean, which both initView and the dialog write before the
 * list loads. The select list mirrors each item's selectItem flag, and it is cleared whenever the
 * list reloads, whether from the filter dialog, a pull refresh or onTransferChanged.
 */
package com.jalrevo.module.work.ui.activity

import android.view.View
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityTransferPosBinding
import com.jalrevo.module.work.model.DeviceBean
import com.jalrevo.module.work.model.DeviceListBean
import com.jalrevo.module.work.ui.binder.TransferPOSBinder
import com.jalrevo.module.work.viewmodel.TransferPOSViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import service.ServiceLocator

@Router(path = "/work/transfer_pos")
class TransferPOSActivity : XActivity<TransferPOSViewModel, ModuleWorkActivityTransferPosBinding>() {

    /**
     * Built once in initDialog and afterwards only shown or dismissed.
     */
    private var selectDialog: ScreenDialog? = null
    private var screenDialogHelp: ScreenDialogHelp? = null

    /**
     * Status code from the launching bundle: 0 all, 1 delivering, 2 recycling, the same values
     * used as keys of the dialog entries.
     */
    private var transferType = 0
    var viewBindingPageAdapter = PagingMultiTypeAdapter<DeviceListBean>()
    private val transferPOSBinder = TransferPOSBinder()

    /**
     * Items the user has ticked; it must stay in step with each item's selectItem flag and is what
     * the transfer button sends on.
     */
    private val select = arrayListOf<DeviceListBean>()

    private fun initDialog() {
        val screenDialogHelp = ScreenDialogHelp.with(this)
        screenDialogHelp.isShowCommonly = true
        screenDialogHelp.isShowMonth = false
        screenDialogHelp.isShowCustomize = false
        // Cleared first so the three entries added below are the only ones, with keys 0 to 2
        // matching the transferType values.
        screenDialogHelp.commonlyList.clear()
        screenDialogHelp.setCommonlyDefaultSelected(transferType)
        screenDialogHelp.setTitle(getString(R.string.select_text))
        screenDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                        getString(R.string.transfer_pos_type_all),
                        0
                )
        )
        screenDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                        getString(R.string.transfer_pos_type_delievering),
                        1
                )
        )
        screenDialogHelp.commonlyList.add(
                ScreenDialogItemBean(
                        getString(R.string.transfer_pos_type_recycling),
                        2
                )
        )

        // A null bean falls back to all, and key 0 also means all and sends a null status; picking
        // recycling (key 2) sets deviceStatus to 2, while picking all clears it.
        screenDialogHelp.setCommonlyAction { _, bean ->
            if (bean == null) {
                binding.posTypeTv.text = getString(R.string.transfer_pos_type_all)
                viewModel.transferDeviceSendBean.deviceStatus = null
            } else {
                binding.posTypeTv.text = bean.value
                if (bean.key == 0) {
                    viewModel.transferDeviceSendBean.deviceStatus = null

                } else {
                    viewModel.transferDeviceSendBean.deviceStatus = bean.key
                }
            }
            // The refresh reloads the list under the new filter, so ticks from the old list are
            // dropped rather than carried into a transfer.
            select.clear()
            viewBindingPageAdapter.refresh()
            selectDialog?.dismiss()
        }
        this.screenDialogHelp = screenDialogHelp
        selectDialog = screenDialogHelp.builder()
        binding.posTypeLl.setOnClickListener(ClickRouter(this))
    }

    private fun initView() {
        // The initial filter treats transferType 0 as "all" and sends null, matching the
        // dialog's "all" entry.
        viewModel.transferDeviceSendBean.deviceStatus = if (transferType == 0) null else transferType
        binding.posTypeTv.text = when (transferType) {
            0 -> getString(R.string.transfer_pos_type_all)
            1 -> getString(R.string.transfer_pos_type_delievering)
            2 -> getString(R.string.transfer_pos_type_recycling)
            else -> getString(R.string.transfer_pos_type_all)
        }
        initDialog()

        binding.transferPosTitleBar.setLeftTitle(resources.getString(R.string.transfer_pos_text))
        binding.transitionRv.layoutManager = LinearLayoutManager(this)
        // Both bus events are observed with this activity as lifecycle owner, so delivery follows
        // its lifecycle.
        LiveEventBus.get("transfer_succeeded", Boolean::class.java)
                .observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)
        LiveEventBus.get("transfer_record", Boolean::class.java).observe(this, ActivityFragmentObserver(this) as Observer<Boolean>)
        with(viewBindingPageAdapter) {
            register(DeviceListBean::class.java, transferPOSBinder)
            // Flips the flag, then adds or removes that same object so select matches the flags;
            // notifyItemChanged redraws only that row.
            transferPOSBinder.setItemOnClickListener { position, item ->
                item.selectItem = !item.selectItem
                if (item.selectItem) {
                    select.add(item)
                } else {
                    select.remove(item)
                }
                viewBindingPageAdapter.notifyItemChanged(position)
            }
            // Wraps the paging adapter with a footer that shows load state; getRefresh hands the
            // footer the swipe layout's refreshing flag.
            binding.transitionRv.adapter = this.withLoadStateFooter(
                PageStateAdapter(
                    binding.transitionRv,
                    viewBindingPageAdapter,
                    getRefresh = { binding.transitionSrl.isRefreshing }
                )
            )
            binding.transitionSrl.setOnRefreshListener {
                select.clear()
                viewBindingPageAdapter.refresh()
            }
        }
        binding.transferPosTitleBar.setRightClickListener(resources.getString(R.string.record_text)) {
            ServiceLocator.navigate(this, "/work/record")
        }
        binding.scanPosTv.setOnClickListener(ClickBlockListener(this))
        // With nothing ticked only a toast is shown; otherwise select is wrapped in DeviceBean and
        // passed with to_user_type 1 to the user list.
        binding.deviceTransferTv.setOnClickListener {
            if (select.isEmpty()) {
                showToast(resources.getString(R.string.transfer_no_device_selected))
            } else {
                val bundle = Bundle()
                bundle.putSerializable("transfer_pos_list", DeviceBean(select))
                bundle.putInt("to_user_type", 1)
                ServiceLocator.navigate(
                    this,
                    "/work/user_list",
                    bundle
                )
            }
        }
    }

    fun showSelectDialog(view: View?) {
        selectDialog?.show()
    }

    fun onScanPosClick(view: View?) {
        ServiceLocator.navigate(
            this,
            "/work/device_transfer"
        )
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing bundle or key yields 0; the value arrives as a string, so toInt throws if it
        // is not numeric.
        transferType = bundle?.getString("transfer_type", "0")?.toInt() ?: 0
        initView()
        // getPagingData takes a state callback and returns a flow; collectLatest cancels an
        // unfinished submit when a newer page set arrives.
        lifecycleScope.launch {
            viewModel.getPagingData {
                // These states end a load, so the swipe spinner is stopped here.
                if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                    binding.btnLl.setBackgroundResource(R.color.white)
                    binding.transitionSrl.isRefreshing = false
                }
                // The button bar stays opaque only while an error or empty page is shown
                if (it == State.ERROR || it == State.EMPTY) {
                    binding.btnLl.setBackgroundResource(R.color.white)
                } else {
                    binding.btnLl.setBackgroundResource(R.color.transparent)
                }
            }.collectLatest {
                viewBindingPageAdapter.submitData(it)
            }
        }
    }

    /**
     * The value is ignored; any call clears the ticks and reloads the list.
     */
    fun onTransferChanged(value: Boolean?) {
                    select.clear()
                    viewBindingPageAdapter.refresh()
    }

    override fun onCreateViewBinding(): ModuleWorkActivityTransferPosBinding =
            ModuleWorkActivityTransferPosBinding.inflate(layoutInflater)
}
