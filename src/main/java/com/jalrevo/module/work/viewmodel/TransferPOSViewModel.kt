/*
 * Supplies a paged stream of devices fetched with getDeviceListV2, where each page request sends
 * whatever transferDeviceSendBean holds when the paging source is built.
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
import com.jalrevo.module.work.model.DeviceListBean
import com.jalrevo.module.work.model.TransferDeviceSendBean
import kotlinx.coroutines.flow.Flow

class TransferPOSViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read inside the source factory rather than captured once, so replacing it and then
     * refreshing makes the next source query with the new criteria.
     */
    var transferDeviceSendBean: TransferDeviceSendBean = TransferDeviceSendBean(null)

    /**
     * Each call builds a new Pager, and cachedIn keeps its loaded pages in viewModelScope so
     * collectors share them.
     */
    fun getPagingData(status: (State) -> Unit): Flow<PagingData<DeviceListBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                DataListSource(false, status) {
                    HttpClient.getInstance().create(WorkApi::class.java)
                        .getDeviceListV2(transferDeviceSendBean)
                }
            }
        ).flow.cachedIn(viewModelScope)
    }

}
