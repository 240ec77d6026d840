/*
 * Shows a paged list of devices that can be filtered by bound month, sort order, transaction
 * amount range, staff member and a phone or serial-number search. Every filter handler writes into
 * the view model's deviceSendBean and then calls deviceAdapter.refresh(). The paging flow launched
 * at the end of initData reads that same bean on each load. The search mode is not stored as a
 * field: handlers read it back from the text of userTv. All dialogs are built inside initData, so
 * it must finish before any filter control is used.
 */
package com.jalrevo.module.work.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.extension.form
import com.jalrevo.module.base.extension.singleClick
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityDeviceBinding
import com.jalrevo.module.work.model.DepartmentStaffBean
import com.jalrevo.module.work.model.DeviceItemBean
import com.jalrevo.module.work.ui.binder.DeviceBinder
import com.jalrevo.module.work.ui.dialog.OtherFilterDialog
import com.jalrevo.module.work.viewmodel.DeviceViewModel
import service.ServiceLocator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.lifecycle.Observer
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/device")
class DeviceActivity : XActivity<DeviceViewModel, ModuleWorkActivityDeviceBinding>() {

    /**
     * This single adapter is refreshed by every filter handler; refresh() re-runs the load against
     * the current deviceSendBean.
     */
    private val deviceAdapter = PagingMultiTypeAdapter<DeviceItemBean>()
    /**
     * The dialogs stay null until initData builds them. Click handlers call them with ?., except
     * otherFilterDialog, which is dereferenced with !!.
     */
    private var salesStatusDialog: ScreenDialog? = null
    private var otherFilterDialog: OtherFilterDialog? = null

    private var salesTimeDialog: ScreenDialog? = null
    private var salesUserNumberDialog: ScreenDialog? = null
    private val deviceBinder = DeviceBinder()

    /**
     * Amount bounds from the launching intent, in whole currency units as typed, where empty means
     * no bound. They seed setAmount and the other-filter dialog, and the shown code never
     * reassigns them afterwards.
     */
    private var startAmount: String = ""
    private var endAmount: String = ""

    override fun onCreateViewBinding() = ModuleWorkActivityDeviceBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // A missing extra becomes an empty string, which setAmount treats as no bound.
        startAmount = if (intent?.getStringExtra("startAmount") == null) {
            ""
        } else {
            intent?.getStringExtra("startAmount")!!
        }
        endAmount = if (intent?.getStringExtra("endAmount") == null) {
            ""
        } else {
            intent?.getStringExtra("endAmount")!!
        }
        // This runs before the paging flow is launched further down, so the first load already
        // carries these bounds.
        setAmount(startAmount, endAmount)

        binding.deviceTitleBar.setLeftTitle(resources.getString(R.string.device_text))
        salesTimeDialog = ScreenDialogHelp.with(this).apply {
            val calendar: Calendar = Calendar.getInstance()
            showCommonly = false
            showMonth = true
            showCustomize = false
            title =  "Select  Month"
            // Preselects the current month. The millis are read before calendar.clear() runs, so
            // clearing does not change the stored value.
            monthSelectTime = calendar.timeInMillis
            // If the placeholder bound_date label is picked, the label and bound time range keep
            // their old values, but the dialog still closes and the list still reloads.
            monthAction = { startTime, endTime, timeStr ->
                if (timeStr != getString(R.string.bound_date)) {
                    binding.timeTv.text = timeStr
                    viewModel.deviceSendBean.boundStartTime = startTime
                    viewModel.deviceSendBean.boundEndTime = endTime
                }
                salesTimeDialog?.dismiss()
                deviceAdapter.refresh()
            }
            calendar.clear()
        }.builder()

        salesStatusDialog = ScreenDialogHelp.with(this).apply {
            showCommonly = true
            showMonth = false
            showCustomize = false
            commonlyList.clear()
            // Each item's number is what gets sent as sortType. High-to-low is listed before
            // low-to-high for both bound time and amount, so the keys run 2, 1, 4, 3 in display
            // order.
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.sort_bound_time_high_to_low),
                    2
                )
            )
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.sort_bound_time_low_to_high),
                    1
                )
            )
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.sort_amount_high_to_low),
                    4
                )
            )
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.sort_amount_low_to_high),
                    3
                )
            )
            title = getString(R.string.sort_text)
            // A null selection clears sorting: the label reverts to the sort title and sortType
            // returns to null.
            commonlyAction = { _, selected ->
                if (selected == null) {
                    binding.sortTv.text = getString(R.string.sort_text)
                    viewModel.deviceSendBean.sortType = null
                } else {
                    binding.sortTv.text = selected.value
                    viewModel.deviceSendBean.sortType = selected.key
                }
                salesStatusDialog?.dismiss()
                deviceAdapter.refresh()
            }
        }.builder()

        salesUserNumberDialog = ScreenDialogHelp.with(this).apply {
            showCommonly = true
            showMonth = false
            showCustomize = false
            commonlyList.clear()
            // This dialog only chooses the search mode shown in userTv. The search and
            // pull-to-refresh handlers compare that text with the user_number string to pick phone
            // or sn, so the label text itself is the mode.
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.user_number),
                    1
                )
            )
            commonlyList.add(
                ScreenDialogItemBean(
                    getString(R.string.pos_sn),
                    2
                )
            )
            title = getString(R.string.select_text)
            // Unlike the other dialogs, this action does not reload the list. The new mode takes
            // effect at the next search or pull-to-refresh. A null selection resets the label to
            // phone mode and clears sn.
            commonlyAction = { _, selected ->
                if (selected == null) {
                    binding.userTv.text = getString(R.string.user_number)
                    viewModel.deviceSendBean.sn = null
                } else {
                    if (1 == selected.key) {
                        binding.userTv.text = selected.value
                    } else if (2 == selected.key) {
                        binding.userTv.text = selected.value
                    }
                }
                salesUserNumberDialog?.dismiss()
            }
        }.builder()

        binding.timeLl.setOnClickListener(ClickBlockListener(this))
        binding.userNumberLl.setOnClickListener(ClickRouter(this))

        deviceAdapter.register(DeviceItemBean::class.java, deviceBinder)

        // The callback receives nullable bounds. Calling setAmount with two empty bounds would
        // null the fields but leave the old label, so this branch also resets amountTv to its
        // title. Otherwise, null bounds are passed on as empty strings.
        otherFilterDialog = OtherFilterDialog(this, startAmount, endAmount) { startAmount, endAmount ->
            if ((startAmount.isNullOrEmpty() && endAmount.isNullOrEmpty())) {
                viewModel.deviceSendBean.startTransactionAmount = null
                viewModel.deviceSendBean.endTransactionAmount = null
                binding.amountTv.text = getString(R.string.transaction_amount_text)
            } else {
                setAmount(startAmount ?: "", endAmount ?: "")
            }
            deviceAdapter.refresh()
        }

        // Only leaders get the title-bar shortcut to the staff picker; userLl opens the same
        // picker for everyone.
        if (ServiceLocator.getService(IUserService::class.java).isLeader()) {
            binding.deviceTitleBar.setRightClickListener(resources.getString(R.string.employee_text)) {
                screenUser()
            }
        }

        binding.userLl.singleClick {
            screenUser()
        }
        // Clearing the staff chip undoes onUserSelected: the title-bar text returns, the chip is
        // hidden and bdMemberId is nulled before the reload.
        binding.userCloseIv.singleClick {

            binding.deviceTitleBar.setRightText(resources.getString(R.string.employee_text))
            binding.userLl.visibility = View.GONE
            binding.userNameTv.text = ""
            viewModel.deviceSendBean.bdMemberId = null

            deviceAdapter.refresh()
        }
        // Sends the box text as typed, including an empty string, into phone or sn according to
        // the current mode, and nulls the other field, so after a search only one of them is set.
        binding.deviceSearchLl.setSearchListener {

            if (binding.userTv.text == getString(R.string.user_number)) {
                viewModel.deviceSendBean.phone = binding.deviceSearchLl.text
                viewModel.deviceSendBean.sn = null
            } else {
                viewModel.deviceSendBean.sn = binding.deviceSearchLl.text
                viewModel.deviceSendBean.phone = null
            }

            deviceAdapter.refresh()
        }
        binding.sortLl.singleClick {
            salesStatusDialog?.show()
        }

        binding.deviceOtherLl.singleClick {
            otherFilterDialog!!.show()
        }

        binding.srl.setOnRefreshListener {
            // Pull-to-refresh sends the search text again in the field of the current search mode,
            // with an empty box sent as null.
            val searchText = if (binding.deviceSearchLl.text == "") null else binding.deviceSearchLl.text
            if (binding.userTv.text == getString(R.string.user_number)) {
                viewModel.deviceSendBean.phone = searchText
                viewModel.deviceSendBean.sn = null
            } else {
                viewModel.deviceSendBean.sn = searchText
                viewModel.deviceSendBean.phone = null
            }
            deviceAdapter.refresh()
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = deviceAdapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                deviceAdapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        )
        lifecycleScope.launch {
            // The bean is supplied through a lambda rather than as a value, so each load reads the
            // bean as it is at that moment. Mutating it and then calling refresh() is how every
            // filter reaches the request.
            viewModel.deviceListV2({
                viewModel.deviceSendBean
            }) {
                // The spinner stops on every finished refresh outcome: success, error, empty or
                // offline.
                if (it == State.REFRESH_SUCCEEDED ||
                    it == State.ERROR ||
                    it == State.EMPTY ||
                    it == State.NO_NETWORK
                ) {
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {

                deviceAdapter.submitData(it)

            }
        }

        // Opens the detail screen keyed by the tapped item's serial and member id.
        deviceBinder.setItemOnClickListener { _, item ->
            val detailBundle = Bundle()
            detailBundle.putString("sn", item.deviceSn)
            detailBundle.putString("bd_member_id", item.bdMemberId)
            ServiceLocator.navigate(this, "/work/device_detail", detailBundle)
        }
        // Observed with this activity as the lifecycle owner, so the subscription follows the
        // activity's lifecycle.
        LiveEventBus.get<Boolean>("transfer_device_succeeded").observe(this, ObserverDispatcher(this) as Observer<Boolean>)

    }

    fun onTimeClick(view: View?) {
        salesTimeDialog?.show()
    }

    /**
     * Ignores its argument and reloads the list with the current filters.
     */
    fun onRefreshRequested(value: Boolean?) {
            deviceAdapter.refresh()
    }

    fun showSalesUserNumberDialog(view: View?) {
        salesUserNumberDialog?.show()
    }

    /**
     * Passes the current bdMemberId to the picker, with to_user_type fixed at 2.
     */
    private fun screenUser() {
        val userBundle = Bundle()
        userBundle.putInt("to_user_type", 2)
        userBundle.putString("memberId", viewModel.deviceSendBean.bdMemberId)
        ServiceLocator.navigateForResult(this, "/work/user_list", userBundle, DeviceResultListener(this))
    }

    /**
     * Only RESULT_OK is handled. In that case data must be non-null and carry a
     * DepartmentStaffBean under user_item, or the !! and the cast throw. Clearing the right text
     * removes the employee label while the chip shows the chosen name.
     */
    fun onUserSelected(resultCode: Int, data: Intent?) {
            if (resultCode == RESULT_OK) {
                val item = data!!.getSerializableExtra("user_item") as DepartmentStaffBean
                binding.deviceTitleBar.setRightText("")
                binding.userLl.visibility = View.VISIBLE
                binding.userNameTv.text = item.name
                viewModel.deviceSendBean.bdMemberId = item.memberId
                deviceAdapter.refresh()
            }
    }

    /**
     * Converts whole-unit strings to request values by multiplying by 100, so "12" becomes 1200,
     * and builds the amount label. Each input must be empty or text that toLong accepts; for
     * example, "12.5" throws NumberFormatException.
     */
    @SuppressLint("SetTextI18n")
    fun setAmount(startAmount: String, endAmount: String) {

        // Both fields are nulled first so that a bound removed since the last call does not linger
        // in the request.
        viewModel.deviceSendBean.startTransactionAmount = null
        viewModel.deviceSendBean.endTransactionAmount = null

        val string = resources.getString(R.string.currency)
        if (startAmount.isNotEmpty()) {
            viewModel.deviceSendBean.startTransactionAmount =
                startAmount.toLong().times(100)
        }
        if (endAmount.isNotEmpty()) {
            viewModel.deviceSendBean.endTransactionAmount = endAmount.toLong().times(100)
        }

        // Label cases, with form() applied to each number: start 12 and end 50 gives
        // currency12-currency50, start only gives currency12-currency∞, and end only gives
        // currency0-currency50. When both are empty, no branch matches and amountTv keeps its old
        // text.
        if (startAmount.isNotEmpty() && endAmount.isNotEmpty()) {
            binding.amountTv.text = "$string${startAmount.toLong().form()}-${string}${
                endAmount.toLong()
                    .form()
            }"
        } else if (startAmount.isNotEmpty() && endAmount.isEmpty()) {
            binding.amountTv.text = "$string${startAmount.toLong().form()}-${string}\u221e"
        } else if (startAmount.isEmpty() && endAmount.isNotEmpty()) {
            binding.amountTv.text = "${string}0-${string}${endAmount.toLong().form()}"
        }
    }
}
