/*
 * Collects devices by manual serial entry or by scanning, shows them in a list and sends them on
 * to pick a receiving user. Each entry goes through viewModel.deviceCheck, and a checked device
 * arrives through deviceListBean into onDeviceChecked, which adds it once and closes the input
 * dialog. Check failures are shown in the same dialog. Submitting wraps the collected list in a
 * DeviceBean and navigates to the user list with user type 1.
 */
package com.jalrevo.module.work.ui.activity

import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.scanplus.bean.CodeBean
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityDevicTransferBinding
import com.jalrevo.module.work.model.DeviceBean
import com.jalrevo.module.work.model.DeviceListBean
import com.jalrevo.module.work.ui.binder.DeviceTransferBinder
import com.jalrevo.module.work.ui.dialog.InputDialog
import com.jalrevo.module.work.viewmodel.DeviceTransferViewModel

import java.util.ArrayList

import service.ServiceLocator

/**
 * transfer device
 */
@Router(
    path = "/work/device_transfer"
)
class DeviceTransferActivity : XActivity<DeviceTransferViewModel, ModuleWorkActivityDevicTransferBinding>()
    ,ServiceLocator.ActivityResultCallback2 {

    /**
     * Built in initData after initView; the title bar's right-click handler reads it only on
     * click, so the order of those two calls is safe.
     */
    private var inputDialog: InputDialog? = null

    private val adapter = MultiTypeAdapter()
    /**
     * Holds each checked device once, in the order it was checked; it is never cleared on this
     * screen.
     */
    private val items = ArrayList<DeviceListBean>()

    override fun onCreateViewBinding(): ModuleWorkActivityDevicTransferBinding {
        return ModuleWorkActivityDevicTransferBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initView()
        val manualInput = resources.getString(R.string.manual_input_text)
        val dialogHint = resources.getString(R.string.pos_device_sn_text)
        // Entered text goes straight to deviceCheck; the dialog closes only once a result reaches
        // onDeviceChecked.
        inputDialog = InputDialog(this, manualInput, dialogHint) {
            viewModel.deviceCheck(it)
        }

        viewModel.deviceListBean.observe(this, ::onDeviceChecked)
        viewModel.serverException.observe(this, ActivityFragmentObserver(this))
    }

    private fun initView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.titleBar.setLeftTitle(resources.getString(R.string.device_transfer_text))
        val manualInput = resources.getString(R.string.manual_input_text)
        binding.titleBar.setRightClickListener(manualInput) {
            inputDialog!!.show()
        }
        binding.scanLl.setOnClickListener(ClickBlockListener(this))
        binding.submitTv.setOnClickListener(ClickRouter(this))
        adapter.register(DeviceListBean::class.java, DeviceTransferBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
    }

    /**
     * Shows the server message inside the input dialog so the user can correct the serial; a null
     * exception is ignored.
     */
    fun onDeviceCheckError(e: ServerException?) {
        e?.let {
            inputDialog!!.setErrorMsg(it.message)
        }
    }

    /**
     * Duplicates are found with contains, that is by DeviceListBean equality; a new item is
     * inserted at the last index, e.g. position 2 when the list grows to 3.
     */
    private fun onDeviceChecked(bean: DeviceListBean?) {
        if (bean != null && !items.contains(bean)) {
            items.add(bean)
            adapter.notifyItemInserted(items.size - 1)
        }
        // The list is revealed once it has any item and is not hidden again here.
        if (items.size > 0) {
            binding.recyclerview.visibility = View.VISIBLE
        }
        // Runs even for a null or duplicate result, so the dialog closes on every emission.
        inputDialog?.dismiss()
    }

    /**
     * Opens the scanner with this activity as the result callback; the three -1 values are passed
     * as given.
     */
    fun onScanClick(view: View) {
        ServiceLocator.navigate(
            this, "/work/scan", null,
            -1, -1, -1, this
        )
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == requestCode) {
            if (data == null) return
            // From Android 13 the typed getParcelableExtra overload is used; older versions need
            // the untyped, deprecated one.
            val codeBean: CodeBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(
                    "scan_code_key",
                    CodeBean::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra("scan_code_key")
            }
            codeBean?.let {
                // Scanned codes go to the same check as typed serials, with an extra true
                // argument.
                viewModel.deviceCheck(codeBean.codeString, true)
            }
        }
    }

    fun onSubmitClick(view: View) {
        // A transfer needs at least one device, so an empty list only shows a toast.
        if (items.isEmpty()) {
            showToast(resources.getString(R.string.transfer_no_device_selected))
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("transfer_pos_list", DeviceBean(items))
        bundle.putInt("to_user_type", 1)
        ServiceLocator.navigate(this, "/work/user_list", bundle)
    }
}
