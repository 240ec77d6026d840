/*
 * Backs a paged list of waiting items: getWaitingList exposes a paged flow, and accept and refuse
 * send a decision for an item. Each sets refreshLiveData to true on success. getListRefuse loads a
 * list of RefuseDataBean into listRefuseData after first storing its showDialog flag. Every
 * request here goes through HttpClient with the base URL from H5UrlUtils.getNewBaseUrl(), read
 * again on each call.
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
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.RefuseDataBean
import com.jalrevo.module.work.model.WaitingItemBean
import com.jalrevo.module.work.params.AcceptParams
import com.jalrevo.module.work.params.RefuseParams
import com.jalrevo.module.work.params.WaitingPrams
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback

class WaitingViewModule(application: Application) : BaseViewModel(application) {

    /**
     * Shared by every page load. Any other fields a caller sets here apply to all later loads,
     * while pageIndex and pageSize are overwritten on each request.
     */
    val waitingPrams: WaitingPrams = WaitingPrams()

    val refreshLiveData = MutableLiveData<Boolean>()
    val listRefuseData = MutableLiveData<List<RefuseDataBean>>()

    /**
     * Holds the flag from the latest getListRefuse call. A second call made before the first
     * returns overwrites it, so observers of listRefuseData read the most recent value.
     */
    var showDialog = false
    var resourceId: String? = null

    // 等待接收
    fun getWaitingList(status: (State) -> Unit): Flow<PagingData<WaitingItemBean>> {
        // Each call builds a new Pager with its own cache, so the returned flow is meant to be
        // kept rather than requested again for each collection. The factory makes a fresh
        // DataListSource on every invalidation. Each load writes its page into waitingPrams with
        // size 20, matching PagingConfig: a load for pageNum 3 sends pageIndex 3 and pageSize 20,
        // plus whatever else waitingPrams holds. cachedIn(viewModelScope) keeps the loaded pages
        // for the life of this view model.
        return Pager(
            PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                DataListSource(getStatus = status, getCall = { pageNum ->
                    waitingPrams.pageIndex = pageNum
                    waitingPrams.pageSize = 20
                    HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
                        .waitingList(waitingPrams)
                })
            }
        ).flow.cachedIn(viewModelScope)
    }

    fun accept(acceptParams: AcceptParams) {
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .accept(acceptParams).subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<Any>>() {
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        showToast(e?.message)
                        hideProgressDialog()
                    }

                    override fun onSuccess(t: CommonEntry<Any>?) {
                        super.onSuccess(t)
                        // Only accept shows a success toast; refuse reports success solely through
                        // refreshLiveData.
                        showToast("Accept successfully")
                        refreshLiveData.value = true
                        hideProgressDialog()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }

                })
    }

    fun refuse(refuseParams: RefuseParams) {
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .refuse(refuseParams).subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<Any>>() {
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        showToast(e?.message)
                        hideProgressDialog()
                    }

                    override fun onSuccess(t: CommonEntry<Any>?) {
                        super.onSuccess(t)
                        refreshLiveData.value = true
                        hideProgressDialog()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }

                })
    }

    fun getListRefuse(showDialog: Boolean) {
        // Stored before the request, so the flag is already set when listRefuseData changes.
        this.showDialog = showDialog
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl()).create(WorkApi::class.java)
            .getListRefuse().subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<List<RefuseDataBean>>>() {
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        showToast(e?.message)
                        hideProgressDialog()
                    }

                    override fun onSuccess(t: CommonEntry<List<RefuseDataBean>>?) {
                        super.onSuccess(t)
                        // entry may be null, and a null list is posted as it is. Errors leave
                        // listRefuseData unchanged.
                        listRefuseData.value = t?.entry
                        hideProgressDialog()
                    }

                    override fun onSubscribe(disposable: Disposable) {
                    }

                })
    }

}
