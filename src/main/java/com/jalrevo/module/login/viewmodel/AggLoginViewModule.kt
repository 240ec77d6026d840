/*
 * Signs a user in against the agg backend and, on success, stores the session and opens the agg
 * dashboard web page. aggLogin builds a LoginApi client on the agg base URL, hashes the password,
 * and subscribes under the view model's lifecycle owner. An error updates isShowOtp from the
 * server code, and a successful user goes to toPage. toPage persists the token, the agg flag and
 * the user as JSON, binds push, routes to the dashboard and finishes the screen.
 */
package com.jalrevo.module.login.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable

import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.push.IPushService
import com.jalrevo.module.login.exception.LoginErrorCode
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.model.AggLoginParam
import com.jalrevo.module.login.model.AggUserModel

import router.LocationRouter

import service.ServiceLocator

import security.KeyUtil

import callback.ApiResultCallback

/**
 * agg login
 */
class AggLoginViewModule(application: Application): BaseViewModel(application) {

    /**
     * Written only by a failed login: true when the server code equals CODE_AGG_LOGIN_EXPIRED
     * compared as a string, false for any other code.
     */
    var isShowOtp = MutableLiveData<Boolean>()

    fun aggLogin(context: Context,  loginName : String, loginPwd : String, verifyCode: String? = null) {
        showProgressDialog()
        val api = HttpClient.getInstance().withBaseUrl(H5UrlUtils.getAggBaseUrl()).create(LoginApi::class.java)
        // The password is MD5-hashed with a fixed prefix prepended, so only the hash is sent;
        // verifyCode stays null unless the caller passes one.
        api.aggLogin(AggLoginParam(loginName, KeyUtil.md5("@mp-7" + loginPwd), verifyCode)).subscribe(
            lifecycleOwner,
            object: ApiResultCallback<CommonEntry<AggUserModel>>() {
                override fun onError(e: ServerException?) {
                    super.onError(e)
                    showErrorToast(e?.message)
                    if(e != null) {
                        // A null exception leaves isShowOtp at its previous value.
                        isShowOtp.value = e.code == LoginErrorCode.CODE_AGG_LOGIN_EXPIRED.toString()
                    }
                    hideProgressDialog()
                }

                override fun onSuccess(entry: CommonEntry<AggUserModel>?) {
                    super.onSuccess(entry)
                    if (entry != null) {
                        if(entry.entry != null) {
                            toPage(context, entry.entry)
                        } else {
                            showErrorToast("unknown error")
                        }
                    }
                    // The login name is saved after the null checks, so it is stored even when the
                    // response carries no entry.
                    serialize("email_number", loginName)
                    hideProgressDialog()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * LoginViewModel writes false to the same "agg" key, so this true marks an agg session. The
     * user is stored as Gson JSON, push is bound with a null argument, and the dashboard path is
     * appended to the agg URL before the screen closes.
     */
    fun toPage(context: Context, entry : AggUserModel) {
        serialize("sp_token", entry.token)
        serialize("agg", true)
        serialize("user_data", Gson().toJson(entry))
        val sUserService: IPushService = ServiceLocator.getService(IPushService::class.java)
        sUserService.bindUser(null)
        hideProgressDialog()
        LocationRouter.open(context, H5UrlUtils.getAggUrl() + "dashboard")
        finish()
    }
}
