/*
 * Pages closed-sales records into the UI: a Pager builds a DataListSource whose call writes the
 * page index and a size of 20 onto the filter bean, then asks WorkApi.closeList for that page; the
 * flow is cached in viewModelScope so collectors share loaded pages.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.SalesClosedBean
import com.jalrevo.module.work.model.SalesClosedSendBdBean
import kotlinx.coroutines.flow.Flow

class SalesClosedViewModel(application: Application) : BaseViewModel(application) {

    var choiceBdBean: ChoiceBdBean? = null

    val salesClosedSendBdBean = SalesClosedSendBdBean()

    fun getCloseList(
        salesClosedSendBdBean: SalesClosedSendBdBean,
        status: (State) -> Unit
    ): Flow<PagingData<SalesClosedBean>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 20)
        ) {
            // The caller's bean is overwritten on each load, so whatever filter fields it holds
            // then go into that request; keep pageSize equal to PagingConfig's 20.
            DataListSource(getStatus = status, getCall = { pageIndex ->
                salesClosedSendBdBean.pageIndex = pageIndex
                salesClosedSendBdBean.pageSize = 20
                HttpClient.getInstance().create(WorkApi::class.java)
                    .closeList(salesClosedSendBdBean)
            })
        }.flow.cachedIn(viewModelScope)
    }

}
