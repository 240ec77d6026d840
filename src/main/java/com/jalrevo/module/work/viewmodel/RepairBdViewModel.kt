/*
 * Builds a paged stream of dispensed repair items, fetching each page over HTTP with a request
 * object supplied by the caller. getRepairDispensedList wraps that object in a Pager whose load
 * lambda writes the page number and a fixed size of 20 into it before every call. The flow is
 * cached in viewModelScope, so collecting it again reuses loaded pages while the view model lives.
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
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.RepairDispensedItemBean
import com.jalrevo.module.work.model.RepairDispensedSendBean
import kotlinx.coroutines.flow.Flow

class RepairBdViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Mutable default request; when passed in, paging overwrites its pageIndex and pageSize.
     */
    val sendBean =
        RepairDispensedSendBean()


    fun getRepairDispensedList(
        sendBean: RepairDispensedSendBean,
        status: (com.jalrevo.lib.paging.state.State) -> Unit
    ): Flow<PagingData<RepairDispensedItemBean>> {
        return Pager(PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                DataListSource(
                    false,
                    status,
                    { page ->
                        sendBean.pageIndex = page
                        // Matches PagingConfig's pageSize of 20; change both together.
                        sendBean.pageSize = 20
                        HttpClient.getInstance().create(WorkApi::class.java)
                            .getRepairDispensedList(sendBean)
                    })
            }).flow.cachedIn(viewModelScope)
    }
}
