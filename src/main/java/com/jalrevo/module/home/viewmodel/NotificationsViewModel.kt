/*
 * Exposes a paged stream of notification items and a request that acts on all notifications at
 * once. getPagingData builds a Pager whose factory creates a new DataListSource on each refresh.
 * Each page is loaded through HomeApi.notifications with the page value from the source and a
 * fixed size of 20. The status callback is handed to the source, and cachedIn keeps the loaded
 * pages in viewModelScope so that collectors share them.
 */
package com.jalrevo.module.home.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.paging.DataListSource
import com.jalrevo.lib.paging.state.State
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.home.api.HomeApi
import com.jalrevo.module.home.model.NotificationSendBean
import com.jalrevo.module.home.model.NotificationsItemBean
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback

class NotificationsViewModel(application: Application) : BaseViewModel(application){
    /**
     * Nothing is published on success, and errors go only to the base callback.
     */
    fun clickAll() {
        HttpClient.getInstance().create(HomeApi::class.java).clickAll()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(b: Disposable) {
                }

                override fun onSuccess(t: CommonEntry<Any>?) {
                    super.onSuccess(t)

                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                }

            })
    }

    /**
     * Each call builds a separate Pager and cache, so repeated calls do not share loaded pages.
     */
    fun getPagingData(status: (state: State?) -> Unit): Flow<PagingData<NotificationsItemBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20
            ),
            pagingSourceFactory = {
                DataListSource(true, status){pages ->
                    HttpClient.getInstance().create(HomeApi::class.java).notifications(
                            NotificationSendBean(pages,20)
                        )!!

                }
            }
        ).flow.cachedIn(viewModelScope)
    }
}
