/*
 * Builds a paged device list as a Flow, with pages of 20 loaded by DataListSource through the work
 * API. The flow is cached in viewModelScope so collectors share the loaded pages.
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
import com.jalrevo.module.work.model.DeviceSendBean

class DeviceViewModel(application: Application) : BaseViewModel(application) {
    val deviceSendBean: DeviceSendBean = DeviceSendBean()
    fun deviceListV2(getDeviceSendBean: () -> DeviceSendBean, status: (state: State) -> Unit) = Pager(PagingConfig(pageSize = 20)) {
        DataListSource(getStatus = status) { params ->
            getDeviceSendBean().apply {
                pageIndex = params
            }.run {
                HttpClient.getInstance().create(WorkApi::class.java)
                        .deviceListV2(this)
            }
        }
    }.flow.cachedIn(viewModelScope)

}
