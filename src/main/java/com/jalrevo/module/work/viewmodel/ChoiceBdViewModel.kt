/*
 * Builds a paged list of ChoiceBdBean from one of two WorkApi endpoints, with keyword as a shared
 * filter that callers set before loading.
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
import kotlinx.coroutines.flow.Flow

class ChoiceBdViewModel(
    application: Application
) : BaseViewModel(application) {
    var keyword: String? = null


    /**
     * type 1 picks the leader list and any other value the staff list with queryType; status
     * forwards each load state, and keyword is read each time the request lambda runs, not when
     * getList is called.
     */
    fun getList(type: Int, queryType: Int,  status: (State) -> Unit?): Flow<PagingData<ChoiceBdBean>> {
        return Pager(PagingConfig(pageSize = 20)) {
            DataListSource(
                false, { status(it) }
            ) {
                if (type == 1) {
                    HttpClient.getInstance().create(WorkApi::class.java).deptLeaderList(keyword)
                } else {
                    HttpClient.getInstance().create(WorkApi::class.java).deptStaffList(keyword, queryType)
                }

            }
        }.flow.cachedIn(viewModelScope)
    }
}
