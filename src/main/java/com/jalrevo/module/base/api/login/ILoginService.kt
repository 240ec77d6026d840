/*
 * Login operations offered to other modules: opening the login screen, checking and ending the
 * session, and requesting one-time codes whose outcome is reported through ILoginCallback.
 */
package com.jalrevo.module.base.api.login

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface ILoginService {
    fun startLogin(context: Context, requestCode: Int? = null)

    fun startAbove(context: Context)

    fun isLogin(): Boolean

    fun logOut(lifecycleOwner: LifecycleOwner)

    fun sendAggOtp(
        lifecycleOwner: LifecycleOwner,
        account: String,
        callback: ILoginCallback?
    )

    fun sendOtp(
        lifecycleOwner: LifecycleOwner,
        countryCode: String,
        phoneNumber: String,
        callback: ILoginCallback?
    )

    interface ILoginCallback {
        // message is nullable, so callers must handle a missing text.
        fun onResult(isSuccess: Boolean, message: String?)
    }
}
