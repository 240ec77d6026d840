/*
 * Loads one order's details and sends an accept or reject decision for it. Both calls show a
 * progress dialog and subscribe through an ApiResultCallback bound to lifecycleOwner. Each call
 * hides the dialog on success or error and shows the server message as a toast on failure. A
 * successful decision posts true on the transfer_record event channel and then finishes the
 * screen.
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
import com.jalrevo.module.work.model.OrderDetailBean
import com.jalrevo.module.work.model.ProcessBean
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class TransferDetailsViewModel(application: Application) : BaseViewModel(application) {
    val mutableLiveData: MutableLiveData<OrderDetailBean> = MutableLiveData()

    fun orderDetail(orderId: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).orderDetail(orderId).subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<OrderDetailBean>>() {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(result: CommonEntry<OrderDetailBean>?) {
                super.onSuccess(result)
                // If the result or its entry is null, null is posted, so observers must handle an
                // empty detail.
                mutableLiveData.value = result?.entry
                hideProgressDialog()
            }

            override fun onError(error: ServerException?) {
                super.onError(error)
                hideProgressDialog()
                showToast(error?.message)
            }
        })
    }

    /**
     * The decision flag and orderId are sent together as one ProcessBean.
     */
    fun process(process: Boolean, orderId: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).process(ProcessBean(process, orderId)).subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(result: CommonEntry<Any>?) {
                super.onSuccess(result)
                hideProgressDialog()
                // Posted before finish() so that listeners on transfer_record are told of the
                // change; the value sent is always true.
                LiveEventBus.get("transfer_record", Boolean::class.java).post(true)
                finish()
            }

            override fun onError(error: ServerException?) {
                super.onError(error)
                hideProgressDialog()
                showToast(error?.message)
            }
        })
    }
}
