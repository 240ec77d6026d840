/*
 * Exposes a paged list of special fee records. A Pager builds a DataListSource whose load callback
 * writes the page index and size into the shared specialFeeParams and calls the WorkApi list
 * endpoint with it. The resulting flow is cached in viewModelScope.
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
import com.jalrevo.module.work.model.SpecialFeeBean
import com.jalrevo.module.work.params.SpecialFeeParams
import kotlinx.coroutines.flow.Flow

class SpecialFeeApplicationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent with every page request. Each load overwrites its pageNum and pageSize, so its other
     * fields stay the same across pages.
     */
    val specialFeeParams = SpecialFeeParams()

    fun specialFeeList(status: (State) -> Unit): Flow<PagingData<SpecialFeeBean>> {
        return Pager(config = PagingConfig(pageSize = 20), pagingSourceFactory = {
            DataListSource(getStatus = status, getCall = { index ->
                specialFeeParams.pageNum = index
                specialFeeParams.pageSize = 20
                return@DataListSource HttpClient.getInstance().create(WorkApi::class.java).specialFeeList(specialFeeParams)
            })
        }).flow.cachedIn(viewModelScope)
    }
}
