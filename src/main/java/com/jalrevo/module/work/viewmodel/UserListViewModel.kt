/*
 * Backs staff selection and device handover: two paged staff lists feed the picker, and two submit
 * calls send a chosen receiver to the server. Both paged lists rebuild their request from the
 * keyword lambda each time a new paging source is created, so a refresh uses the current search
 * text. Both submit calls show a progress dialog first and hide it on either outcome. On success
 * they post a LiveEventBus event, and the bulk call also opens a success page.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.BranchStaffBean
import com.jalrevo.module.work.model.DepartmentStaffBean
import com.jalrevo.module.work.model.DeviceListBean
import com.jalrevo.module.work.model.DeviceTransferSendBean
import com.jalrevo.module.work.model.TransferSubmitBean
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class UserListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * keyword is a function rather than a value, so it is evaluated again whenever the Pager
     * creates a fresh DataListSource, for example after a refresh.
     */
    fun getPagingData(
        keyword: () -> String?,
        status: (State) -> Unit
    ): Flow<PagingData<DepartmentStaffBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                DataListSource(false, status) {
                    HttpClient.getInstance().create(WorkApi::class.java)
                        .departmentStaff(keyword())
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Uses pages of 60 instead of 20. Only the keyword is read per source; type and
     * excludeMemberId stay fixed for the life of the returned Flow, so a different exclusion list
     * needs a new call to this method.
     */
    fun getBranchStaffPageData(
        keyword: () -> String?,
        type: Int?,
        excludeMemberId: List<String>?,
        status: (State) -> Unit
    ): Flow<PagingData<DepartmentStaffBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 60
            ),
            pagingSourceFactory = {
                DataListSource(true, status) {
                    HttpClient.getInstance().create(WorkApi::class.java)
                        .branchStaff(BranchStaffBean(keyword(), type, excludeMemberId))
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Transfers one device. On failure the dialog is hidden and the server message is shown as a
     * toast, and the screen stays open.
     */
    fun deviceTransfer(deviceId: String?, receiverMemberId: String?, receiverName: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .deviceTransfer(DeviceTransferSendBean(deviceId, receiverMemberId, receiverName))
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showToast(e?.message)
                }

                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    super.onSuccess(entry)
                    // Observers of this key hear about the single-device transfer; the bulk path
                    // below posts under a different key, transfer_succeeded.
                    LiveEventBus.get<Boolean>("transfer_device_succeeded").post(true)
                    hideProgressDialog()
                    finish()
                }
            })
    }

    /**
     * Bulk transfer of every device in deviceList to one receiver. name is not sent to the server;
     * it is only passed on to the success page.
     */
    fun transferSubmit(deviceList: List<DeviceListBean>, receiverMemberId: String, name: String) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .transferSubmit(TransferSubmitBean(deviceList, receiverMemberId))
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showToast(e?.message)
                }

                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    super.onSuccess(entry)
                    LiveEventBus.get("transfer_succeeded", Boolean::class.java).post(true)
                    val bundle = Bundle()
                    bundle.putString("transfer_details_user_name", name)
                    // The success route receives the receiver's name under
                    // transfer_details_user_name, after which this screen calls finish().
                    startUri("/work/transfer_success", bundle)
                    hideProgressDialog()
                    finish()
                }
            })
    }
}
