/*
 * Exposes a paged Flow of orders, requesting orderList by page number with a size of 20 and
 * caching the stream in viewModelScope.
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
import com.jalrevo.module.work.model.OrderBean
import kotlinx.coroutines.flow.Flow

class RecordViewModel(application: Application) : BaseViewModel(application) {

    fun getPagingData(status: (State) -> Unit): Flow<PagingData<OrderBean>> {

        return Pager(PagingConfig(20)) {
            // status goes to DataListSource as getStatus. Only page and size are sent, with size
            // 20 matching PagingConfig(20), so no filter applies.
            DataListSource(getStatus = status) { page ->
                HttpClient.getInstance().run {
                    create(WorkApi::class.java).orderList(
                        page, 20
                    )
                }
            }

        }.flow.cachedIn(viewModelScope)
    }
}
