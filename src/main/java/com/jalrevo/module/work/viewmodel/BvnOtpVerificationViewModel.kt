/*
 * Runs a two-step BVN check over WorkApi: applyBvnOtp asks the server to send an OTP, and
 * validateBvnByOtp submits it. Each call shows the progress dialog and hides it on both success
 * and error. Each then reports through separate LiveData fields for results and ServerExceptions.
 * Nothing here forces the two calls into order or blocks a repeat call while one is still running.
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
import com.jalrevo.module.work.model.ValidateBvnByOtpBean
import com.jalrevo.module.work.params.ApplyBvnOtpParams
import com.jalrevo.module.work.params.ValidateBvnByOtpParams
import callback.ApiResultCallback

class BvnOtpVerificationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set only when the response carries a non-null entry; an empty body hides the dialog but
     * notifies no observer.
     */
    var validateBvnLiveData = MutableLiveData<ValidateBvnByOtpBean>()
    var validateBvnErrorLiveData = MutableLiveData<ServerException>()
    /**
     * Holds failures of applyBvnOtp only, kept apart from validation errors so the screen can
     * react to each step separately.
     */
    var applyBvnOtpErrorLiveData = MutableLiveData<ServerException>()
    /**
     * Becomes true on any success, whatever the body contains; it never receives false.
     */
    var applyBvnOtpLiveData = MutableLiveData<Boolean>()

    fun applyBvnOtp(applyBvnOtpParams: ApplyBvnOtpParams) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).applyBvnOtp(applyBvnOtpParams)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(entry: CommonEntry<Any>?) {
                    super.onSuccess(entry)
                    applyBvnOtpLiveData.value = true
                    hideProgressDialog()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // A null exception posts nothing, though the dialog is still hidden below.
                    e?.let {
                        applyBvnOtpErrorLiveData.value = it
                    }
                    hideProgressDialog()
                }
            })
    }

    fun validateBvnByOtp(params: ValidateBvnByOtpParams) {
        showProgressDialog()

        HttpClient.getInstance().create(WorkApi::class.java).validateBvnByOtp(params)
            .subscribe(
                lifecycleOwner,
                object : ApiResultCallback<CommonEntry<ValidateBvnByOtpBean>>() {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(entry: CommonEntry<ValidateBvnByOtpBean>?) {
                        super.onSuccess(entry)
                        entry?.entry?.let {
                            validateBvnLiveData.value = it
                        }
                        hideProgressDialog()
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        e?.let {
                            validateBvnErrorLiveData.value = it
                        }
                        hideProgressDialog()
                    }
                })
    }
}
