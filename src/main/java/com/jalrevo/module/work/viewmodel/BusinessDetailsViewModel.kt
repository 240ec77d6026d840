/*
 * Loads one sales lead's detail and feeds its assign-record list into a Paging flow, while also
 * publishing the full detail through salesDetail. The DataSource is built with isPaging = false
 * and calls WorkApi.salesDetail with the lead id. Errors are shown as a toast.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.paging.DataSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.SalesDetailBean
import com.jalrevo.module.work.model.SalesDetailSendBean
import kotlinx.coroutines.flow.Flow

class BusinessDetailsViewModel(application: Application) :
    BaseViewModel(application) {

    // 销售详情
    val salesDetail = MutableLiveData<SalesDetailBean?>()

    /**
     * 分页拉取分配记录列表
     */
    fun salesDetail(
        leadsId: String?,
        status: (State) -> Unit
    ): Flow<PagingData<SalesDetailBean.AssignRecordListDTO>> {
        // isPaging = false is passed to DataSource, and its result mapping returns the whole
        // assign-record list.
        return Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
            DataSource(isPaging = false, status, {
                HttpClient.getInstance().create(WorkApi::class.java)
                    .salesDetail(SalesDetailSendBean(leadsId))
            }, { e, _ ->
                showErrorToast(e?.message)
            }, {
                // This is a side effect of the result mapping, so salesDetail is refreshed every
                // time the source loads, including on refresh.
                salesDetail.value = it?.entry
                // A null response, a null list or an empty list all map to emptyList; a non-empty
                // list is returned as it is.
                it?.entry?.assignRecordList?.takeIf {
                    it.isNotEmpty()
                } ?: emptyList()
            })
        })
            .flow
            .cachedIn(viewModelScope)
    }
}
