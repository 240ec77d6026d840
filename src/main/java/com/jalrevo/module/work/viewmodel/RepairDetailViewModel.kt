/*
 * Loads and acts on one repair record. getRecordDetail builds a paged flow that fetches the record
 * once, publishes the whole record to recordDetail and hands its visit records to the pager.
 * getListRefuse fills listRefuseData with refusal options. refuse and accept each post to the new
 * base url, and on success broadcast a refresh on event_waiting_refresh and close the screen.
 * Every request shows the progress dialog first and hides it on both success and error.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.paging.DataSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.RecordDetailBean
import com.jalrevo.module.work.model.RecordNewDetailBean
import com.jalrevo.module.work.model.RefuseDataBean
import com.jalrevo.module.work.params.AcceptParams
import com.jalrevo.module.work.params.RefuseParams
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class RepairDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set as a side effect of each detail load, and set to null when the response or its entry is
     * missing.
     */
    val recordDetail = MutableLiveData<RecordDetailBean?>()
    val listRefuseData = MutableLiveData<List<RefuseDataBean>?>()

    /**
     * isWaiting picks the endpoint: true posts a RecordNewDetailBean with leadsId as resourceId to
     * the new base url, and false sends leadsId through the default client. cachedIn keeps loaded
     * data in viewModelScope, so a screen that collects again does not refetch.
     */
    fun getRecordDetail(isWaiting: Boolean, leadsId: String?, status: (state: State) -> Unit): Flow<PagingData<RecordDetailBean.VisitRecordListDTO>> {
        return Pager<Int, RecordDetailBean.VisitRecordListDTO>(PagingConfig(20)) {
            DataSource(
                isPaging = false,
                getStatus = status,
                getCall = {
                    // Waiting records are loaded from the new-detail endpoint on the H5 base url
                    if (isWaiting) {
                            HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
                                .recordNewDetail(RecordNewDetailBean().apply {
                                    this.resourceId = leadsId
                                })
                        } else {
                            HttpClient.getInstance().create(WorkApi::class.java)
                                .recordDetail(leadsId)
                        }
                },
                onError = { code: ServerException?, page: Int ->
                    showErrorToast(code?.message)
                },
                getEntryList = {
                    recordDetail.value = it?.entry
                    if (it == null || it.entry == null || it.entry.visitRecordList == null || it.entry.visitRecordList.isEmpty()) {
                        // A null at any level, or an empty visit list, yields an empty list
                        // instead of failing. recordDetail has already been assigned in either
                        // case.
                        emptyList()
                    } else {
                        it.entry.visitRecordList
                    }
                }
            )
        }.flow.cachedIn(viewModelScope)
    }


    /**
     * Holds the flag from the latest getListRefuse call and is overwritten on every call.
     */
    var showDialog = false
    /**
     * A null entry in the response sets listRefuseData to null rather than to an empty list.
     */
    fun getListRefuse(showDialog: Boolean) {
        this.showDialog = showDialog
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .getListRefuse()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<RefuseDataBean>?>?>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<List<RefuseDataBean>?>?) {
                    super.onSuccess(entry)
                    listRefuseData.value = entry?.entry
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // On failure listRefuseData keeps its previous value, and only a toast is
                    // shown.
                    showToast(e?.message)
                    hideProgressDialog()
                }
            })
    }



    /**
     * The screen closes only on success. An error leaves it open with a toast, so the user can try
     * again.
     */
    fun refuse(refuseParams: RefuseParams) {
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .refuse(refuseParams)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any?>?>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<Any?>?) {
                    super.onSuccess(entry)
                    // Posted before finish so that observers of the waiting list reload as this
                    // screen closes.
                    LiveEventBus.get<Boolean>("event_waiting_refresh").post(true)
                    hideProgressDialog()
                    finish()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    showToast(e?.message)
                    hideProgressDialog()
                }
            })
    }

    /**
     * Follows the same flow as refuse, but shows a confirmation toast before the refresh event.
     */
    fun accept(acceptParams: AcceptParams) {
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .accept(acceptParams)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any?>?>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<Any?>?) {
                    super.onSuccess(entry)
                    showToast("Accept successfully")
                    LiveEventBus.get<Boolean>("event_waiting_refresh").post(true)
                    hideProgressDialog()
                    finish()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    showToast(e?.message)
                    hideProgressDialog()
                }
            })
    }
}
