/*
 * Runs an SMS verification step: sendCode asks the server for a code for a phone number, and
 * verifyCustomer submits the phone and entered code, then routes by the returned userTier. Both
 * requests show a progress dialog before the call, and each callback hides it; on failure the
 * server message is shown as a toast. Nothing here makes sendCode run before verifyCustomer.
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
import com.jalrevo.module.work.model.ReceiverBean
import com.jalrevo.module.work.model.VerifyCustomerBean
import com.jalrevo.module.work.model.VerifyCustomerSendBean
import com.jalrevo.module.work.utils.UrlUtils
import service.ServiceLocator
import callback.ApiResultCallback
import com.jeremyliao.liveeventbus.LiveEventBus

class VerificationCodeViewModel  constructor(application: Application) : BaseViewModel(application) {

    /**
     * Only ever set to true, once per successful sendCode. A failed send leaves it unchanged, so
     * observers learn of a failure only through the toast.
     */
    val phoneCode: MutableLiveData<Boolean> = MutableLiveData()

    fun sendCode(phone: String) {
        showProgressDialog()
        var receiverBean = ReceiverBean(phone, 1)
        HttpClient.getInstance().create(WorkApi::class.java).sendCode(receiverBean).subscribe(lifecycleOwner,
            object : ApiResultCallback<CommonEntry<Any>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showToast(e?.message)
                }

                override fun onSuccess(t: CommonEntry<Any>?) {
                    super.onSuccess(t)
                    phoneCode.value = true
                    hideProgressDialog()
                }

                // Left empty, so this view model keeps no Disposable for the request.
                override fun onSubscribe(disposable: Disposable) {
                }

            })
    }

    /**
     * context is used only by the tier 2 and 3 branches, which open the H5 page from it.
     * onboardingType is both sent to the server and passed on to whichever step follows.
     */
    fun verifyCustomer(context: Context,onboardingType: String, phone: String, smsCode: String) {
        showProgressDialog()
        var receiverBean =
            VerifyCustomerSendBean(onboardingType, phone, smsCode)
        HttpClient.getInstance().create(WorkApi::class.java).verifyCustomer(receiverBean).subscribe(lifecycleOwner,
            object : ApiResultCallback<CommonEntry<VerifyCustomerBean>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showToast(e?.message)
                }

                override fun onSuccess(t: CommonEntry<VerifyCustomerBean>?) {
                    super.onSuccess(t)
                    // The dialog is hidden before branching. It is gone even when entry is null or
                    // userTier matches no case, and in those cases nothing else happens.
                    hideProgressDialog()
                    val data = t?.entry
                    data?.let {
                        // tiers 0 and 1 continue with BVN, tiers 2 and 3 open the onboarding page
                        when (it.userTier) {
                            0, 1 -> {
                                var bundle = Bundle()
                                bundle.putString("on_boarding_type",onboardingType)
                                // The whole VerifyCustomerBean goes in the bundle under
                                // verify_customer, beside the onboarding type, to the /work/bvn
                                // route.
                                bundle.putSerializable("verify_customer", data)
                                startUri("/work/bvn", bundle)
                            }
                            2 -> {
                                ServiceLocator.getService(
                                    H5Service::class.java
                                ).open(context,UrlUtils.getUrl(data.memberId, onboardingType, 1,1))
                                // Tiers 2 and 3 differ only in the last getUrl argument, 1 versus
                                // 2. Both post true on on_boarding_succeeded after the open call
                                // returns.
                                LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).post(true)
                            }
                            3 -> {
                                ServiceLocator.getService(
                                    H5Service::class.java
                                ).open(context,UrlUtils.getUrl(data.memberId, onboardingType, 1,2))
                                LiveEventBus.get("on_boarding_succeeded", Boolean::class.java).post(true)
                            }
                        }
                    }


                }

                override fun onSubscribe(disposable: Disposable) {
                }

            })
    }


}
