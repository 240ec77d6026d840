/*
 * Runs three onboarding server calls, each showing a progress dialog before the request and hiding
 * it in its callbacks. applyLv2New either opens an H5 page and posts on_boarding_succeeded, or
 * routes to /work/bvn_verification with the response bundled. sendCode chains bvnVerify into a
 * sendCode request to the first returned phone, storing that number in phoneNum and publishing the
 * verify entry through sendCodeSuccess. verifyCustomer submits phone, SMS code and bvn to
 * applyLv2, then opens the same H5 page, posts the event and finishes. Each subscription is bound
 * to lifecycleOwner, and results reach the UI through LiveData fields and LiveEventBus.
 */
package com.jalrevo.module.work.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import h5.H5Service
import io.reactivex.disposables.Disposable
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.work.api.WorkApi
import com.jalrevo.module.work.model.ApplyLv2Bean
import com.jalrevo.module.work.model.ApplyLv2NewBean
import com.jalrevo.module.work.model.ApplyLv2NewBlackBean
import com.jalrevo.module.work.model.BvnVerifyBean
import com.jalrevo.module.work.model.BvnVerifySendBean
import com.jalrevo.module.work.model.ReceiverBean
import com.jalrevo.module.work.utils.UrlUtils
import service.ServiceLocator
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class OnBoardingInfoViewModule(application: Application) : BaseViewModel(application) {

    /**
     * Set to the bvnVerify entry only after the follow-up sendCode request succeeds, so observers
     * know a code was sent to phoneNum.
     */
    val sendCodeSuccess = MutableLiveData<BvnVerifyBean>()
    /**
     * Holds the first number from the latest non-empty bvnVerify phoneList; it stays empty until
     * sendCode reaches that point and is overwritten on each such call.
     */
    var phoneNum: String = ""
    /**
     * Receives the ServerException from a failed applyLv2New; a null exception is not posted.
     */
    val applyLv2NewErrorLiveData = MutableLiveData<ServerException>()
    /**
     * Submits applyLv2Bean and routes by the response; memberId and onBoardingType go into the H5
     * URL on one branch and into the bundle on the other.
     */
    fun applyLv2New(
        applyLv2Bean: ApplyLv2NewBean,
        memberId: String?,
        onBoardingType: String,
        context: Context,
        title: String
    ) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).applyLv2New(applyLv2Bean)
            .subscribe(this.lifecycleOwner,
                object : ApiResultCallback<CommonEntry<ApplyLv2NewBlackBean?>?>() {
                    override fun onSuccess(data: CommonEntry<ApplyLv2NewBlackBean?>?) {
                        super.onSuccess(data)
                        // A null response or null entry skips both branches, but the dialog is
                        // still hidden below.
                        data?.entry?.let { model ->
                            val approvalStatus = model?.approvalStatus
                            val hasBvnInfo = model?.hasBvnInfo
                            // A missing hasBvnInfo counts as true, so the H5 path needs
                            // approvalStatus exactly 2 and hasBvnInfo null or true. For example,
                            // status 2 with hasBvnInfo false, or status 1 with any value, takes
                            // the else branch.
                            if ((hasBvnInfo == null || hasBvnInfo) && approvalStatus != null && approvalStatus == 2) {
                                ServiceLocator.getService(H5Service::class.java).open(
                                    context,
                                    UrlUtils.getUrl(memberId, onBoardingType, 1, 1),
                                    title
                                )
                                // Broadcasts true under the on_boarding_succeeded key to any
                                // LiveEventBus observer of that key.
                                LiveEventBus.get(
                                    "on_boarding_succeeded", Boolean::class.java
                                ).post(true)
                            } else {
                                val bundle = Bundle()
                                // The whole response entry travels under up_gradation_data, so the
                                // target screen must read it with that key as a Serializable.
                                bundle.putSerializable("up_gradation_data", model)
                                bundle.putString("memberId", memberId)
                                bundle.putString("on_boarding_type", onBoardingType)
                                startUri("/work/bvn_verification", bundle)
                            }
                        }
                        hideProgressDialog()
                    }

                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        // This error path posts to applyLv2NewErrorLiveData and shows no toast,
                        // unlike the other two calls.
                        e?.let { applyLv2NewErrorLiveData.value = it }
                        hideProgressDialog()
                    }

                    // The empty override keeps no Disposable, so this call cannot be cancelled
                    // from here.
                    override fun onSubscribe(d: Disposable) {}
                })
    }

    /**
     * Runs bvnVerify and, if it returns phones, immediately requests a code for the first one;
     * middleName defaults to an empty string.
     */
    fun sendCode(
        bvn: String, firstName: String, lastName: String, memberId: String, middleName: String = ""
    ) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java).bvnVerify(
            BvnVerifySendBean(
                bvn, firstName, lastName, memberId, middleName
            )
        ).subscribe(this.lifecycleOwner, object : ApiResultCallback<CommonEntry<BvnVerifyBean>?>() {
            override fun onSuccess(bvnVerifyBean: CommonEntry<BvnVerifyBean>?) {
                super.onSuccess(bvnVerifyBean)
                val phoneList = bvnVerifyBean?.entry?.phoneList
                // With no phone to text, this hides the progress dialog and returns without
                // posting sendCodeSuccess.
                if (phoneList.isNullOrEmpty()) {
                    hideProgressDialog()
                    return
                }
                // Only index 0 is used, so for a list [a, b] phoneNum becomes a and b is ignored.
                phoneNum = bvnVerifyBean?.entry?.phoneList?.get(0)!!
                HttpClient.getInstance().create(WorkApi::class.java)
                    .sendCode(ReceiverBean(phoneNum, 2))
                    .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<Any?>?>() {
                        // An inner failure hides the dialog and shows the message; sendCodeSuccess
                        // is not set.
                        override fun onError(e: ServerException?) {
                            super.onError(e)
                            hideProgressDialog()
                            showToast(e?.message)
                        }

                        override fun onSuccess(data: CommonEntry<Any?>?) {
                            // Publishes the outer bvnVerify entry, not this response, which is
                            // only passed to super.
                            sendCodeSuccess.value = bvnVerifyBean?.entry
                            hideProgressDialog()
                            super.onSuccess(data)
                        }

                        override fun onSubscribe(d: Disposable) {}
                    })
            }

            // A failed bvnVerify never reaches the nested sendCode request, and phoneNum keeps its
            // earlier value.
            override fun onError(e: ServerException?) {
                super.onError(e)
                showToast(e?.message)
                hideProgressDialog()
            }

            override fun onSubscribe(d: Disposable) {}
        })
    }

    /**
     * Sends phone, smsCode and bvn to applyLv2 and ignores the response body, treating any success
     * as completion.
     */
    fun verifyCustomer(
        context: Context,
        onboardingType: String,
        memberId: String?,
        phone: String,
        smsCode: String,
        bvn: String?,
        title: String
    ) {
        showProgressDialog()
        HttpClient.getInstance().create(WorkApi::class.java)
            .applyLv2(ApplyLv2Bean(phone, smsCode, bvn))
            .subscribe(this.lifecycleOwner, object : ApiResultCallback<CommonEntry<Any?>?>() {
                override fun onSuccess(data: CommonEntry<Any?>?) {
                    super.onSuccess(data)
                    ServiceLocator.getService(H5Service::class.java).open(
                        context, UrlUtils.getUrl(memberId, onboardingType, 1, 1), title
                    )
                    LiveEventBus.get("on_boarding_succeeded", Boolean::class.java)
                        .post(true)
                    hideProgressDialog()
                    // finish comes last, after the page is opened, the event is posted and the
                    // dialog is hidden.
                    finish()
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showToast(e!!.message)
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

}
