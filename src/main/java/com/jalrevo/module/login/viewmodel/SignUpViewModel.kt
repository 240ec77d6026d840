/*
 * Loads the selectable area list and registers new users. getAreaList replaces the cached
 * areaListByCountryBean with the server's list. signUp rewrites the password and mobile of the
 * given SignUpParam before sending it through LoginApi. On success it stores the token and user,
 * binds push and ads to the new member, routes to the sign-up result page and finishes. Both calls
 * show a progress dialog first and hide it in every callback path.
 */
package com.jalrevo.module.login.viewmodel

import android.app.Application

import io.reactivex.disposables.Disposable

import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.push.IPushService
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.model.AreaListByCountryBean
import com.jalrevo.module.login.api.LoginApi
import com.jalrevo.module.login.param.SignUpParam

import cipher.PasswordCipher

import service.ServiceLocator

import callback.ApiResultCallback

import ads.AdsServer

import appcontext.AppContextHolder

class SignUpViewModel(application : Application) : BaseViewModel(application) {

    /**
     * Each successful response clears this list before refilling it, so it holds only the latest
     * areas and is left empty when the entry is null. An error keeps the previous contents.
     */
    val areaListByCountryBean = mutableListOf<AreaListByCountryBean>()

    /**
     * get area
     */
    fun getAreaList() {
        showProgressDialog()
        HttpClient.getInstance().create(LoginApi::class.java)
            .getAreaList().subscribe(lifecycleOwner,
                object : ApiResultCallback<CommonEntry<MutableList<AreaListByCountryBean>>>() {
                    override fun onError(e: ServerException?) {
                        super.onError(e)
                        hideProgressDialog()
                    }

                    override fun onSuccess(mutableListCommonEntry: CommonEntry<MutableList<AreaListByCountryBean>>?) {
                        super.onSuccess(mutableListCommonEntry)
                        hideProgressDialog()
                        // Clearing happens before the null check, so a response without a list
                        // empties any earlier data.
                        areaListByCountryBean.clear()
                        if(mutableListCommonEntry?.entry != null){
                            areaListByCountryBean.addAll(mutableListCommonEntry.entry)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
    }

    fun signUp(param: SignUpParam) {
        showProgressDialog()
        // The caller's param is changed in place, so afterwards it holds the encrypted password
        // and the prefixed mobile.
        param.password = PasswordCipher.encrypt(param.password)
        // Spaces are removed and a fixed prefix added, so "55 12" becomes "02345512".
        param.mobile = "0234" + param.mobile.replace(" ", "")
        HttpClient.getInstance().create(LoginApi::class.java).signUp(param)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<UserModel>>() {
                // A failed sign-up leaves the session untouched and only shows the server message.
                override fun onError(e1: ServerException) {
                    super.onError(e1)
                    hideProgressDialog()
                    showToast(e1.message)
                }

                override fun onSuccess(userModelCommonEntry: CommonEntry<UserModel>) {
                    super.onSuccess(userModelCommonEntry)
                    // The dialog is hidden before the null check, so a response without an entry
                    // still dismisses it.
                    hideProgressDialog()
                    val entry = userModelCommonEntry.entry
                    // Without an entry nothing is stored and the screen stays open; no "agg" flag
                    // is written here, unlike both login paths.
                    if (entry != null) {
                        serialize("sp_token", entry.token)
                        val sUserService: IUserService = ServiceLocator.getService(IUserService::class.java)
                        sUserService.saveUser(entry)
                        val pushService: IPushService = ServiceLocator.getService(IPushService::class.java)
                        pushService.bindUser(null)
                        val adsServer = ServiceLocator.getService(AdsServer::class.java)
                        adsServer.bindMember(AppContextHolder.application, entry.memberId)

                        // Routes by path to the sign-up result page, then closes this screen.
                        startUri("/sign/result")
                        finish()
                        //register finish
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
