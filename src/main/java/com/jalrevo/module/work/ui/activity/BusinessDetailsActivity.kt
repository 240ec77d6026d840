/*
 * Shows one sales lead's details with a paged list of its assignment records, and turns the bottom
 * button into a visit, assign or repair-order action. initData reads the lead id from the bundle
 * and sets up the list and two event-bus subscriptions. It then starts a coroutine that feeds the
 * view model's paged flow into the adapter while a progress dialog stays up. The view model's
 * salesDetail LiveData holds the loaded bean. bindSalesDetail lays out the header from that bean,
 * and onButtonClicked reads the same value to choose an action, doing nothing while it is null.
 */
package com.jalrevo.module.work.ui.activity

import com.jalrevo.module.base.gallery.GalleryHelper
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkBusinessDetailsActivityBinding
import com.jalrevo.module.work.model.SalesDetailBean
import com.jalrevo.module.work.ui.binder.BusinessStatusBinder
import com.jalrevo.module.work.ui.dialog.VisitDialog
import com.jalrevo.module.work.ui.view.SpeedView
import com.jalrevo.module.work.viewmodel.BusinessDetailsViewModel
import com.permissionx.guolindev.PermissionMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import service.ServiceLocator
import toast.ToastUtils

@Router(path = "/work/business_details")
class BusinessDetailsActivity : XActivity<BusinessDetailsViewModel, ModuleWorkBusinessDetailsActivityBinding>() {

    /**
     * Exposed as a plain JVM field with no getter, so Java code reads the adapter directly.
     */
    @JvmField
    val adapter = PagingMultiTypeAdapter<SalesDetailBean.AssignRecordListDTO>()
    /**
     * Created in initData, so it stays null before then; onButtonClicked reaches it only through a
     * safe call.
     */
    private var visitDialog: VisitDialog? = null
    /**
     * May be null if the bundle lacks the key, and is passed on as is to the view model, the visit
     * dialog and both navigation targets.
     */
    private var leadsId: String? = null

    override fun onCreateViewBinding(): ModuleWorkBusinessDetailsActivityBinding {
        return ModuleWorkBusinessDetailsActivityBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.speedView.setStatusText(
            statusThree = getString(R.string.onboarding_text),
            statusFour = getString(R.string.bound_text)
        )
        binding.speedViewFormAddressSv.setStatusText("Create Order", "Reviewing", "Done", null, null)
        // The subscription is tied to this activity's lifecycle, so it ends when the page is
        // destroyed.
        LiveEventBus.get<Any>("visit_refresh").observe(this, BusinessDetailsChangeObserver(this, 0))
        // The id comes with the extras of the page's opener (LiveActivity hands them to initData).
        leadsId = bundle?.getString("work_sales_leads_id")
        // The callback gets the new visit id. It refreshes this list at once, then posts the id on
        // the same key this page observes above, so other subscribers hear of the visit too.
        visitDialog = VisitDialog(this) { visitId ->
            adapter.refresh()
            LiveEventBus.get<Int>("visit_refresh").post(visitId)
        }
        binding.recyclerview.addItemDecoration(SpacesItemDecoration(this).apply {
            setPaintSpacing(R.color.white, resources.getDimensionPixelOffset(R.dimen.dp_10), 0, 0)
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // withLoadStateFooter returns a wrapper that adds a load-state row after the items. The
        // RecyclerView gets that wrapper, while item binders are still registered on the inner
        // adapter.
        binding.recyclerview.adapter = adapter.withLoadStateFooter(PageStateAdapter(binding.recyclerview, adapter))
        // binder is declared further down, but property initializers run during construction,
        // before initData, so it is already set here.
        adapter.register(SalesDetailBean.AssignRecordListDTO::class.java, binder)

        viewModel.salesDetail.observe(this, ActivityFragmentObserver(this))
        // Only the terminal statuses checked in the callback below hide the dialog; any other
        // status keeps it showing.
        showProgressDialog()
        lifecycleScope.launch {
            // collectLatest cancels a still-suspended submitData when newer paged data arrives, so
            // only the latest set is applied.
            viewModel.salesDetail(leadsId) { status ->
                if (status == State.ERROR || status == State.EMPTY || status === State.REFRESH_SUCCEEDED || status == State.NO_NETWORK) {
                    hideProgressDialog()
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
        binding.buttonTv.setOnClickListener(ClickRouter(this))
        LiveEventBus.get<Any>("distribution").observe(this, BusinessDetailsChangeObserver(this, 1))
    }

    /**
     * Reloads the list from the first page; the visit id is not used.
     */
    fun onVisitRefreshed(visitId: Int?) {
        adapter.refresh()
    }

    /**
     * Finishes the page whatever value is passed, including null or false.
     */
    fun onCloseRequested(close: Boolean?) {
        finish()
    }

    @Suppress("SameParameterValue")
    private fun setStatus(status: Int) {
        binding.speedView.setStatus(status)
        // Leaders never see the button. For other users, status 1 to 3 shows it and 4 or 5 hides
        // it. Any other value, such as 0, leaves the visibility that bindSalesDetail or the layout
        // set.
        if (ServiceLocator.getService(IUserService::class.java).isLeader) {
            binding.buttonTv.visibility = View.GONE
        } else {
            if (status == 1 || status == 2 || status == 3) {
                binding.buttonTv.visibility = View.VISIBLE
            } else if (status == 4 || status == 5) {
                binding.buttonTv.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the image viewer on a one-element list holding the item's photoUrl.
     */
    private val binder = BusinessStatusBinder {
        GalleryHelper.showImageViewer(this, arrayListOf(it.photoUrl))
    }

    fun onButtonClicked(it: View) {
        viewModel.salesDetail.value?.let { bean ->
            // Repair orders need location access before the address verification page
            if (bean.orderType == 2) {
                PermissionMediator(this)
                    .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            val bundle = Bundle()
                            bundle.putString("work_sales_leads_id", leadsId)
                            ServiceLocator.navigate(
                                this,
                                "/work/address_verification",
                                bundle
                            )
                        } else {
                            ToastUtils.show("Permission denied")
                        }
                    }
                // Returns before the permission result arrives, so orderType 2 never falls through
                // to the visit or assign paths below.
                return
            }
        }
        viewModel.salesDetail.value ?: return
        // Assigned leads open the visit dialog after the permission request. Unassigned leads go
        // straight to the assignment page without one.
        if (viewModel.salesDetail.value!!.assigned) {
            PermissionMediator(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Status is read when the grant arrives, not at click time. A denial does
                        // nothing here, unlike the repair path, which shows a toast.
                        visitDialog?.show(viewModel.salesDetail.value!!.status, leadsId)
                    }
                }
        } else {
            val bundle = Bundle()
            bundle.putString("work_sales_leads_id", leadsId)
            bundle.putInt("assign_type", SalesAssignActivity.ASSIGN_SALES)
            ServiceLocator.navigate(this, "/work/sales_assign", bundle)
        }
    }

    fun bindSalesDetail(sales: SalesDetailBean?) {
        // A null bean leaves the previous header on screen.
        if (sales == null) {
            return
        }
        sales.run {
            // Null and empty names both fall back to the placeholder text.
            if (leadsName.isNullOrEmpty()) {
                binding.leadsNameTv.text = getString(R.string.no_name_text)
            } else {
                binding.leadsNameTv.text = leadsName
            }
            binding.mobileTv.text = mobile
            binding.stateTv.text = stateName
            binding.lgaTv.text = lgaName
            binding.addressTv.text = address
            binding.ownershipBdTeamTv.text = bdTeam
            binding.teamLeaderTv.text = bdName
            // Every orderType except 2, including null, takes this branch, which hides all
            // repair-only rows.
            if (orderType == null || orderType != 2) {
                binding.leadsTypeLl.visibility = View.GONE
                binding.objectTypeLl.visibility = View.GONE
                binding.statusLl.visibility = View.GONE
                binding.speedViewFormAddressSv.visibility = View.GONE
                if (assigned) {
                    // Qualified so that the activity's setStatus is called, not a member reachable
                    // through the bean receiver of run.
                    this@BusinessDetailsActivity.setStatus(status)
                    binding.statusCsl.visibility = View.VISIBLE
                    binding.buttonTv.text = getString(R.string.visit_text)
                } else {
                    binding.buttonTv.text = getString(R.string.assign_text)
                    binding.statusCsl.visibility = View.GONE
                    // Unassigned leads show the button only when showAssign is true.
                    if (showAssign) {
                        binding.buttonTv.visibility = View.VISIBLE
                    } else {
                        binding.buttonTv.visibility = View.GONE
                    }
                }
            } else {
                binding.statusCsl.visibility = View.GONE
                binding.speedViewFormAddressSv.visibility = View.VISIBLE
                binding.leadsTypeLl.visibility = View.VISIBLE
                binding.objectTypeLl.visibility = View.VISIBLE
                // Only userType 1 selects app_type_item_a; null and every other value get
                // app_type_item.
                if (userType == null || userType != 1) {
                    binding.objectTypeTv.text = resources.getString(R.string.app_type_item)
                } else {
                    binding.objectTypeTv.text = resources.getString(R.string.app_type_item_a)
                }
                // Default label; status 2 with approvalStatus 3 replaces it below.
                binding.buttonTv.text = getString(R.string.create_repair_order_text)
                // Only statuses 7, 6 and 2 are handled. Any other value leaves the button and
                // statusLl as an earlier bind or the layout left them, and never calls setStatus
                // on the progress view.
                when (status) {
                    // Status 7 hides the button and status row, and moves the progress view to
                    // step 3.
                    7 -> {
                        binding.buttonTv.visibility = View.GONE
                        binding.statusLl.visibility = View.GONE
                        binding.speedViewFormAddressSv.setStatus(3)
                    }
                    // Status 6 shows the pending row with handleMsg as the tip and sets step 2,
                    // without a button.
                    6 -> {
                        binding.buttonTv.visibility = View.GONE
                        binding.statusTitleTv.text = "Reviewing"
                        binding.statusIv.setImageResource(R.drawable.module_work_pending)
                        binding.statusLl.visibility = View.VISIBLE
                        binding.statusTipsTv.text = handleMsg
                        binding.speedViewFormAddressSv.setStatus(2)
                    }
                    2 -> {
                        binding.buttonTv.visibility = View.VISIBLE
                        // approvalStatus 3 turns the button into a resubmit action and shows
                        // rejectReasons. Any other value, null included, hides the status row.
                        if (approvalStatus != null && approvalStatus == 3) {
                            binding.buttonTv.text = getString(R.string.re_submit_text)
                            binding.statusTipsTv.text = rejectReasons
                            binding.statusLl.visibility = View.VISIBLE
                            binding.statusIv.setImageResource(R.drawable.module_work_rejected)
                            binding.statusTitleTv.text = "Rejected"
                            binding.statusLl.visibility = View.VISIBLE
                        } else {
                            binding.statusLl.visibility = View.GONE
                        }
                        binding.speedViewFormAddressSv.setStatus(1)
                    }
                }
            }
            // Runs for both order types. Assigned leads show assignTime with the BD title, and
            // unassigned ones show transferTime with the team-leader title.
            if (assigned) {
                binding.transferTimeTitle.text = getString(R.string.assign_time_colon)
                binding.transferTime.text =
                    DateFormatUtil.formatMillsToString(assignTime)
                binding.teamLeaderTitleTv.text = getString(R.string.bd_colon_text)
            } else {
                binding.transferTimeTitle.text = getString(R.string.transfer_time_colon)
                binding.transferTime.text =
                    DateFormatUtil.formatMillsToString(transferTime)
                binding.teamLeaderTitleTv.text = getString(R.string.team_leader_colon_text)
            }
        }
    }

}
