/*
 * Provides two paged lists, customers and leads, as Flows cached in viewModelScope. Each is backed
 * by a DataListSource that calls the work API with pages of 20. Both methods write the page key
 * and size into the passed CustomParams in place, so a shared object such as customerParams keeps
 * the values of the last requested page.
 */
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
import com.jalrevo.module.work.params.CustomParams

class LeadViewModel(application: Application) : BaseViewModel(application) {
    val customerParams:CustomParams=CustomParams()
    fun queryCustomerList(params:CustomParams,status: (state: State) -> Unit) = Pager(PagingConfig(pageSize = 20)) {
        DataListSource(getStatus = status) {
            params.pageIndex =it
            // Kept equal to the PagingConfig pageSize of 20.
            params.pageSize =20
            HttpClient.getInstance().create(WorkApi::class.java)
                .customerList(params)
        }
    }.flow.cachedIn(viewModelScope)
    fun queryLeadList(params: CustomParams, status: (state: State) -> Unit) = Pager(PagingConfig(pageSize = 20)) {
        DataListSource(getStatus = status) {
            params.pageIndex =it
            // Same fixed size of 20 as PagingConfig, matching queryCustomerList.
            params.pageSize =20
            HttpClient.getInstance().create(WorkApi::class.java)
                .leadList(params)
        }
    }.flow.cachedIn(viewModelScope)

}
