/*
 * Shows one device's details and lists its agent contacts, letting a leader hand the device over
 * to another user. initData reads the device keys, wires the agent list and asks the view model
 * for the detail; onDeviceDetailChanged then fills the card and appends the agent row. The agent
 * row's phone callback either dials or opens the choice dialog, so that dialog must exist before
 * any row is bound. A transfer is started from the current detail, and a
 * "transfer_device_succeeded" event closes the screen.
 */
package com.jalrevo.module.work.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.dialog.ClickBlockListener
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDeviceDetailBinding
import com.jalrevo.module.work.model.DeviceDetailBean
import com.jalrevo.module.work.ui.binder.DeviceDetailBinder
import com.jalrevo.module.work.ui.dialog.ChoiceMobilePhoneDialog
import com.jalrevo.module.work.viewmodel.DeviceDetailViewModel

import java.util.ArrayList

import com.jeremyliao.liveeventbus.LiveEventBus
import service.ServiceLocator
import com.jalrevo.lib.net.ext.ObserverDispatcher

/**
 * device detail
 */
@Router(path = "/work/device_detail")
class DeviceDetailActivity : XActivity<DeviceDetailViewModel, ModuleWorkDeviceDetailBinding>() {

    /**
     * Created at the start of initData, before the adapter can bind a row that calls it, so the
     * non-null assertion in deviceDetailBinder holds once initData has run.
     */
    private var choiceMobilePhoneDialog: ChoiceMobilePhoneDialog? = null

    /**
     * Receives the list of phone numbers from a row; an empty list falls through to the dialog
     * branch, and one number such as "123" becomes the dial URI "tel:123".
     */
    private val deviceDetailBinder = DeviceDetailBinder {
        // a single number is dialed directly, several are offered for choice
        if (it.size == 1) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:".plus(it[0])))
            startActivity(intent)
        } else {
            choiceMobilePhoneDialog!!.show(it)
        }
    }
    /**
     * Backs the adapter directly, so rows added here show after a notify call without reassigning
     * adapter.items.
     */
    private val deviceAgentBeans = ArrayList<DeviceDetailBean.DeviceAgentBean>()
    private val adapter = MultiTypeAdapter()
    private var deviceSn: String? = ""
    private var bdMemberId: String? = ""

    /**
     * The agent list is refreshed with a full notifyDataSetChanged, hence the suppressed lint
     * warning.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        choiceMobilePhoneDialog = ChoiceMobilePhoneDialog(this, mutableListOf())

        binding.deviceDetailTitleBar.setLeftTitle(resources.getString(R.string.device_detail_text))

        // Only a user the user service reports as leader sees the transfer button.
        if (ServiceLocator.getService(IUserService::class.java).isLeader) {
            binding.deviceDetailBtn.visibility = View.VISIBLE
        } else {
            binding.deviceDetailBtn.visibility = View.GONE
        }

        // "sn" and "bd_member_id" come from the launch extras with an empty-string default; the
        // intent is read only when there are no extras.
        if (bundle == null) {
            // No default is given here, so missing intent extras leave both keys null before they
            // reach deviceDetail.
            deviceSn = intent.getStringExtra("sn")
            bdMemberId = intent.getStringExtra("bd_member_id")
        } else {
            deviceSn = bundle.getString("sn", "")
            bdMemberId = bundle.getString("bd_member_id", "")
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.addItemDecoration(SpacesItemDecoration(this).apply {
            setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_10))
        })
        adapter.items = deviceAgentBeans
        adapter.register(DeviceDetailBean.DeviceAgentBean::class.java, deviceDetailBinder)
        binding.recyclerview.adapter = adapter
        binding.deviceDetailBtn.setOnClickListener(ClickBlockListener(this))
        // The observer is built around this activity; the request below must follow it so the
        // result is not missed.
        viewModel.deviceDetailBean.observe(this, ObserverDispatcher(this))
        viewModel.deviceDetail(deviceSn, bdMemberId)
        // Bound to this activity's lifecycle, so a success event closes the detail screen.
        LiveEventBus.get<Boolean>("transfer_device_succeeded").observe(this, ::onTransferSucceeded)
    }

    /**
     * Fills the device card from one detail result; the agent, if present, is appended rather than
     * replacing earlier rows, so each emission with an agent adds one row.
     */
    fun onDeviceDetailChanged(bean: DeviceDetailBean) {
        binding.deviceLayout.snTv.text = bean.deviceSn
        binding.deviceLayout.transactionVolumeTv.text = bean.transactionVolumeWeekly
        binding.deviceLayout.transactionAmountTv.text = bean.transactionAmountWeekly
        binding.deviceLayout.timeTv.text = DateFormatUtil.formatMillsToString(bean.boundTime)
        binding.deviceLayout.posTypeTv.text = bean.posType
        // Purchase type 1 shows the buy text and 2 the rent text; any other value leaves the
        // previous text in place.
        if (1 == bean.purchaseType) {
            binding.deviceLayout.purchaseTypeTv.text = getString(R.string.purchase_type_buy)
        } else if (2 == bean.purchaseType) {
            binding.deviceLayout.purchaseTypeTv.text = getString(R.string.purchase_type_rent)
        }
        binding.deviceLayout.posModel.text = bean.posModel
        binding.deviceLayout.bdTv.text = bean.bdName
        binding.deviceLayout.salesTypeTv.text = bean.salesType
        binding.deviceLayout.deptNameTv.text = bean.deptName
        bean.deviceAgent?.let {
            deviceAgentBeans.add(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Closes the screen on any posted value, true or false.
     */
    private fun onTransferSucceeded(succeeded: Boolean?) {
        finish()
    }

    /**
     * Does nothing until a detail has loaded; otherwise it passes user type 3 and the serialized
     * detail to the user list.
     */
    fun onTransferClick(view: View) {
        viewModel.deviceDetailBean.value?.let {
            val bundle = Bundle()
            bundle.putInt("to_user_type", 3)
            bundle.putSerializable("device_detail_data", it)
            ServiceLocator.navigate(this, "/work/user_list", bundle)
        }
    }

    override fun onCreateViewBinding(): ModuleWorkDeviceDetailBinding =
        ModuleWorkDeviceDetailBinding.inflate(
            layoutInflater
        )
}
