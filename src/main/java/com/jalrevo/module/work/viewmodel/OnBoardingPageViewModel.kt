/*
 * Builds a paged Flow of onboarding records filtered by type and agentStatus, loading 20 items per
 * page from processList. The Flow is cached in viewModelScope, so later collectors share the pages
 * already loaded while the ViewModel lives.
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
import com.jalrevo.module.work.model.AgentStatusBean
import com.jalrevo.module.work.model.OnBoardingBean
import kotlinx.coroutines.flow.Flow

class OnBoardingPageViewModel(application: Application) : BaseViewModel(application) {

    fun getPagingData(
        type: String,
        agentStatus: Int,
        phone: () -> String?,
        status: (State) -> Unit,
    ): Flow<PagingData<OnBoardingBean>> = Pager(PagingConfig(20)) {
        // status is handed to DataListSource as getStatus. phone() is called on every page
        // request, so a changed phone value applies from the next request onward.
        DataListSource(getStatus = status) { page ->
            HttpClient.getInstance().run {
                // The page size of 20 sent to the server matches PagingConfig(20).
                create(WorkApi::class.java).processList(
                    AgentStatusBean(agentStatus, phone(), page, 20),
                    type
                )
            }
        }
    }.flow.cachedIn(viewModelScope)
}
