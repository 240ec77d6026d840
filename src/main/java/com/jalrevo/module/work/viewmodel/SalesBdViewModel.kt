/*
 * Pages the list of dispensed items for the sales staff screen. The filter bean passed to
 * dispensedList is changed in place before each request, and its page fields are overwritten every
 * time.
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
import com.jalrevo.module.work.model.DispensedSendBdBean
import com.jalrevo.module.work.model.SalesBdBean
import kotlinx.coroutines.flow.Flow

class SalesBdViewModel(application: Application) : BaseViewModel(application) {


    /**
     * Default filter the screen can fill and pass to dispensedList.
     */
    val dispensedSendBdBean: DispensedSendBdBean = DispensedSendBdBean()

    fun dispensedList(
        dispensedSendBdBean: DispensedSendBdBean,
        status: (State) -> Unit
    ): Flow<PagingData<SalesBdBean>> = Pager(PagingConfig(
        pageSize = 20
    )) {
        // The pager's page number becomes pageIndex on the bean, so after several loads the bean
        // holds the last page requested.
        DataListSource(false, status) { page ->
            dispensedSendBdBean.pageIndex = page
            // Matches the PagingConfig size of 20.
            dispensedSendBdBean.pageSize = 20
            HttpClient.getInstance().create(WorkApi::class.java).dispensedList(dispensedSendBdBean)
        }
    }.flow.cachedIn(viewModelScope)


}
