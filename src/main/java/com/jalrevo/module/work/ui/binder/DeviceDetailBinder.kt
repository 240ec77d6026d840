/*
 * Shows one agent of a device detail screen: name, email, location and device count. Tapping the
 * phone view passes the agent's full phone list to the phoneCall function given at construction,
 * which decides what to do with it.
 */
package com.jalrevo.module.work.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.work.databinding.ModuleWorkDetailsAgentItemBinding
import com.jalrevo.module.work.model.DeviceDetailBean.DeviceAgentBean

class DeviceDetailBinder(private val phoneCall: (phone: List<String>) -> Unit) :
    ViewBingItemBinder<ModuleWorkDetailsAgentItemBinding, DeviceAgentBean>() {
    override fun bindView(
        holder: ViewBingHolder<ModuleWorkDetailsAgentItemBinding>,
        binding: ModuleWorkDetailsAgentItemBinding,
        data: DeviceAgentBean
    ) {

        binding.apply {
            nameTv.text = data.fullName
            emailTetx.text = data.email
            locationTv.text = data.location
            deviceNumTv.text = data.deviceNum.toString()
        }
        binding.phoneTv.setOnClickListener {
            // A null or empty list makes the tap do nothing, so phoneCall only ever receives a
            // non-empty list.
            if (data.phoneList != null && data.phoneList.size > 0) {
                phoneCall(data.phoneList)
            }
        }
    }

    override fun onCreateViewBinding(group: ViewGroup?): ModuleWorkDetailsAgentItemBinding {
        // group!! throws if the adapter passes null.
        return ModuleWorkDetailsAgentItemBinding.inflate(
            LayoutInflater.from(group!!.context),
            group,
            false
        )
    }
}
