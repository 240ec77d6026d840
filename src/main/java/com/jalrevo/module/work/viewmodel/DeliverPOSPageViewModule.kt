/*
 * Pages process records from WorkApi filtered by findStatus, twenty per page.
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
import com.jalrevo.module.work.model.ProcessListBean
import kotlinx.coroutines.flow.Flow

class DeliverPOSPageViewModule(application: Application): BaseViewModel(application) {
    fun getPagingData(findStatus: String, status: (State) -> Unit): Flow<PagingData<ProcessListBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            DataListSource(false, status) {
                // The lambda argument is passed as the page value and 20 as the size, matching
                // pageSize so each request fills one page; cachedIn keeps loaded pages in
                // viewModelScope across collectors.
                HttpClient.getInstance().create(WorkApi::class.java).processList(findStatus, it, 20)
            }
        }.flow.cachedIn(viewModelScope)
    }
}
