/*
 * Shows the details of one delivery record, loaded by the id passed in the launch bundle. initData
 * sets up the input dialog, the device list adapter and the view model observers, then requests
 * the detail. renderDeliverDetail fills every field from a DeliverDetailBean and uses extractType
 * and extractStatus to decide which sections, button and QR code are shown. The dialog and
 * extractId are set in initData, and the other methods dereference them with !!, so none of those
 * methods may run before initData.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.lib.scanplus.utils.CodeUtils
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityDeliverDetailsBinding
import com.jalrevo.module.work.model.DeliverDetailBean
import com.jalrevo.module.work.ui.binder.DeliverDetailsBinder
import com.jalrevo.module.work.ui.dialog.InputDialog
import com.jalrevo.module.work.viewmodel.DeliverDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 发货详情
 */
@Router(path = "/work/deliver/details")
@Suppress("UNUSED_PARAMETER")
class DeliverDetailsActivity: XActivity<DeliverDetailsViewModel, ModuleWorkActivityDeliverDetailsBinding>() {

    /**
     * Read from the bundle key "transfer_details_id" and passed with !! to deliverDetail. If the
     * bundle is null, this stays null and the request in initData throws.
     */
    private var extractId: String? = null
    /**
     * Created in initData. showInputDialog, onInputConfirm and showInputError all use !! on it.
     */
    private var inputDialog: InputDialog? = null
    private val adapter = MultiTypeAdapter()
    /**
     * The same list instance becomes adapter.items, so anything appended here appears in the list
     * after notifyDataSetChanged. Its size also decides whether the device list is shown for
     * status 4.
     */
    private val items = mutableListOf<DeliverDetailBean.ListBean>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.deliverDetailTitleBar.setLeftTitle(resources.getString(R.string.deliver_details_text))
        extractId = bundle?.getString("transfer_details_id", "")
        // On confirm, the entered text is sent with the extractId of the most recently loaded
        // bean. Because of value!!, confirming before any detail has arrived throws.
        inputDialog = InputDialog(this, resources.getString(R.string.express_order_no_text), resources.getString(R.string.express_order_no_text)) {
            viewModel.updateExpressNo(it, viewModel.deliverDetailBeanMutableLiveData.value!!.extractId)
        }
        // The success stream and the detail stream both go to DeliverDetailsObserver, and the
        // second argument, 0 or 1, tells them apart.
        viewModel.success.observe(this, DeliverDetailsObserver(this, 0))
        viewModel.error.observe(this, ActivityFragmentObserver(this))
        binding.deviceListRl.layoutManager = LinearLayoutManager(this)
        adapter.register(DeliverDetailBean.ListBean::class.java, DeliverDetailsBinder())
        adapter.items = items
        binding.deviceListRl.adapter = adapter
        binding.deviceListRl.addItemDecoration(SpacesItemDecoration(this).apply { setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_20)) })
        binding.deliverDetailAddTv.setOnClickListener(ClickRouter(this))
        // The request is sent before the observer below is attached. This is harmless because
        // LiveData hands its latest value to a newly active observer, so an early result is still
        // rendered.
        viewModel.deliverDetail(extractId!!)
        viewModel.deliverDetailBeanMutableLiveData.observe(this, DeliverDetailsObserver(this, 1))
    }

    override fun onCreateViewBinding(): ModuleWorkActivityDeliverDetailsBinding {
        return ModuleWorkActivityDeliverDetailsBinding.inflate(layoutInflater)
    }

    /**
     * The view parameter is unused, which is what the class-level UNUSED_PARAMETER suppression
     * covers.
     */
    fun showInputDialog(view: View) {
        inputDialog!!.show()
    }

    /**
     * The string is ignored. The detail is fetched again by extractId so the updated express
     * number is shown, and then the dialog is closed.
     */
    fun onInputConfirm(string: String) {
        viewModel.deliverDetail(extractId!!)
        inputDialog!!.dismiss()
    }

    fun showInputError(string: String) {
        inputDialog!!.setErrorMsg(string)
    }

    fun renderDeliverDetail(bean: DeliverDetailBean) {
        // The device count label is only written when the list has entries. An empty or null list
        // leaves the earlier text in place.
        if (bean.list.isNullOrEmpty().not()) {
            binding.deviceNumTv.text = bean.list.size.toString()
            items.addAll(bean.list)
            adapter.notifyDataSetChanged()
        }
        binding.deliverNoTv.text = bean.extractId
        binding.timeTv.text = DateFormatUtil.formatMillsToString(bean.createTime)
        binding.phoneTv.text = bean.phone
        // Type 1 hides the warehouse name and express number rows. Types 2 and 3 show both rows
        // and the warehouseName. Any other value leaves the type label and both rows unchanged.
        when (bean.extractType) {
            1 -> {
                binding.deliverTypeTv.text = binding.deliverTypeTv.context.resources.getString(R.string.direct_agent_text)
                binding.deliverNameLl.visibility = View.GONE
                binding.expressOrderNoLl.visibility = View.GONE
            }
            2 -> {
                binding.deliverTypeTv.text = binding.deliverTypeTv.context.resources.getString(R.string.channel_aggregator_text)
                binding.deliverNameTv.text = bean.warehouseName
                binding.deliverNameLl.visibility = View.VISIBLE
                binding.expressOrderNoLl.visibility = View.VISIBLE
            }
            3 -> {
                binding.deliverTypeTv.text = binding.deliverTypeTv.context.resources.getString(R.string.transfer_warehouse)
                binding.deliverNameTv.text = bean.warehouseName
                binding.deliverNameLl.visibility = View.VISIBLE
                binding.expressOrderNoLl.visibility = View.VISIBLE
            }
        }
        binding.deviceTypeTv.text = bean.deviceType
        binding.numTv.text = bean.number.toString()
        binding.approveTime.text = DateFormatUtil.formatMillsToString(bean.examineTime)
        binding.expiredTime.text = DateFormatUtil.formatMillsToString(bean.deadlineTime)
        binding.expressOrderNoTv.text = bean.expressNo
        binding.remarkTv.text = bean.remark
        // With no express number yet the button reads add, otherwise modify. The same button opens
        // the input dialog.
        if (bean.expressNo.isNullOrEmpty()) {
            binding.deliverDetailAddTv.text = resources.getString(R.string.add_text)
        } else {
            binding.deliverDetailAddTv.text = resources.getString(R.string.modify_text)
        }
        // The status sets the label text, its colour and the visible sections, and only statuses 0
        // to 4 are handled. For example, status 1 with type 2 shows the button and the QR code,
        // while status 1 with type 1 shows only the QR code.
        when(bean.extractStatus) {
            0 -> { //审核中
                binding.deliverCodeTv.text = binding.deliverCodeTv.context.resources.getString(R.string.applying_text)
                binding.deliverCodeTv.setTextColor(binding.deliverCodeTv.context.resources.getColor(R.color.warning_color))
                if (bean.extractType == 1) {
                    binding.deliverDetailAddTv.visibility = View.GONE
                } else {
                    binding.deliverDetailAddTv.visibility = View.VISIBLE
                }
                binding.deviceListLl.visibility = View.GONE
                binding.deviceListRl.visibility = View.GONE
                binding.qrCodeIv.visibility = View.GONE
            }
            1 -> { //三级审批通过
                binding.deliverCodeTv.text = binding.deliverCodeTv.context.resources.getString(R.string.lv3_approved_text)
                binding.deliverCodeTv.setTextColor(binding.deliverCodeTv.context.resources.getColor(R.color.success_color))
                if (bean.extractType == 1) {
                    binding.deliverDetailAddTv.visibility = View.GONE
                } else {
                    binding.deliverDetailAddTv.visibility = View.VISIBLE
                }
                // The QR bitmap is built on the Default dispatcher so encoding does not block the
                // main thread. It is 400 by 400 pixels with a 30dp logo. A null token ends the
                // coroutine without setting an image, yet qrCodeIv is still made visible below.
                // lifecycleScope cancels this work when the activity is destroyed.
                lifecycleScope.launch (Dispatchers.Default){
                    val qrBitmap = CodeUtils.createFormLogo(bean.token ?: return@launch, BitmapFactory.decodeResource(resources, R.drawable.module_base_app_logo), 400, 400, resources.getDimensionPixelSize(
                        R.dimen.dp_30), resources.getDimensionPixelSize(R.dimen.dp_30))
                    // The bitmap is set back on the main thread, because views may only be changed
                    // there.
                    withContext(Dispatchers.Main) {
                        binding.qrCodeIv.setImageBitmap(qrBitmap)
                    }
                }
                binding.deviceListLl.visibility = View.GONE
                binding.deviceListRl.visibility = View.GONE
                binding.qrCodeIv.visibility = View.VISIBLE
            }
            2 -> { //三级审批拒绝
                binding.deliverCodeTv.text = binding.deliverCodeTv.context.resources.getString(R.string.lv3_rejected_text)
                binding.deliverCodeTv.setTextColor(binding.deliverCodeTv.context.resources.getColor(R.color.error_color))
                binding.deliverDetailAddTv.visibility = View.GONE
                binding.deviceListLl.visibility = View.GONE
                binding.deviceListRl.visibility = View.GONE
                binding.qrCodeIv.visibility = View.GONE
            }
            3 -> { //已过期
                binding.deliverCodeTv.text = binding.deliverCodeTv.context.resources.getString(R.string.expired_text)
                binding.deliverCodeTv.setTextColor(binding.deliverCodeTv.context.resources.getColor(R.color.error_color))
                binding.deliverDetailAddTv.visibility = View.GONE
                binding.deviceListLl.visibility = View.GONE
                binding.deviceListRl.visibility = View.GONE
                binding.qrCodeIv.visibility = View.GONE
            }
            4 -> { //已使用
                binding.deliverCodeTv.text = binding.deliverCodeTv.context.resources.getString(R.string.used_text)
                binding.deliverCodeTv.setTextColor(binding.deliverCodeTv.context.resources.getColor(R.color.success_color))
                binding.deliverDetailAddTv.visibility = View.GONE
                binding.deviceListLl.visibility = View.VISIBLE
                binding.qrCodeIv.visibility = View.GONE
                // Items are appended on every render and never removed here, so this check counts
                // devices from all renders so far, not only the current bean.
                if (items.size > 0) {
                    binding.deviceListRl.visibility = View.VISIBLE
                } else {
                    binding.deviceListRl.visibility = View.GONE
                }
            }
        }
    }
}
