/*
 * Shows an agent's profile and device list. initData reads the agentId, wires a MultiTypeAdapter
 * to the deviceListBeans list, observes the view model's agentDetailsBean through an
 * ObserverDispatcher, and then asks the view model for the agent's details. renderAgentDetails
 * fills in the name, device count, email and location, appends the devices to the shared list, and
 * hooks up the phone label. A tap on that label either dials the only number or opens a chooser
 * dialog.
 */
package com.jalrevo.module.work.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkAgentDetailsBinding
import com.jalrevo.module.work.model.AgentDetailsBean
import com.jalrevo.module.work.ui.binder.AgentDetailsBinder
import com.jalrevo.module.work.ui.dialog.ChoiceMobilePhoneDialog
import com.jalrevo.module.work.viewmodel.AgentDetailsViewModel
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/agent/details")
class AgentDetailsActivity : XActivity<AgentDetailsViewModel, ModuleWorkAgentDetailsBinding>() {
    private var choiceMobilePhoneDialog: ChoiceMobilePhoneDialog? = null
    private val adapter = MultiTypeAdapter()
    private val deviceListBeans = mutableListOf<AgentDetailsBean.DeviceListBean>()
    private var agentId: String? = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The id comes from the launch extras, defaulting to ""; with no extras at all it is the
        // intent's extra, which may be null.
        agentId = if (bundle == null) intent?.getStringExtra("agentId") else bundle.getString("agentId", "")
        // The dialog starts with an empty list; the numbers are handed to it later through show.
        choiceMobilePhoneDialog = ChoiceMobilePhoneDialog(this, mutableListOf())
        binding.deviceArgentTitleBar.setLeftTitle(resources.getString(R.string.device_argent_text))
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.addItemDecoration(SpacesItemDecoration(this).apply { setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_10)) })
        adapter.register(AgentDetailsBean.DeviceListBean::class.java, AgentDetailsBinder())
        // The adapter gets this same list, so renderAgentDetails can add to it and call
        // notifyDataSetChanged without reassigning items.
        adapter.items = deviceListBeans
        binding.recyclerview.adapter = adapter
        viewModel.agentDetailsBean.observe(this, ObserverDispatcher(this))
        viewModel.getAgentDetail(agentId)
    }

    override fun onCreateViewBinding() = ModuleWorkAgentDetailsBinding.inflate(layoutInflater)
    fun renderAgentDetails(activity: AgentDetailsActivity, bean: AgentDetailsBean) {
        binding.detailsAgentLayout.apply {
            nameTv.text = bean.fullName
            deviceNumTv.text = "${bean.deviceNum}"
            emailTetx.text = bean.email
            locationTv.text = bean.location
            // Devices are appended, never replaced; a null or empty device list leaves the rows
            // unchanged.
            if (bean.deviceList != null && bean.deviceList?.size!! > 0) {
                deviceListBeans.addAll(bean.deviceList)
                adapter.notifyDataSetChanged()
            }
            // The listener uses this bean's phoneList whenever the label is tapped.
            binding.detailsAgentLayout.phoneTv.setOnClickListener { onPhoneClick(bean, activity, it) }
        }
    }

    private fun onPhoneClick(bean: AgentDetailsBean, activity: AgentDetailsActivity, it: View) {
        // With a null or empty phone list, a tap does nothing.
        bean.phoneList.takeIf { list -> list != null && list.isNotEmpty() }?.let {
            // A single number is dialed directly; several are offered for choice
            if (bean.phoneList.size == 1) {
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${bean.phoneList[0]}")))
                return
            }
            // This is reached only when there are two or more numbers.
            activity.choiceMobilePhoneDialog!!.show(bean.phoneList)
        }
    }
}
