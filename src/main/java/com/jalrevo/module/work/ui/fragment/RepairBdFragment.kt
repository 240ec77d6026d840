/*
 * Shows a paged, pull-to-refresh list of repair items that can be filtered by status, next-visit
 * time and keyword. initData reads the optional status argument, builds the two filter dialogs and
 * wires the RecyclerView with a paging adapter plus a load-state footer. It then collects the view
 * model's paging flow into that adapter. Each filter change writes into viewModel.sendBean, the
 * object passed to getRepairDispensedList, and then calls adapter.refresh(). Item clicks arrive as
 * an action code with the bean: 1 asks for location permission before the visit dialog, 2 opens
 * the detail route and 3 opens the create-order dialog.
 */
package com.jalrevo.module.work.ui.fragment

import app.dialog.ClickBlockListener
import com.jalrevo.lib.net.ext.ActivityFragmentObserver
import androidx.lifecycle.Observer
import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.module.base.ui.XFragment
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogHelp
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialogItemBean
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkFragmentRepairBdBinding
import com.jalrevo.module.work.model.RepairDispensedItemBean
import com.jalrevo.module.work.ui.dialog.DialogButtonClickListener
import com.jalrevo.module.work.ui.binder.RepairBdBinder
import com.jalrevo.module.work.ui.dialog.CreateOrderDialog
import com.jalrevo.module.work.ui.dialog.RecordVisitDialog
import com.jalrevo.module.work.utils.Utils
import com.jalrevo.module.work.viewmodel.RepairBdViewModel
import com.permissionx.guolindev.PermissionX
import service.ServiceLocator
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.jalrevo.lib.net.ext.ObserverDispatcher

class RepairBdFragment : XFragment<RepairBdViewModel, ModuleWorkFragmentRepairBdBinding>() {
    private var status: String? = null
    private var screenDialogHelp: ScreenDialogHelp? = null
    private var statusDialog: ScreenDialog? = null
    private var salesTimeDialog: ScreenDialog? = null
    val adapter = PagingMultiTypeAdapter<RepairDispensedItemBean>()
    var createOrderDialog: CreateOrderDialog? = null
    var recordVisitDialog: RecordVisitDialog? = null

    override fun initData(args: Bundle?) {
        super.initData(args)
        // Stays null when there are no arguments or no status key, and later steps then skip the
        // status preset.
        status=args?.getString(STATUS)
        initScreenDialog()
        activity?.let {
            createOrderDialog=CreateOrderDialog(it)
        }
        // The dialog's result string is posted on the "repair_visit" bus channel, which this
        // fragment also observes in initScreenDialog.
        recordVisitDialog = activity?.let { RecordVisitDialog(it) {
            LiveEventBus.get<String>("repair_visit").post(it)
        } }

       // This runs before the flow collection below starts, so the first page load already carries
       // the preset status.
       status?.let {
            binding.statusTv.text = it
            viewModel.sendBean.status = it
       }

        binding.recyclerview.layoutManager = LinearLayoutManager(context)

        val spacesItemDecoration = SpacesItemDecoration(context)
        spacesItemDecoration.setSpacing(resources.getDimensionPixelOffset(R.dimen.dp_12))
        binding.recyclerview.addItemDecoration(spacesItemDecoration)

        // Action codes other than 1, 2 and 3 fall through the when and do nothing.
        adapter.register(
            RepairDispensedItemBean::class.java,
            RepairBdBinder  { it, bean ->
                when(it){
                    1->{
                        // Both fine and coarse location are requested, and the bean is handed to
                        // the callback. handleOpenGpsResult below shows the visit dialog only when
                        // everything is granted.
                        PermissionX.init(this)
                            .permissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            .request(DataLoadCallback(this, bean))
                    }
                    3->{
                        createOrderDialog?.show(bean.posSn,bean.resourceId)
                    }
                    2->{
                        val bundle = Bundle()
                        bundle.putString("resourceId", bean.resourceId)
                        // Only resourceId is sent, and the detail screen is reached by route
                        // string rather than by a class reference.
                        ServiceLocator.navigate(context, "/work/repair_detail", bundle)
                    }
                }
            }
        )

        // The footer reads srl.isRefreshing through getRefresh, so it can tell a pull-to-refresh
        // apart from appending a page.
        val concatAdapter = this.adapter.withLoadStateFooter(
            footer = PageStateAdapter(
                binding.recyclerview,
                this.adapter,
                getRefresh = { binding.srl.isRefreshing }
            )
        )
        // The concatenated adapter must be set here rather than adapter itself, otherwise the
        // load-state footer never appears.
        binding.recyclerview.adapter = concatAdapter

        binding.nextVisitTimeLl.setOnClickListener(ClickBlockListener(this))
        binding.stateLl.setOnClickListener(DialogButtonClickListener(this))
        binding.srl.setOnRefreshListener {
            refreshList()
        }
        binding.searchSv.setSearchListener {
            onKeywordsChanged(it)
        }
        // collectLatest drops work on an older PagingData as soon as a newer one is emitted, and
        // lifecycleScope cancels collection with the fragment.
        lifecycleScope.launch {
            viewModel.getRepairDispensedList(viewModel.sendBean) {
                // Only finished states stop the refresh spinner; loading states leave it running.
                if(it ==com.jalrevo.lib.paging.state.State.REFRESH_SUCCEEDED||it==com.jalrevo.lib.paging.state.State.ERROR||it ==com.jalrevo.lib.paging.state.State.EMPTY||it==com.jalrevo.lib.paging.state.State.NO_NETWORK){
                    binding.srl.isRefreshing =false
                }
            }.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * The value is ignored and the list simply reloads with the current sendBean.
     */
    fun onRepairChanged(value: String?) {
            adapter.refresh()
    }

    override fun onCreateViewBinding(parent: ViewGroup?): ModuleWorkFragmentRepairBdBinding {
        return ModuleWorkFragmentRepairBdBinding.inflate(layoutInflater)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The observer is bound to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed.
        LiveEventBus.get<String>("create_repair_order_success").observe(this, ObserverDispatcher(this) as Observer<String>)
    }


    private fun onKeywordsChanged(it: String) {
        // The keyword is stored before refresh so the reload sees it; the other filters are kept.
        viewModel.sendBean.keywords=it
        adapter.refresh()
    }

    private fun refreshList() {
        adapter.refresh()
    }

    /**
     * Requires an attached FragmentActivity because of the cast, so it is only safe to call while
     * attached, as initData does.
     */
    private fun initScreenDialog() {
        screenDialogHelp = ScreenDialogHelp.with(activity as FragmentActivity).apply {

            showCommonly = true
            showMonth = false
            showCustomize = false
            commonlyList.clear()
            status?.let {
                commonlyDefaultSelected = context?.let {
                    // Subtracting 1 aligns a 1-based result with the list positions, whose keys
                    // run 1 to 4. If context is null the default selection becomes null.
                    Utils.getStatusFormNum(it,status!!)-1
                }
            }

            title = getString(R.string.status_text)
            activity?.let {context->
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.to_visit_text), 1))
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.visiting_text), 2))
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.create_order_text), 3))
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.done_text), 4))
            }

            // A null key means the selection was cleared, so the filter and the label are reset.
            // Otherwise the status filter gets the item's display text (value), not its numeric
            // key.
            commonlyAction = { i, commonlyKey ->
                if (commonlyKey == null) {
                    binding.statusTv.text = getString(R.string.status_text)
                    viewModel.sendBean.status = null
                } else {
                    binding.statusTv.text = commonlyKey.value
                    viewModel.sendBean.status = commonlyKey.value
                }
                adapter.refresh()
                statusDialog?.dismiss()
            }

        }
        statusDialog = screenDialogHelp?.builder()

        val salesTimeHelp = ScreenDialogHelp.with(activity as FragmentActivity).apply {

            showCommonly = true
            showMonth = true
            showCustomize = false
            commonlyList.clear()
            activity?.let { context->
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.screen_today), 1))
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.screen_tomorrow), 2))
                commonlyList.add(ScreenDialogItemBean(context.getString(R.string.screen_next_seven_day), 3))
            }

            // clearScreen runs first, so a day choice and a month range are never both left set in
            // sendBean. For type 1, dayTime takes the key: 1 today, 2 tomorrow, 3 next seven days.
            commonlyAction = { i, commonlyKey ->
                clearScreen()
                if (commonlyKey == null) {
                    binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                } else {
                    binding.nextVisitTimeTv.text = commonlyKey.value
                    viewModel.sendBean.timeSearchType = 1
                    viewModel.sendBean.dayTime = commonlyKey.key
                }
                adapter.refresh()
                salesTimeDialog?.dismiss()
            }

            // Type 2 filters by the start and end stamps. An empty or null date only restores the
            // label, because clearScreen has already removed every time filter.
            monthAction = { startStamp, endStamp, date ->
                clearScreen()
                if (date == null || date.isEmpty()) {
                    binding.nextVisitTimeTv.text = getString(R.string.next_visit_time_text)
                } else {
                    binding.nextVisitTimeTv.text = date
                    viewModel.sendBean.timeSearchType = 2
                    viewModel.sendBean.startNextVisitTime = startStamp
                    viewModel.sendBean.endNextVisitTime = endStamp
                }
                adapter.refresh()
                salesTimeDialog?.dismiss()
            }
        }

        // Both dialogs are built once here and reused by onStatusClick and onSalesTimeClick.
        salesTimeDialog = salesTimeHelp.builder()
        // Both channels are observed through ActivityFragmentObserver, tied to this fragment's
        // lifecycle.
        LiveEventBus.get<String>("repair_visit").observe(this, ActivityFragmentObserver(this) as Observer<String>)
        LiveEventBus.get<String>("create_repair_order_success").observe(this, ActivityFragmentObserver(this) as Observer<String>)
    }
    /**
     * Resets only the four time fields; status and keywords are left unchanged.
     */
    private fun clearScreen(){
        viewModel.sendBean.timeSearchType =null
        viewModel.sendBean.dayTime =null
        viewModel.sendBean.startNextVisitTime =null
        viewModel.sendBean.endNextVisitTime =null
    }

    fun onSalesTimeClick(view: View) {
        salesTimeDialog?.show()
    }
    /**
     * When any permission is denied nothing happens. The visit dialog gets the item's current
     * status and resourceId.
     */
    fun handleOpenGpsResult(bean: RepairDispensedItemBean, allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                                if (allGranted) {
                                    recordVisitDialog?.show(bean.status, bean.resourceId, true)
                                }
    }

    fun onStatusClick(view: View) {
        statusDialog?.show()
    }



    companion object {
        private const val STATUS="status"
        /**
         * STATUS is put in the bundle only when the status is non-null, so initData then reads
         * null and applies no preset.
         */
        fun getInstance(status:String?): RepairBdFragment {
            val fragment = RepairBdFragment()
            val bundle = Bundle()
            status?.let { bundle.putString(STATUS, it) }
            fragment.arguments = bundle
            return fragment
        }
    }


}
