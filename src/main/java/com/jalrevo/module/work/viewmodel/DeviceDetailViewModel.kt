/*
 * Fetches one device's details by deviceSn and deviceId, both nullable, and publishes them through
 * deviceDetailBean, showing the progress dialog until the response arrives.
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
import com.jalrevo.module.work.model.DeviceDetailBean
import callback.ApiResultCallback

class DeviceDetailViewModel(application: Application) : BaseViewModel(application) {

    val deviceDetailBean = MutableLiveData<DeviceDetailBean>()

    fun deviceDetail(deviceSn: String?, deviceId: String?) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .deviceDetail(deviceSn, deviceId)
            .subscribe(lifecycleOwner, object :
                ApiResultCallback<CommonEntry<DeviceDetailBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<DeviceDetailBean>?) {
                    super.onSuccess(entry)
                    // The dialog is hidden before the value is posted, the reverse order of the
                    // other view models, so observers run after it is gone.
                    hideProgressDialog()
                    // A response without a body posts null.
                    deviceDetailBean.value = entry?.entry
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    // Errors go only to a toast; no LiveData tells the screen that loading failed.
                    showToast(e?.message)
                }
            })
    }
}
