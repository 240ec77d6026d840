/*
 * Shows a paged, searchable staff list whose behaviour depends on the "to_user_type" extra read in
 * initData. Type 1 loads through getPagingData, and tapping a row opens a POS transfer dialog.
 * Other types load through getBranchStaffPageData: type 2 returns the tapped staff member to the
 * caller, and type 3 opens a device transfer dialog. Search and pull-to-refresh both copy the
 * search text into keyword and refresh the adapter, and the next load reads keyword through a
 * lambda.
 */
package com.jalrevo.module.work.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.state.PageStateAdapter
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.work.databinding.ModuleWorkActivityUserListBinding
import com.jalrevo.module.work.model.DepartmentStaffBean
import com.jalrevo.module.work.model.DeviceBean
import com.jalrevo.module.work.model.DeviceDetailBean
import com.jalrevo.module.work.ui.binder.UserItemBinder
import com.jalrevo.module.work.ui.dialog.TransferDeviceDialog
import com.jalrevo.module.work.ui.dialog.TransferPOSDialog
import com.jalrevo.module.work.viewmodel.UserListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Router(path = "/work/user_list")
class UserListActivity : XActivity<UserListViewModel, ModuleWorkActivityUserListBinding>() {

    private var transferPOSDialog: TransferPOSDialog? = null
    private var transferDeviceDialog: TransferDeviceDialog? = null
    val userItemAdapter = PagingMultiTypeAdapter<DepartmentStaffBean>()
    private var userItemBinder: UserItemBinder? = null
    private var deviceBean: DeviceBean? = null
    private var deviceDetailBean: DeviceDetailBean? = null
    var keyword: String = ""
    /**
     * Without a bundle this becomes null, so the branch-staff query runs and no tap action
     * matches.
     */
    private var type: Int? = 0
    private var memberId: String? = ""

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // A missing extra yields null, which is only tolerated when type is not 1, because
        // initView dereferences deviceBean with !! for type 1.
        deviceBean = bundle?.getSerializable("transfer_pos_list") as DeviceBean?
        type = bundle?.getInt("to_user_type",0)
        memberId = bundle?.getString("memberId","")
        deviceDetailBean = bundle?.getSerializable("device_detail_data") as DeviceDetailBean?

        initView()
        // The keyword lambda is evaluated on each load, so an empty search is sent as null and
        // later edits apply after refresh().
        if(type != 1){
            lifecycleScope.launch {
                viewModel.getBranchStaffPageData(
                    { if (keyword == "") null else keyword },
                    if(type == 2) 1 else 2, // 获取对应条件下的员工列表的传参
                    if(type == 2) null else listOf(deviceDetailBean?.memberId ?: ""), // 机具转让需要默认把机具拥有者的id给传入过滤
                    status = {
                        if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                            // The spinner stops on any terminal state (success, error, empty or no
                            // network), not only on success.
                            binding.userSrl.isRefreshing = false
                        }
                    },
                ).collectLatest { pagingData ->
                    userItemAdapter.submitData(pagingData)
                }
            }
        }else{
            // For type 1 the query gets no staff-type filter and no excluded member ids, only the
            // keyword.
            lifecycleScope.launch {
                viewModel.getPagingData(
                    { if (keyword == "") null else keyword },
                    status = {
                        if (it == State.REFRESH_SUCCEEDED || it == State.ERROR || it == State.EMPTY || it == State.NO_NETWORK) {
                            binding.userSrl.isRefreshing = false
                        }
                    },
                ).collectLatest { pagingData ->
                    userItemAdapter.submitData(pagingData)
                }
            }
        }
    }

    private fun initView() {
        // 按 type 创建对应的转让弹窗：1 转 POS，3 转设备
        if(type != 1){
            // Types 0 and 2 create no dialog, which matches the click handler, since it only shows
            // dialogs for types 1 and 3.
            if(type == 3){
                transferDeviceDialog = TransferDeviceDialog(this@UserListActivity, deviceDetailBean){
                    viewModel.deviceTransfer(deviceDetailBean?.deviceSn,deviceDetailBean?.memberId, it.memberId)
                }
            }
        }else{
            // The dialog receives the device count as a string, for example "3" for three entries
            // in deviceListBeans.
            transferPOSDialog = TransferPOSDialog(this, deviceBean!!.deviceListBeans.size.toString()) {
                viewModel.transferSubmit(deviceBean!!.deviceListBeans,it.memberId, it.name)
            }
        }

        // The memberId extra defaults to an empty string, or to null when there is no bundle.
        userItemBinder = UserItemBinder(memberId)
        // The binder must be registered before any PagingData is submitted, so that
        // DepartmentStaffBean rows can be bound.
        userItemAdapter.register(DepartmentStaffBean::class.java, userItemBinder!!)
        binding.userRv.apply {
            layoutManager = LinearLayoutManager(this@UserListActivity)
            // The footer reads the swipe-refresh flag through a lambda, so it sees the current
            // state each time.
            adapter = userItemAdapter.withLoadStateFooter(
                footer = PageStateAdapter(
                    binding.userRv,
                    userItemAdapter,
                    getRefresh = { binding.userSrl.isRefreshing }
                )
            )
        }
        binding.userSearchLl.binding.searchIconIv.visibility = View.GONE
        // Search and swipe share one path: store the text, then refresh, so the paging source
        // restarts with the new keyword.
        binding.userSearchLl.setSearchListener({
            keyword = binding.userSearchLl.text
            userItemAdapter.refresh()
        })
        binding.userSrl.setOnRefreshListener {
            keyword = binding.userSearchLl.text
            userItemAdapter.refresh()
        }

        // The three checks are separate ifs, but only one can match because type holds a single
        // value.
        userItemBinder?.setItemOnClickListener { position, item ->
            // 如果 type 等于 1，那么这个界面就由转 POS 流程调起
            // 此处实现二次弹窗
            if(type == 1){
                transferPOSDialog!!.show(item)
            }
            // 如果 type 等于 2，直接返回所选员工
            if(type == 2){
                handleResult(item)
            }
            // 如果 type 等于 3，弹出设备转让弹窗
            if(type == 3){
                transferDeviceDialog!!.show(item)
            }
        }
    }

    /**
     * The caller reads the chosen staff member under "user_item" with RESULT_OK, and the activity
     * then closes.
     */
    private fun handleResult(item: DepartmentStaffBean){
        val response = Intent()
        val bundle = Bundle()
        bundle.putSerializable("user_item",item)
        response.apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK,response)
        finish()
    }


    /**
     * The layout is inflated from the activity's own inflater.
     */
    override fun onCreateViewBinding() = ModuleWorkActivityUserListBinding.inflate(layoutInflater)
}
