/*
 * Backs a screen that assigns repair orders to a staff member. deptStaffList pages the staff list,
 * filtered by the keyword and queryType fields. assign and recordAssign send the chosen staff id
 * with the order ids, and each shows a progress dialog while the request runs. On success, each
 * posts true to its own LiveEventBus key, so other screens can react without holding a reference
 * to this view model.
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
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.AssignSendBean
import com.jalrevo.module.work.model.ChoiceBdBean
import com.jalrevo.module.work.model.RecordAssignSendBean
import kotlinx.coroutines.flow.Flow
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class SalesAssignViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read at each page load, so setting it and then asking the paging adapter to refresh applies
     * the new filter without building a new pager.
     */
    var keyword: String? = null
    var queryType = 0
    var position: Int? = null
    var bdUserId: Long? = null


    fun deptStaffList(status: (State) -> Unit): Flow<PagingData<ChoiceBdBean>> = Pager(
        PagingConfig(
            pageSize = 20
        )
    ) {
        // The page argument is ignored; every request sends only keyword and queryType.
        DataListSource(false, status) {
            HttpClient.getInstance().create(WorkApi::class.java).deptStaffList(keyword, queryType)
        }
    }.flow.cachedIn(viewModelScope)


    /**
     * The id is turned into text with toString, so a null id is sent as the string "null";
     * repairIds is passed unchanged.
     */
    fun assign(bdUserId: Long?, repairIds: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .assign(AssignSendBean(bdUserId.toString(), repairIds))
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    // Besides hiding the dialog, a failure shows a fixed message and posts no
                    // event.
                    showErrorToast("Assign failed")
                }

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    // Notifies any observer of the "distribution" key that the assignment
                    // succeeded.
                    LiveEventBus.get<Boolean>("distribution").post(true)
                }
            })
    }

    /**
     * Same flow as assign, but it sends a RecordAssignSendBean and posts to "repair_distribution"
     * instead.
     */
    fun recordAssign(bdUserId: Long?, repairIds: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .recordAssign(RecordAssignSendBean(bdUserId.toString(), repairIds))
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast("Assign failed")
                }

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    super.onSuccess(entry)
                    hideProgressDialog()
                    LiveEventBus.get<Boolean>("repair_distribution").post(true)
                }
            })
    }


}
