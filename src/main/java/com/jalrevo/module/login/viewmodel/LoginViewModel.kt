/*
 * Logs a user in by phone number with either a one-time code or a password, then sets up the
 * session and opens the main screen. login builds a LoginParam, sends it through LoginApi and
 * subscribes under the lifecycle owner. On success the callback stores the token and the user,
 * binds push and ads to the member, starts the main screen, remembers the number and finishes. On
 * error it only hides the dialog and shows the message.
 */
package com.jalrevo.module.login.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import io.reactivex.disposables.Disposable

import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.main.IMainService
import com.jalrevo.module.base.api.push.IPushService
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.LoginParam

import cipher.PasswordCipher

import service.ServiceLocator

import callback.ApiResultCallback

import ads.AdsServer

import appcontext.AppContextHolder

class LoginViewModel(application : Application): BaseViewModel(application) {

    /**
     * A loginType of 1 sends the otp and leaves password unset. Any other value sends the password
     * encrypted by PasswordCipher and leaves otp unset.
     */
    @SuppressLint("CheckResult")
    fun login(context: Context, mobile : String, password : String?, otp: String?,loginType : Int) {
        showProgressDialog()
        val param = LoginParam()
        // Spaces are stripped and a fixed prefix added, so "123 456" becomes "0234123456"; the raw
        // mobile is kept for the later account_number save.
        param.account = "0234" + mobile.replace(" ", "")
        if (loginType == 1) {
            param.otp = otp
        } else {
            param.password = PasswordCipher.encrypt(password)
        }
        HttpClient.getInstance().create(LoginApi::class.java).login(param)
            .subscribe(lifecycleOwner,  object : ApiResultCallback<CommonEntry<UserModel>>() {
                // On failure nothing is persisted and the screen stays open.
                override fun onError(e1: ServerException) {
                    super.onError(e1)
                    hideProgressDialog()
                    showToast(e1.message)
                }

                override fun onSuccess(userModelCommonEntry: CommonEntry<UserModel>) {
                    super.onSuccess(userModelCommonEntry)
                    val entry = userModelCommonEntry.entry
                    // A success with a null entry stores nothing, routes nowhere and does not
                    // finish.
                    if (entry != null) {
                        // false marks a normal session; AggLoginViewModule writes true to this
                        // key.
                        serialize("agg", false)
                        serialize("sp_token", entry.token)
                        val sUserService: IUserService = ServiceLocator.getService(IUserService::class.java)
                        sUserService.saveUser(entry)
                        val pushService: IPushService = ServiceLocator.getService(IPushService::class.java)
                        pushService.bindUser(null)

                        val adsServer = ServiceLocator.getService(AdsServer::class.java)
                        // The ads member binding uses the application context, not the screen
                        // context passed to login.
                        adsServer.bindMember(AppContextHolder.application, entry.memberId)
                        hideProgressDialog()

                        //route
                        val sMainService: IMainService = ServiceLocator.getService(IMainService::class.java)
                        sMainService.startMain(context)

                        // The unprefixed number is saved only after routing has started.
                        serialize("account_number", mobile)
                        finish()
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
