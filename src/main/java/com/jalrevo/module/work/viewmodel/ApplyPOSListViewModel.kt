package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.AssistOrderListParams

/**
 * Written from ApplyPOSListFragment (the first commit names it but does not hold it): one tab of
 * assisted POS orders, paged from POST /crm/assist/apply/pos/assistOrderList with the filters
 * in [assistOrderListParams] as they stand when each page loads.
 */
class ApplyPOSListViewModel(application: Application) : BaseViewModel(application) {
    val assistOrderListParams = AssistOrderListParams()

    fun assistOrderList(status: (state: State) -> Unit) = Pager(PagingConfig(pageSize = 20)) {
        DataListSource(getStatus = status) { pageIndex ->
            assistOrderListParams.pageNum = pageIndex
            assistOrderListParams.pageSize = 20
            HttpClient.getInstance().create(WorkApi::class.java).assistOrderList(assistOrderListParams)
        }
    }.flow.cachedIn(viewModelScope)
}
