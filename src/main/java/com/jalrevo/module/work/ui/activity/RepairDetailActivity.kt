package com.jalrevo.module.work.ui.activity

import app.dialog.ClickBlockListener
import com.jalrevo.module.base.gallery.GalleryHelper
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkActivityRepairDetailBinding
import com.jalrevo.module.work.model.RecordDetailBean
import com.jalrevo.module.work.model.RefuseDataBean
import com.jalrevo.module.work.params.AcceptParams
import com.jalrevo.module.work.params.RefuseParams
import com.jalrevo.module.work.ui.binder.RepairDetailItemBinder
import com.jalrevo.module.work.ui.dialog.CreateOrderDialog
import com.jalrevo.module.work.ui.dialog.RecordVisitDialog
import com.jalrevo.module.work.ui.dialog.RefuseDialog
import com.jalrevo.module.work.utils.UrlUtils
import com.jalrevo.module.work.utils.Utils
import com.jalrevo.module.work.viewmodel.RepairDetailViewModel
import com.permissionx.guolindev.PermissionX
import router.LocationRouter
import service.ServiceLocator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalrevo.lib.net.ext.ObserverDispatcher

/**
 * 售后类
 */
@Router(path = "/work/repair_detail")
class RepairDetailActivity : XActivity<RepairDetailViewModel, ModuleWorkActivityRepairDetailBinding>() {
    private var userService: IUserService? = null
    private var resourceId: String? = null
    private var refuseDialog: RefuseDialog? = null
    private var recordVisitDialog: RecordVisitDialog? = null
    private var createOrderDialog: CreateOrderDialog? = null
    internal val adapter = PagingMultiTypeAdapter<RecordDetailBean.VisitRecordListDTO>()
    private var isWaiting: Boolean = false

    override fun onCreateViewBinding(): ModuleWorkActivityRepairDetailBinding = ModuleWorkActivityRepairDetailBinding.inflate(layoutInflater)

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        userService = ServiceLocator.getService(IUserService::class.java)
        resourceId = bundle?.getString("resourceId")
        isWaiting = bundle?.getBoolean("is_waiting", false) ?: false
        refuseDialog = RefuseDialog(this) { bean, remark ->
            viewModel.refuse(RefuseParams().apply {
                this.resourceId = this@RepairDetailActivity.resourceId
                refuseReason = if (bean.code == "4") remark else bean.value
            })
        }
        recordVisitDialog = RecordVisitDialog(this) {
            LiveEventBus.get<String>("repair_visit").post(it)
        }
        createOrderDialog = CreateOrderDialog(this)
        binding.visitTv.setOnClickListener(RepairDetailSecondClickListener(this, 0))
        binding.buttonTv.setOnClickListener(RepairDetailFirstClickListener(this, 0))
        binding.repairOrderTv.setOnClickListener(ClickBlockListener(this))
        binding.repairOrderNoLl.setOnClickListener(RepairDetailSecondClickListener(this, 1))
        binding.recyclerview.layoutManager = LinearLayoutManager(this@RepairDetailActivity)
        binding.recyclerview.addItemDecoration(SpacesItemDecoration(this@RepairDetailActivity).apply {
            setPaintSpacing(R.color.white, resources.getDimensionPixelOffset(R.dimen.dp_10), 0, 0)
        })

        adapter.register(
            RecordDetailBean.VisitRecordListDTO::class.java,
            RepairDetailItemBinder {
                GalleryHelper.showImageViewer(this, arrayListOf(it.photoUrl))
            }
        )

        binding.recyclerview.adapter = adapter.withLoadStateFooter(
            PageStateAdapter(
                binding.recyclerview,
                adapter,
                getRefresh = {
                    binding.srl.isRefreshing
                }
            )
        )

        viewModel.recordDetail.observe(this, RepairDetailRecordObserver(this, 0))

        binding.srl.setOnRefreshListener(RepairDetailCallback(this, 0))

        showProgressDialog()
        lifecycleScope.launch {
            viewModel.getRecordDetail(isWaiting, resourceId) {
                if (it == State.ERROR || it == State.EMPTY || it == State.REFRESH_SUCCEEDED || it == State.NO_NETWORK) {
                    hideProgressDialog()
                    binding.srl.isRefreshing = false
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
        binding.waitingRefuseTv.setOnClickListener(RepairDetailSecondClickListener(this, 2))
        binding.waitingAcceptTv.setOnClickListener(RepairDetailFirstClickListener(this, 1))
        if (isWaiting) {
            viewModel.getListRefuse(false)
        }
    }

    /**
     * 数据获取到后，显示数据
     */
    fun onRecordDetailLoaded(bean: RecordDetailBean?)
    {
        if (bean != null) {
            setStatus(bean)
            if (bean.leadsName.isNullOrEmpty()) {
                binding.leadsNameTv.text = resources.getString(R.string.no_name_text)
            } else {
                binding.leadsNameTv.text = bean.leadsName
            }
            if (bean.mobile.isNullOrEmpty()) {
                binding.phoneTv.visibility = View.GONE
            } else {
                binding.phoneTv.visibility = View.VISIBLE
            }
            setTagStatus(bean.showTag)
            binding.phoneTv.setOnClickListener {
                this@RepairDetailActivity.startActivity(
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${bean.mobile}"))
                )
            }
            //UI数据
            binding.mobileTv.text = bean.mobile
            binding.stateTv.text = bean.stateValue
            binding.lgaTv.text = bean.lgaValue
            binding.addressTv.text = bean.address
            binding.ownershipBdTeamTv.text = bean.teamName
            binding.teamLeaderTv.text = bean.bdName
            if (isWaiting) {
                binding.transferTimeTitle.text = getString(R.string.assign_time_colon)
                binding.transferTime.text = DateFormatUtil.formatMillsToString(bean.waitingStartTime)
            } else {
                if (bean.isIsAssigned) {
                    binding.transferTimeTitle.text = getString(R.string.assign_time_colon)
                    binding.transferTime.text = DateFormatUtil.formatMillsToString(bean.lastAssignTime)
                } else {
                    binding.transferTimeTitle.text = getString(R.string.transfer_time_colon)
                    binding.transferTime.text = DateFormatUtil.formatMillsToString(bean.transferTime)
                }
            }
            if (bean.isIsAssigned) {
                binding.teamLeaderTitleTv.text = getString(R.string.bd_colon_text)
            } else {
                binding.teamLeaderTitleTv.text = getString(R.string.team_leader_colon_text)
            }
            binding.partnerMobileTv.text = bean.partnerMobile
            binding.posSnTv.text = bean.posSn
            binding.posTypeTv.text = bean.posType ?: "-"
            if (bean.posType.equals("Smart POS", true)) {
                binding.posImageIv.setImageResource(R.drawable.module_work_smart_pos)
            } else if (bean.posType.equals("Linux POS", true)) {
                binding.posImageIv.setImageResource(R.drawable.module_work_linux_pos)
            } else {
                binding.posImageIv.setImageResource(R.drawable.module_work_default_pos)
            }
            binding.saleModelTv.text = when (bean.saleModel) {
                1 -> {
                    "Direct Agent"
                }

                2 -> {
                    "Channel Aggregator"
                }

                else -> {
                    ""
                }
            }
            binding.supportTypeTv.text = when (bean.aftersaleType) {
                1 -> {
                    getString(R.string.repair_type_item)
                }

                2 -> {
                    getString(R.string.return_type_item)
                }

                else -> {
                    ""
                }
            }
            binding.chooseSupportTv.text = bean.supportType
            binding.remarksTv.text = bean.remark
            binding.repairOrderDataTv.text = bean.repairOrderNo
            if (bean.repairOrderNo.isNullOrEmpty()) {
                binding.repairOrderNoLl.visibility = View.GONE
                binding.repairOrderNoLine.visibility = View.GONE
            } else {
                binding.repairOrderNoLl.visibility = View.VISIBLE
                binding.repairOrderNoLine.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置状态
     */
    private fun setStatus(bean: RecordDetailBean)
    {
        if (isWaiting) {
            binding.statusCsl.visibility = View.GONE
            binding.buttonTv.visibility = View.GONE
            binding.buttonLl.visibility = View.GONE
            binding.waitingButtonLl.visibility = View.VISIBLE
            return
        }
        //已分配
        if (bean.isIsAssigned) {
            binding.buttonTv.visibility = View.GONE
            binding.repairOrderNoLl.visibility = View.VISIBLE
            binding.repairOrderNoLine.visibility = View.VISIBLE
            binding.statusCsl.visibility = View.VISIBLE
            binding.speedView.setStatus(Utils.getStatusFormNum(this, bean.status))
            if (userService?.isLeader == true) {
                binding.buttonLl.visibility = View.GONE
            } else {
                if (bean.status == getString(R.string.to_visit_text) || bean.status == getString(R.string.visiting_text)) {
                    binding.buttonLl.visibility = View.VISIBLE
                } else {
                    binding.buttonLl.visibility = View.GONE
                }
            }
        } else {
            binding.buttonLl.visibility = View.GONE
            binding.repairOrderNoLl.visibility = View.GONE
            binding.repairOrderNoLine.visibility = View.GONE
            binding.statusCsl.visibility = View.GONE
            if (userService?.isLeader == true) {
                if (bean.isIsShowAssign) {
                    binding.buttonTv.visibility = View.VISIBLE
                } else {
                    binding.buttonTv.visibility = View.GONE
                }
            } else {
                binding.buttonTv.visibility = View.GONE
            }
        }
    }

    /**
     * 设置优先级
     */
    private fun setTagStatus(tag: String?)
    {
        binding.tagTv.text = tag
        binding.tagTv.context.apply {
            if (tag.isNullOrEmpty()) {
                binding.tagTv.visibility = View.GONE
                binding.tagCv.visibility = View.GONE
                return
            }
            binding.tagTv.visibility = View.VISIBLE
            binding.tagCv.visibility = View.VISIBLE
            when (tag) {
                "Low" -> {
                    binding.tagTv.setBackgroundColor(ContextCompat.getColor(this, R.color.color_26114FEF))
                    binding.tagTv.setTextColor(ContextCompat.getColor(this, R.color.color_114FEF))
                }

                "Mid" -> {
                    binding.tagTv.setBackgroundColor(ContextCompat.getColor(this, R.color.color_267E06DD))
                    binding.tagTv.setTextColor(ContextCompat.getColor(this, R.color.color_7E06DD))
                }

                "High" -> {
                    binding.tagTv.setBackgroundColor(ContextCompat.getColor(this, R.color.color_26F05656))
                    binding.tagTv.setTextColor(ContextCompat.getColor(this, R.color.color_F05656))
                }

                else -> {
                    binding.tagTv.setBackgroundColor(ContextCompat.getColor(this, R.color.color_26F05656))
                    binding.tagTv.setTextColor(ContextCompat.getColor(this, R.color.color_F05656))
                }
            }
        }
    }

    /**
     * 记录拜访
     */
    fun onRequestPermissionClick(view: View) {
        PermissionX.init(this@RepairDetailActivity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).request(RepairDetailCallback(this, 0))
    }

    fun onPermissionResult(isAllGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        if (isAllGranted) recordVisitDialog?.show(viewModel.recordDetail.value?.status, resourceId)
    }

    fun onCreateOrderClick(view: View?) {
        viewModel.recordDetail.value?.let {
            createOrderDialog?.show(it.posSn, it.resourceId)
        }
    }

    fun onRefreshRequested() {
        adapter.refresh()
    }

    fun onAssignClick(view: View) {
        ServiceLocator.navigate(this, "/work/sales_assign", Bundle().apply {
            putString("work_sales_leads_id", resourceId)
            putInt("assign_type", SalesAssignActivity.ASSIGN_REPAIR)
        })
    }

    fun onAcceptClick(view: View) {
        viewModel.accept(AcceptParams().apply {
            this.resourceId = this@RepairDetailActivity.resourceId
        })
    }

    fun onRefuseClick(view: View) {
        viewModel.listRefuseData.value?.let { refuseDialog?.show(it) } ?: viewModel.getListRefuse(true)
    }

    fun onFinishEvent(distributed: Boolean?) {
        finish()
    }

    fun onVisitRefresh(status: String?) {
        adapter.refresh()
    }

    fun onRefuseDataShow(list: List<RefuseDataBean>?) {
        if (viewModel.showDialog) {
            list?.let { refuseDialog?.show(it) }
        }
    }

    /**
     * 跳转工单详情
     */
    fun onRepairOrderClick(view: View) {
        viewModel.recordDetail.value?.apply {
            LocationRouter.openUrl(
                this@RepairDetailActivity,
                UrlUtils.getRepairOrderUrl(
                    posSn,
                    repairOrderNo,
                    2,
                    aftersaleType,
                    resourceId
                )
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        LiveEventBus.get<Boolean>("repair_distribution").observe(this, RepairDetailListObserver(this, 0) as Observer<Boolean>)

        LiveEventBus.get<String>("repair_visit").observe(this, RepairDetailRecordObserver(this, 1) as Observer<String>)

        LiveEventBus.get<String>("create_repair_order_success").observe(this, ObserverDispatcher(this) as Observer<String>)

        viewModel.listRefuseData.observe(this, RepairDetailListObserver(this, 1))

    }

}
