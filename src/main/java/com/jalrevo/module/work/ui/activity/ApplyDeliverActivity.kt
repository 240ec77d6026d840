/*
 * Runs a form screen that collects a delivery or pickup request into the view model's ApplyPosBean
 * and sends it with applyPos. Three ChoiceItemDialog pickers write extractType, warehouseNo and
 * applyDeviceType into the bean as the user picks, while onSubmitClick copies the free-text fields
 * just before sending. The warehouse picker starts empty and is filled when the view model's
 * warehouse LiveData delivers names after warehouseList() is called. initView must run before any
 * click handler, because the handlers dereference the dialogs with !!.
 */
package com.jalrevo.module.work.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.didi.drouter.annotation.Router
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.ChoiceItemDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityApplyDeliverBinding
import com.jalrevo.module.work.viewmodel.ApplyDeliverViewModel
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.ext.ObserverDispatcher

@Router(path = "/work/apply_deliver")
class ApplyDeliverActivity : XActivity<ApplyDeliverViewModel, ModuleWorkActivityApplyDeliverBinding>() {

    /**
     * Colors only the first '*' in the hint with the error color, so a hint such as "Type*" gets
     * the span from index 4 to 5; the hint is expected to contain a '*'.
     */
    private fun getHintText(hint: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(hint)
        val indexOf = hint.indexOf("*")
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.error_color)),indexOf,indexOf+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    private fun initHint(){
        // Reuses the explanation text already set on the view and only adds the colored asterisk
        // to it.
        binding.applyDeliverExplainTv.text = getHintText(binding.applyDeliverExplainTv.text.toString())
        binding.deviceTypeTil.hint = getHintText(resources.getString(R.string.device_capitalize_type_text))
        binding.destinationWarehouseTil.hint = getHintText(resources.getString(R.string.destination_warehouse))
        binding.applyDeliverTypeTil.hint = getHintText(resources.getString(R.string.device_type_text))
        binding.applyDeliverNumberTil.hint = getHintText(resources.getString(R.string.number_of_device_text))
    }

    /**
     * Static click entry points that receive the activity explicitly; each one calls show() on a
     * dialog that exists only after initView has run.
     */
    companion object {
        @JvmStatic
        fun onDeliverTypeFieldClick(activity: ApplyDeliverActivity, view: View) {
            activity.deliverTypeDialog!!.show()
        }

        @JvmStatic
        fun onDeliverTypeIconClick(activity: ApplyDeliverActivity, view: View) {
            activity.deliverTypeDialog!!.show()
        }

        @JvmStatic
        fun onDestinationWarehouseFieldClick(activity: ApplyDeliverActivity, view: View) {
            activity.destinationWarehouseDialog!!.show()
        }

        @JvmStatic
        fun onDestinationWarehouseIconClick(activity: ApplyDeliverActivity, view: View) {
            activity.destinationWarehouseDialog!!.show()
        }

        @JvmStatic
        fun onDeviceTypeFieldClick(activity: ApplyDeliverActivity, view: View) {
            activity.deviceTypeDialog!!.show()
        }

        @JvmStatic
        fun onDeviceTypeIconClick(activity: ApplyDeliverActivity, view: View) {
            activity.deviceTypeDialog!!.show()
        }

        @JvmStatic
        fun onSubmitClick(activity: ApplyDeliverActivity, view: View) {
            val binding = activity.binding
            val viewModel = activity.viewModel
            viewModel.getApplyPosBean().number = binding.applyDeliverNumberEt.text.toString()
            viewModel.getApplyPosBean().remark = binding.applyRemarkEt.text.toString()
            viewModel.getApplyPosBean().expressNo = binding.applyExpressOrderEt.text.toString()
            viewModel.applyPos(viewModel.getApplyPosBean())
        }
    }

    override fun onCreateViewBinding(): ModuleWorkActivityApplyDeliverBinding {
        return ModuleWorkActivityApplyDeliverBinding.inflate(layoutInflater)
    }

    /**
     * Nullable because the dialogs need resources and the binding, so they are built in initView
     * rather than at construction.
     */
    private var deliverTypeDialog: ChoiceItemDialog? = null
    private var destinationWarehouseDialog: ChoiceItemDialog? = null
    private var deviceTypeDialog: ChoiceItemDialog? = null

    private fun initView() {

        //领取方式
        val itemList = mutableListOf(
            resources.getString(R.string.direct_agent_text),
            resources.getString(R.string.transfer_warehouse)
        )
        deliverTypeDialog = ChoiceItemDialog(
            this@ApplyDeliverActivity,
            itemList,
            resources.getString(R.string.deliver_type_text),
            resources.getDimensionPixelOffset(R.dimen.dp_240) ){
            // The choice is matched by its localized label, so the direct-agent option hides the
            // warehouse and express fields and sets extractType "1"; every other choice shows them
            // and sets "3".
            if(it == resources.getString(R.string.direct_agent_text)){
                binding.destinationWarehouseTil.visibility = View.GONE
                binding.applyExpressOrderTil.visibility = View.GONE
                viewModel.getApplyPosBean().extractType = "1"
            }else{
                binding.destinationWarehouseTil.visibility = View.VISIBLE
                binding.applyExpressOrderTil.visibility = View.VISIBLE
                viewModel.getApplyPosBean().extractType = "3"
            }
            binding.deviceTypeAtv.setText(it)
        }
        // Default matches the first list item (direct agent), so a form submitted without opening
        // this dialog still carries extractType "1".
        viewModel.getApplyPosBean().extractType = "1"

        //仓库
        destinationWarehouseDialog = ChoiceItemDialog(
            this@ApplyDeliverActivity,
            arrayListOf(),
            resources.getString(R.string.destination_warehouse_text),
            resources.getDimensionPixelOffset(R.dimen.dp_240) ){
            binding.destinationWarehouseAtv.setText(it)
            // The dialog's selectPosition is used as an index into getOrderDetailBeans, so that
            // list must be in the same order as the names passed to setItems.
            viewModel.getApplyPosBean().warehouseNo = viewModel.getOrderDetailBeans()[destinationWarehouseDialog!!.selectPosition].warehouseNo
        }
        viewModel.getWarehouseListMutableLiveData().observe(this@ApplyDeliverActivity){
            // An empty list leaves the dialog with no items and warehouseNo unset; a non-empty
            // list preselects entry 0 in both the field and the bean.
            if(it.isNotEmpty()){
                binding.destinationWarehouseAtv.setText(it[0])
                viewModel.getApplyPosBean().warehouseNo = viewModel.getOrderDetailBeans()[0].warehouseNo
                destinationWarehouseDialog!!.setItems(it);
            }
        }

        //设备类型
        deviceTypeDialog = ChoiceItemDialog(
            this@ApplyDeliverActivity,
            listOf(resources.getString(R.string.pos_text)),
            resources.getString(R.string.deliver_type_text),
            resources.getDimensionPixelOffset(R.dimen.dp_240) ){
            binding.applyDeliverTypeAtv.setText(it)
            // The displayed label, lowercased, becomes the device type; this matches the default
            // set below for the single pos_text item.
            viewModel.getApplyPosBean().applyDeviceType = it.lowercase()
        }
        //默认设备类型
        viewModel.getApplyPosBean().applyDeviceType = resources.getString(R.string.pos_text).lowercase()

        initHint()

        binding.deviceTypeAtv.setOnClickListener(ApplyDeliverSecondClickListener(this, 0))
        binding.deviceTypeTil.setEndIconOnClickListener(ApplyDeliverThirdClickListener(this, 0))
        binding.destinationWarehouseAtv.setOnClickListener(ApplyDeliverFirstClickListener(this, 0))
        binding.destinationWarehouseTil.setEndIconOnClickListener(ApplyDeliverThirdClickListener(this, 1))

        //设备类型
        binding.applyDeliverTypeAtv.setOnClickListener(ApplyDeliverSecondClickListener(this, 1))
        binding.applyDeliverTypeTil.setEndIconOnClickListener(ApplyDeliverFirstClickListener(this, 1))
        binding.applyDeliverNumberEt.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // Submit stays enabled only while the number field has text, and any helper
                // message on it is cleared as soon as the user edits.
                binding.submitTv.isEnabled = !(s.isNullOrEmpty())
                binding.applyDeliverNumberTil.helperText = ""
            }

        })

        binding.submitTv.setOnClickListener(ApplyDeliverThirdClickListener(this, 2))
        // Requested after the observer above is registered, so the result reaches the warehouse
        // dialog.
        viewModel.warehouseList()

        // Server errors from the view model are passed to an ObserverDispatcher bound to this
        // activity.
        viewModel.getServerExceptionLiveData().observe(this, ObserverDispatcher(this))

    }

    /**
     * Shows the exception's localized message as an error toast.
     */
    fun onServerException(it: ServerException) {
            showErrorToast(it.localizedMessage)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // All view setup runs here, after the base class's initData has finished.
        initView()
    }
}
