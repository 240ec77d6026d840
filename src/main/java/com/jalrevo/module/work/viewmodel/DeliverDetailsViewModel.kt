/*
 * Loads one delivery detail by extractId and updates its express number over WorkApi, showing the
 * progress dialog during each request and hiding it on both outcomes. A failed detail load is
 * shown only as a toast. Update results go to the success and error LiveData fields for the screen
 * to observe.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.DeliverDetailBean
import com.jalrevo.module.work.model.UpdateExpressNoBean
import callback.ApiResultCallback

class DeliverDetailsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Receives entry?.entry directly, so a response without a body posts null and observers must
     * handle it.
     */
    val deliverDetailBeanMutableLiveData: MutableLiveData<DeliverDetailBean> = MutableLiveData()
    /**
     * Holds the update error message, which is null when the exception or its message is null.
     */
    val error: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the fixed text "success", so it serves as a completion signal rather than server
     * text.
     */
    val success: MutableLiveData<String> = MutableLiveData()

    fun deliverDetail(extractId: String) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .deliverDetail(extractId)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<DeliverDetailBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<DeliverDetailBean>?) {
                    super.onSuccess(entry)
                    deliverDetailBeanMutableLiveData.value = entry?.entry
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    showToast(e?.message)
                    hideProgressDialog()
                }
            })
    }

    /**
     * Wraps both ids in UpdateExpressNoBean, expressNo first, as the request body.
     */
    fun updateExpressNo(expressNo: String, extractId: String) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).updateExpressNo(
            UpdateExpressNoBean(
                expressNo, extractId
            )
        ).subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onSuccess(entry: CommonEntry<Any>?) {
                super.onSuccess(entry)
                success.value = "success"
                hideProgressDialog()
            }

            override fun onError(e: ServerException?) {
                super.onError(e)
                error.value = e?.message
                hideProgressDialog()
            }
        })
    }
}
