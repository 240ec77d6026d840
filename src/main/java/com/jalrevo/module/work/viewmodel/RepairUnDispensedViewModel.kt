/*
 * Supplies the screen for unassigned repair orders with two things: a region list and a paged list
 * of orders. getAreaListByCountry fills the shared areaListByCountryBean list from the network and
 * shows a progress dialog until the call ends. getRepairUnDispensedList builds a Paging 3 flow
 * whose source writes the page index and size into the filter bean it is given before each
 * request. Because of that, the bean's pageIndex and pageSize change after every load.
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
import com.jalrevo.module.work.model.RepairUnDispensedItemBean
import com.jalrevo.module.work.model.RepairUnDispensedSendBean
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback

class RepairUnDispensedViewModel(application: Application) : BaseViewModel(application) {

    val areaListByCountryBean = mutableListOf<AreaListByCountryBean>()
    var choiceBdBean: ChoiceBdBean? = null

    /**
     * Default filter object the screen can fill in and pass to getRepairUnDispensedList; that
     * method only works on the bean it receives as its argument.
     */
    var sendBean = RepairUnDispensedSendBean()

    fun getAreaListByCountry() {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .getAreaListByCountry()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<List<AreaListByCountryBean>>>() {

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // The dialog is hidden on both the error path and the success path, so a
                    // failed call does not leave it on screen.
                    hideProgressDialog()
                }

                override fun onSuccess(entry: CommonEntry<List<AreaListByCountryBean>>?) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    // Clearing first makes repeated calls replace the list instead of appending to
                    // it; a null entry leaves the list empty.
                    areaListByCountryBean.clear()
                    entry?.entry?.let {
                        areaListByCountryBean.addAll(it)
                    }
                }
            })
    }

    /**
     * Each call creates a new Pager, so the caller should collect one returned flow; cachedIn
     * keeps loaded pages across configuration changes for the life of viewModelScope.
     */
    fun getRepairUnDispensedList(sendBean: RepairUnDispensedSendBean, status: (State) -> Unit): Flow<PagingData<RepairUnDispensedItemBean>> =
        Pager(
            PagingConfig(
                pageSize = 20
            )
        ) {
            DataListSource(false, status) { page ->
                sendBean.pageIndex = page
                // Kept equal to the PagingConfig pageSize of 20 so the server's page size matches
                // what the pager expects.
                sendBean.pageSize = 20
                HttpClient.getInstance().create(WorkApi::class.java).getRepairUnDispensedList(sendBean)
            }
        }.flow.cachedIn(viewModelScope)
}
