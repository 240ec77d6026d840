/*
 * Looks up a device by serial number and publishes either the result or the failure through
 * LiveData for the screen to observe. deviceCheck shows a progress dialog, then posts a
 * DeviceCheckBean built from sn to the work API. The subscription is tied to lifecycleOwner and
 * ends in one of two callbacks: onSuccess writes the payload into deviceListBean, and onError
 * writes the exception into serverException. Both paths hide the dialog afterwards.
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
import com.jalrevo.module.work.model.DeviceCheckBean
import com.jalrevo.module.work.model.DeviceListBean
import callback.ApiResultCallback

class DeviceTransferViewModel(application: Application) : BaseViewModel(application) {
    val deviceListBean: MutableLiveData<DeviceListBean> = MutableLiveData()
    val serverException: MutableLiveData<ServerException?> = MutableLiveData()
    fun deviceCheck(sn: String, isShowToast: Boolean = false) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
                .deviceCheck(DeviceCheckBean(sn))
                .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<DeviceListBean?>>() {
                    override fun onSubscribe(disposable: Disposable) {}
                    override fun onSuccess(entry: CommonEntry<DeviceListBean?>?) {
                        super.onSuccess(entry)
                        // A null entry or a null payload still sets deviceListBean to null, so
                        // observers receive that null too.
                        deviceListBean.value = entry?.getEntry()
                        hideProgressDialog()
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        // A null exception leaves serverException unchanged, so observers only see
                        // errors that carry an exception object.
                        e?.let { serverException.value = it }
                        // The toast is opt-in, and the default of false keeps errors visible only
                        // through serverException.
                        if (isShowToast) {
                            showToast(e?.message)
                        }
                        hideProgressDialog()
                    }
                })
    }

}
