package com.jalrevo.module.work.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import callback.ApiResultCallback
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.CheckMsgAndOrderBean
import com.jalrevo.module.work.params.CheckMsgAndOrderParams
import com.jalrevo.module.work.params.SendMsgParams
import io.reactivex.disposables.Disposable

/**
 * Written from ApplyPOSStep0AddUserActivity (the first commit names it but does not hold it):
 * sends the new user's SMS code (POST /crm/assist/apply/pos/checkBvnAndSendMsg; true starts the
 * countdown) and checks it (POST /crm/assist/apply/pos/checkMsgAndOrder); errors show as toasts.
 */
class ApplyPOSStep0AddUserViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only ever set to true, on success. An error posts nothing, so the countdown does not start.
     */
    val sendCodeLiveData = MutableLiveData<Boolean>()
    val checkMsgAndOrder = MutableLiveData<CheckMsgAndOrderBean>()

    fun checkBvnAndSendMsg(mobile: String) {
        showProgressDialog()
        // The progress dialog is hidden on both success and error.
        HttpClient.getInstance().create(WorkApi::class.java)
            .checkBvnAndSendMsg(SendMsgParams().apply { this.mobile = mobile })
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    hideProgressDialog()
                    sendCodeLiveData.value = true
                }

                override fun onError(e: ServerException?) {
                    hideProgressDialog()
                    // Errors show only as a toast and reach no LiveData.
                    showErrorToast(e?.message)
                }
            })
    }

    fun checkMsgAndOrder(mobile: String, code: String) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .checkMsgAndOrder(CheckMsgAndOrderParams().apply { this.mobile = mobile; this.code = code })
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<CheckMsgAndOrderBean>>() {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(entry: CommonEntry<CheckMsgAndOrderBean>?) {
                    hideProgressDialog()
                    // A success with no entry posts nothing, so observers do not move on, though
                    // the progress dialog is hidden.
                    entry?.entry?.let { checkMsgAndOrder.value = it }
                }

                override fun onError(e: ServerException?) {
                    hideProgressDialog()
                    showErrorToast(e?.message)
                }
            })
    }
}
