/*
 * Serves the undispensed-sales screen in two ways: getAreaListByCountry fetches the area list
 * through an Rx callback, showing a progress dialog until success or error, and refills
 * areaListByCountryBean in place; unDispensedList returns a cached paging flow whose source writes
 * the page index and a size of 20 onto the filter bean before calling WorkApi.unDispensedList. The
 * area list stays empty until that request succeeds, so it must be fetched before it is read.
 */
package com.jalrevo.module.work.viewmodel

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
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.UnDispensedSendBean
import com.jalrevo.module.work.model.UndispensedItemBean
import callback.ApiResultCallback
import kotlinx.coroutines.flow.Flow

class SalesUnDispensedViewModel(application: Application) : BaseViewModel(application) {
    var choiceBdBean: ChoiceBdBean? = null

    val unDispensedSendBean = UnDispensedSendBean()

    /**
     * A single mutable list, so references held elsewhere see the refresh; it is cleared and
     * refilled on success only.
     */
    val areaListByCountryBean = mutableListOf<AreaListByCountryBean>()

    fun getAreaListByCountry() {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).getAreaListByCountry()
            .subscribe(getLifecycleOwner(),
                object : ApiResultCallback<CommonEntry<MutableList<AreaListByCountryBean>>>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: CommonEntry<MutableList<AreaListByCountryBean>>?) {
                        super.onSuccess(t)
                        hideProgressDialog()
                        // Clearing first means a success with a null body or entry leaves the list
                        // empty rather than stale.
                        areaListByCountryBean.clear()
                        if (t != null && t.entry != null) {
                            areaListByCountryBean.addAll(t.entry)
                        }
                    }

                    override fun onError(errorMsg: ServerException?) {
                        super.onError(errorMsg)
                        // On error the list keeps its previous contents.
                        hideProgressDialog()
                    }
                })
    }

    fun unDispensedList(
        unDispensedSendBean: UnDispensedSendBean,
        status: (State) -> Unit
    ): Flow<PagingData<UndispensedItemBean>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 20)
        ) {
            // The caller's bean is mutated on each page load, so its filter fields at that moment
            // shape each request.
            DataListSource(getStatus = status, getCall = { pageIndex ->
                unDispensedSendBean.pageIndex = pageIndex
                unDispensedSendBean.pageSize = 20
                HttpClient.getInstance().create(WorkApi::class.java)
                    .unDispensedList(unDispensedSendBean)
            })
        }.flow.cachedIn(viewModelScope)
    }

}
