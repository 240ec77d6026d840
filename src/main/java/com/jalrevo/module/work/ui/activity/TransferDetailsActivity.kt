/*
 * Shows one transfer order's details and lets the user accept or reject it. initData reads the
 * order id, calls initView to set up the title, list and click listeners, observes the view
 * model's LiveData, and only then asks it to load the order. Each loaded OrderDetailBean is
 * rendered by showOrderDetail. The accept and reject handlers send the same id to the view model's
 * process method.
 */
package com.jalrevo.module.work.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.didi.drouter.annotation.Router
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityTransferDetailsBinding
import com.jalrevo.module.work.model.DeviceListBean
import com.jalrevo.module.work.model.OrderDetailBean
import com.jalrevo.module.work.ui.binder.DeviceTransferBinder
import com.jalrevo.module.work.viewmodel.TransferDetailsViewModel
import app.image.ImageLoadHelper

@Router(path = "/work/transfer/details")
class TransferDetailsActivity :
    XActivity<TransferDetailsViewModel, ModuleWorkActivityTransferDetailsBinding>() {
    private var transferOrderId: String? = null
    private val adapter = MultiTypeAdapter()
    /**
     * This list instance is handed to the adapter in initView, so appending to it and then
     * notifying the adapter refreshes the RecyclerView. Nothing here clears it, so each posted
     * detail adds its devices after the earlier ones.
     */
    private val items = mutableListOf<DeviceListBean>()
    override fun onCreateViewBinding(): ModuleWorkActivityTransferDetailsBinding {
        return ModuleWorkActivityTransferDetailsBinding.inflate(layoutInflater)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The id comes from the launch extras; the intent is read only when there are none. The
        // result is never null, and a missing id becomes "".
        transferOrderId = bundle?.getString(
            "transfer_details_id",
            ""
        ) ?: if (intent?.getStringExtra("transfer_details_id") == null)
            "" else intent?.getStringExtra("transfer_details_id")
        initView()
        // Observing before orderDetail is called means the loaded result reaches showOrderDetail
        // once the view model posts it.
        viewModel.mutableLiveData.observe(this) { showOrderDetail(it) }
        viewModel.orderDetail(transferOrderId)
    }

    fun initView() {
        binding.transferDetailsTitleBar.setLeftTitle(resources.getString(R.string.transfer_details_text))
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter.register(DeviceListBean::class.java, DeviceTransferBinder())
        adapter.items = items
        binding.recyclerview.adapter = adapter
        binding.rejectTv.setOnClickListener(ClickBlockListener(this))
        binding.acceptTv.setOnClickListener(ClickRouter(this))
    }

    private fun showOrderDetail(it: OrderDetailBean) {
        binding.numTv.text = it.num.toString()
        binding.userNameTv.text = it.name
        // A null or empty photo URL shows the default avatar drawable instead of loading an image.
        if (it.photoUrl.isNullOrEmpty()) {
            binding.headPortraitIv.setImageResource(R.drawable.module_work_avatar_default)
        } else {
            ImageLoadHelper.loadImage(binding.headPortraitIv, it.photoUrl)
        }
        //process 是否可以操作
        binding.buttonsLl.visibility = if (!it.process) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //刷新列表
        items.addAll(it.list)
        adapter.notifyDataSetChanged()
        // The status maps as follows: 0 is pending in the warning color, 1 is accepted in the
        // success color, and 2 is rejected in the error color. Any other value leaves statusTv's
        // text and color as they were.
        when (it.status) {
            0 -> {
                binding?.statusTv?.text = resources.getString(R.string.pending_text)
                binding?.statusTv?.setTextColor(resources.getColor(R.color.warning_color))
            }
            1 -> {
                binding?.statusTv?.text = resources.getString(R.string.accepted_text)
                binding?.statusTv?.setTextColor(resources.getColor(R.color.success_color))
            }
            2 -> {
                binding?.statusTv?.text = resources.getString(R.string.reject_text)
                binding?.statusTv?.setTextColor(resources.getColor(R.color.error_color))
            }
        }
        // True labels the name with to_text and false labels it with form_text.
        when (it.selfSubmit) {
            true -> {
                binding.userNameTypeTv.text = resources.getString(R.string.to_text)
            }
            false -> {
                binding.userNameTypeTv.text = resources.getString(R.string.form_text)
            }
        }

    }

    /**
     * Sends false with the id stored in initData; the clicked view is ignored.
     */
    fun onRejectClick(view: View?) {
        viewModel.process(false,transferOrderId)
    }

    /**
     * Sends true with the same id as onRejectClick.
     */
    fun onAcceptClick(view: View?) {
        viewModel.process(true,transferOrderId)
    }
}
