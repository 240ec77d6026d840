/*
 * Builds a paged stream of closed repair items, fetching each page over HTTP with a request object
 * supplied by the caller. getRepairClosedList creates a Pager whose load lambda stamps the page
 * number and a size of 20 onto that object before each request. Because every source the factory
 * builds writes into the same object, filters set on it before a refresh apply to all later pages.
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
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.RepairClosedItemBean
import com.jalrevo.module.work.model.RepairClosedListSendBean
import kotlinx.coroutines.flow.Flow

class RepairClosedViewModel(application: Application) : BaseViewModel(application) {
    var choiceBdBean: ChoiceBdBean? = null

    /**
     * Declared var, so it can be replaced; a flow already built keeps the instance it was given.
     */
    var sendBean =
        RepairClosedListSendBean()


    fun getRepairClosedList(
        sendBean: RepairClosedListSendBean,
        status: (com.jalrevo.lib.paging.state.State) -> Unit
    ): Flow<PagingData<RepairClosedItemBean>> {
        return Pager(PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                DataListSource(
                    false,
                    status,
                    { page ->
                        sendBean.pageIndex = page
                        // Kept equal to the PagingConfig pageSize of 20 above.
                        sendBean.pageSize = 20
                        HttpClient.getInstance().create(WorkApi::class.java)
                            .getRepairClosedList(sendBean)
                    })
            }).flow.cachedIn(viewModelScope)
    }
}
