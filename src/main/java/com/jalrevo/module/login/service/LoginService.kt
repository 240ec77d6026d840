/*
 * Implements the login service registered for ILoginService. It reads login state from a token
 * kept in MMKV, sends the phone and aggregator email OTP requests, logs out, and routes to the
 * landing and login pages. Network calls go through LoginApi instances created by HttpClient and
 * are bound to the given LifecycleOwner. Results go back through the caller's nullable
 * ILoginCallback. Logging out clears the stored token and user, then reopens the login page
 * through the service looked up from ServiceLocator.
 */
package com.jalrevo.module.login.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import callback.ApiResultCallback
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.login.ILoginService
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.OtpParam
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable
import service.ServiceLocator

@Service(function = [ILoginService::class])
internal class LoginService : ILoginService {


    override fun isLogin(): Boolean {
        // Logged in means a "sp_token" value is stored that differs from the default returned when
        // the key is absent; nothing here checks whether the token is still valid.
        return MMKV.defaultMMKV().deserialize("sp_token", String::class.java, "") != ""
    }

    override fun logOut(owner: LifecycleOwner) {
        // Only XActivity owners get the progress dialog and the error toast; any other owner runs
        // the same request with no visible feedback.
        if (owner is XActivity<*, *>) {
            owner.showProgressDialog()
        }
        HttpClient.getInstance().create(LoginApi::class.java)
            .logOut()
            .subscribe(owner, object : ApiResultCallback<CommonEntry<BooleanModel>>() {

                override fun onSubscribe(disposable: Disposable?) {}

                override fun onSuccess(booleanModelCommonEntry: CommonEntry<BooleanModel>) {
                    super.onSuccess(booleanModelCommonEntry)
                    if (owner is XActivity<*, *>) {
                        owner.hideProgressDialog()
                    }
                    // The token and user are cleared only when the server reports success; on a
                    // failed envelope the dialog is hidden but the local session stays as it was.
                    if (booleanModelCommonEntry.isSuccess) {
                        remove("sp_token")
                        ServiceLocator.getService(IUserService::class.java).removeUser()
                        ServiceLocator.getService(ILoginService::class.java).startLogin(AppContextHolder.context,
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    if (owner is XActivity<*, *>) {
                        owner.hideProgressDialog()
                        owner.showErrorToast(e.message)
                    }
                }
            })
    }

    override fun sendAggOtp(owner: LifecycleOwner,
                            account: String,
                            callback: ILoginService.ILoginCallback?) {
        // The aggregator OTP uses a separate base URL from H5UrlUtils, and its response has no
        // body, so success is reported with the fixed message "success" instead of a server
        // message.
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getAggBaseUrl())
            .create(LoginApi::class.java)
            .sendAggEmailOtp(account)
            .subscribe(owner, object : ApiResultCallback<CommonEntry<Void?>>() {
                override fun onSubscribe(disposable: Disposable?) {}

                override fun onSuccess(entry: CommonEntry<Void?>?) {
                    super.onSuccess(entry)
                    callback?.onResult(true, "success")
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // Both the exception and its message are nullable here, so the callback may
                    // receive a null message on failure.
                    callback?.onResult(false, e?.message)
                }
            })
    }


    override fun sendOtp(owner: LifecycleOwner,
                         account: String,
                         bizType: String,
                         callback: ILoginService.ILoginCallback?) {
        // The account is always sent with the "PHONE_NUMBER" type, and bizType is passed through
        // unchanged.
        val param = OtpParam(account, "PHONE_NUMBER", bizType)
        HttpClient.getInstance().create(LoginApi::class.java)
            .sendOtp(param)
            .subscribe(owner, object : ApiResultCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(disposable: Disposable?) {}

                override fun onSuccess(booleanModelCommonEntry: CommonEntry<BooleanModel>) {
                    super.onSuccess(booleanModelCommonEntry)
                    // The callback receives the entry's isResult flag together with the envelope's
                    // message. If the envelope has no entry, the callback is never called, so a
                    // caller waiting on it gets no result.
                    booleanModelCommonEntry.entry?.run {
                        callback?.onResult(this.isResult, booleanModelCommonEntry.message)
                    }
                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    callback?.onResult(false, e.message)
                }
            })
    }


    override fun startAbove(context: Context) {
        ServiceLocator.navigate(context, "/above")
    }

    override fun startLogin(context: Context, requestCode: Int?) {
        val bundle = Bundle()
        bundle.putString("pageName", "login")
        // With a request code, the route opens through the overload that takes it, plus two -1
        // arguments; without one, the plain overload is used. Both carry pageName "login" in the
        // bundle.
        requestCode?.run {
            ServiceLocator.navigate(context, "/rn/home", bundle, requestCode, -1, -1)
        } ?: let {
            ServiceLocator.navigate(context, "/rn/home", bundle)
        }

    }
}
