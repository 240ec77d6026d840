/*
 * Requests the QR code used for POS binding and exposes it through the qrCode LiveData. qrCode()
 * shows a progress dialog, calls WorkApi.qrCode with a lifecycle-bound ApiResultCallback, and
 * hides the dialog after either outcome. Errors are shown as a toast.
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
import com.jalrevo.module.work.model.QrCodeBean
import callback.ApiResultCallback

class BindPOSCodeViewModel (application: Application) : BaseViewModel(application)  {
    /**
     * qrCode() writes only non-null entries here, so a response without an entry leaves the last
     * value in place.
     */
    val qrCode = MutableLiveData<QrCodeBean?>()


    /**
     * 二维码
     */
    fun qrCode() {
        showProgressDialog()

        HttpClient.getInstance().create(
            WorkApi::class.java
        ).qrCode().subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<QrCodeBean>>(){
            override fun onSubscribe(disposable: Disposable?) {
            }

            override fun onError(e: ServerException?) {
                super.onError(e)
                showToast(e?.message)
                hideProgressDialog()
            }

            override fun onSuccess(data: CommonEntry<QrCodeBean>?) {
                super.onSuccess(data)
                // If the response or its entry is null, the update is skipped and observers are
                // not notified.
                if (data?.entry != null) {
                    qrCode.value = data.entry
                }
                hideProgressDialog()
            }
        })
    }
}
