/*
 * Provides a paged list of dispensed repairs. getRepairDispensedList wraps a DataListSource in a
 * Pager, and each load writes the requested page index and a page size of 20 into the given send
 * bean before it calls the list endpoint. The view model also holds choiceBdBean and a sendBean
 * instance that callers can fill and pass in.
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
import com.jalrevo.module.work.model.RepairDispensedItemBean
import com.jalrevo.module.work.model.RepairDispensedSendBean
import kotlinx.coroutines.flow.Flow

class RepairDispensedViewModule(application: Application) : BaseViewModel(application) {

    var choiceBdBean: ChoiceBdBean? = null

    fun getRepairDispensedList(sendBean: RepairDispensedSendBean, status: (state: State) -> Unit): Flow<PagingData<RepairDispensedItemBean>> {
        return Pager<Int, RepairDispensedItemBean>(PagingConfig(20)) {
            DataListSource(
                        getStatus = status,
                        getCall = { pageIndex ->
                            sendBean.pageIndex = pageIndex
                            sendBean.pageSize = 20
                            HttpClient.getInstance().create(WorkApi::class.java)
                                .getRepairDispensedList(sendBean)
                        }
                    )
        }.flow.cachedIn(viewModelScope)
    }

    val sendBean = RepairDispensedSendBean()
}
