/*
 * Supplies a paged user list for the first POS application step. On each page load the page key
 * and a fixed size of 20 are written into the shared allowUserParams, which is then sent to
 * WorkApi.allowUserList. Load states reach the caller through the status callback, and any other
 * fields already set on allowUserParams are sent unchanged.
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
import com.jalrevo.module.work.model.AllowUserBean
import com.jalrevo.module.work.params.AllowUserParams
import kotlinx.coroutines.flow.Flow

/**
 * Desc: ApplyPOSStep1SelectUserVM
 */
class ApplyPOSStep1SelectUserViewModel(application: Application) :
    BaseViewModel(application) {
    // 用户列表请求参数
     val allowUserParams: AllowUserParams = AllowUserParams()

    /**
     * 分页拉取用户列表
     */
    fun allowUserList(status: (State) -> Unit): Flow<PagingData<AllowUserBean>> {
        // Each call builds a new Pager. cachedIn(viewModelScope) keeps loaded pages for collectors
        // that re-subscribe while the ViewModel lives.
        return Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
            DataListSource(getStatus = status) {
                // it is the page key supplied by DataListSource, and 20 matches PagingConfig's
                // pageSize.
                allowUserParams.pageIndex = it
                allowUserParams.pageSize = 20
                HttpClient.getInstance().create(WorkApi::class.java)
                    .allowUserList(allowUserParams)
            }
        })
            .flow
            .cachedIn(viewModelScope)
    }
}
