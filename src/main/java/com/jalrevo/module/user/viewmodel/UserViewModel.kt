/*
 * Runs the user account requests (phone change, password change, profile fetch and edit, break
 * switch) through UserApi. It turns their results into toasts, dialog states, LiveData values and
 * the cached "sp_user" JSON. Most calls show the progress dialog before they subscribe and hide it
 * in both onError and onSuccess; getUserInfo shows none. A successful profile fetch or edit pushes
 * the model to userLiveData and rewrites "sp_user", the cache that UserFragment reads on resume,
 * so both stay in step. Every request subscribes with lifecycleOwner.
 */
package com.jalrevo.module.user.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.entry.BooleanModel
import com.jalrevo.module.base.entry.Counter
import com.jalrevo.module.base.http.H5UrlUtils
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.XCustomDialog
import com.jalrevo.module.user.api.UserApi
import com.jalrevo.module.user.param.ModifyBreakSwitchReq
import com.jalrevo.module.user.param.ModifyUserParam
import cipher.PasswordCipher
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import callback.ApiResultCallback

class UserViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 用户信息
     */
    var userLiveData: MutableLiveData<UserModel> = MutableLiveData<UserModel>()

    /**
     * 是否开启休假模式
     */
    val breakSwitchLiveData = MutableLiveData<Boolean>()

    /**
     * Country data parsed from "sp_country_code". The field is kept between calls, so a later call
     * made when that key is missing reuses the earlier value.
     */
    private var counter: Counter? = null

    /**
     * Builds the full number from a four-character country prefix plus the digits with spaces
     * removed. For example, country code "GH" and "801 234 5678" give "02338012345678"; an unknown
     * or missing code falls back to "0234". When the result is false or the entry is missing, the
     * call only hides the progress dialog and shows no toast.
     */
    fun changeMobile(newMobile: String, otp: String) {
        showProgressDialog()
        (deserialize<String>("sp_country_code"))?.let {
            counter = Gson().fromJson(it, Counter::class.java)
        }
        var preMobile = "0234"
        when (counter?.countryCode) {
            "GH" -> preMobile = "0233"
            "TZ" -> preMobile = "0255"
        }
        val phoneNumber = "$preMobile${newMobile.replace(" ", "")}"
        val params = ModifyUserParam(
            otp = otp,
            mobile = phoneNumber
        )
        HttpClient.getInstance().create(UserApi::class.java)
            .changePhone(params)
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable?) {

                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e?.message)
                }

                override fun onSuccess(result: CommonEntry<BooleanModel>) {
                    super.onSuccess(result)
                    hideProgressDialog()
                    result.entry?.let {
                        if (it.isResult) {
                            val userStr: String? = deserialize<String>("sp_user")
                            val userModel = if (userStr == null) {
                                null
                            } else {
                                Gson().fromJson(userStr, UserModel::class.java)
                            }
                            // Only the phone number changes in the cached user; the stored number
                            // keeps the prefix, which fillSpaceMobile strips again for display.
                            userModel?.phoneNumber = phoneNumber
                            serialize("sp_user", Gson().toJson(userModel))
                            // The next step casts lifecycleOwner to XActivity, so this path throws
                            // ClassCastException when the owner is anything else. After the cast,
                            // RESULT_OK is set and the screen finishes.
                            showSuccessToast(result.message ?: "success")
                            (lifecycleOwner as XActivity<*, *>).setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Both passwords are sent only in the form that PasswordCipher.encrypt returns, and only the
     * password fields of ModifyUserParam are filled. A true result shows a toast and finishes; an
     * error shows the server message as a toast.
     */
    fun changePwd(oldPwd: String, newPwd: String) {
        showProgressDialog()
        val encryptedOldPwd = PasswordCipher.encrypt(oldPwd)
        val encryptedNewPwd = PasswordCipher.encrypt(newPwd)
        HttpClient.getInstance().create(UserApi::class.java)
            .changePassword(
                ModifyUserParam(
                    newPassword = encryptedNewPwd,
                    oldPassword = encryptedOldPwd
                )
            )
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    hideProgressDialog()
                    showErrorToast(e?.message)
                }

                override fun onSuccess(result: CommonEntry<BooleanModel>) {
                    super.onSuccess(result)
                    hideProgressDialog()
                    result.entry?.let {
                        if (it.isResult) {
                            showSuccessToast(result.message ?: "success")
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Runs without a progress dialog. A response with a null entry changes nothing. Otherwise the
     * model is published first and then cached as JSON, so the next UserFragment.onResume reads
     * the same data.
     */
    fun getUserInfo() {
        HttpClient.getInstance().create(UserApi::class.java)
            .getUserInfo()
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<UserModel>>() {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    showErrorToast(e?.message)
                }

                override fun onSuccess(t: CommonEntry<UserModel>) {
                    super.onSuccess(t)
                    t.entry?.let {
                        userLiveData.value = it
                        serialize("sp_user", Gson().toJson(it).toString())
                    }
                }
            })
    }

    /**
     * Sends to H5UrlUtils.getNewBaseUrl(), while the other requests here create UserApi without
     * withBaseUrl.
     */
    fun modifyBreakSwitch(switch: Int) {
        showProgressDialog()
        HttpClient.getInstance().withBaseUrl(H5UrlUtils.getNewBaseUrl())
            .create(UserApi::class.java)
            .modifyBreakSwitch(ModifyBreakSwitchReq(switch))
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<BooleanModel>?>() {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // Any error posts false, whatever switch value was requested.
                    breakSwitchLiveData.value = false
                    hideProgressDialog()
                    showErrorToast(e?.message)
                }

                override fun onSuccess(t: CommonEntry<BooleanModel>?) {
                    super.onSuccess(t)
                    // On success this posts the server's isResult, which is null when the response
                    // has no entry.
                    breakSwitchLiveData.value = t?.entry?.isResult
                    hideProgressDialog()
                }
            })
    }

    /**
     *
     * @param avatar 头像
     * @param firstName 名字
     * @param lastName 姓氏
     * @param email 邮箱
     * @param gender 性别
     * @param birthday 生日，格式 MM/dd/yyyy
     */
    fun modifyUserInfo(
        avatar: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        gender: Int? = null,
        birthday: String? = null,
        dialog: WeakReference<XCustomDialog<*>?>? = null
    ) {
        // Every argument is optional, and a null argument leaves that field unchanged in the local
        // cache after success. dialog is held through a WeakReference, so this call does not keep
        // the dialog alive.
        showProgressDialog()
        HttpClient.getInstance().create(UserApi::class.java)
            .modifyUserInfo(
                ModifyUserParam(
                    avatar = avatar,
                    birthday = birthday,
                    email = email,
                    gender = gender,
                    firstName = firstName,
                    lastName = lastName
                )
            )
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<BooleanModel>>() {
                override fun onSubscribe(d: Disposable?) {
                }

                override fun onError(e: ServerException?) {
                    super.onError(e)
                    // 弹窗点击更新按钮，失败时更新弹窗状态
                    hideProgressDialog()
                    // The toast runs when dialog is null or its referent has already been
                    // collected.
                    dialog?.get()?.showError(e?.message)
                        ?: showErrorToast(e?.message)
                }

                override fun onSuccess(result: CommonEntry<BooleanModel>) {
                    super.onSuccess(result)
                    // 弹窗点击更新按钮，成功时关闭弹窗
                    hideProgressDialog()
                    result.entry?.let {
                        if (it.isResult) {
                            val userStr: String? = deserialize<String>("sp_user")
                            // Only non-null arguments overwrite the cached model. With no cached
                            // user the model stays null, and null is what gets published and
                            // serialized.
                            val userModel =
                                if (userStr == null) null else Gson().fromJson(
                                    userStr,
                                    UserModel::class.java
                                )
                            if (avatar != null) {
                                // 修改本地存储的头像地址
                                userModel?.headImgUrl = avatar
                            }
                            if (birthday != null) {
                                // 修改本地存储的生日，解析失败时为 -1
                                userModel?.birthday = try {
                                    // Parses with Locale.ENGLISH in the device's default time
                                    // zone, so "03/15/1990" stores the epoch milliseconds of local
                                    // midnight on 15 March 1990. Parsing is lenient by default, so
                                    // "13/01/1990" rolls over to 1 January 1991 instead of falling
                                    // back to -1.
                                    val format: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
                                    format.parse(birthday).time
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                    -1L
                                }
                            }
                            if (email != null) {
                                // 修改本地存储的邮箱
                                userModel?.email = email
                            }
                            if (gender != null) {
                                // 修改本地存储的性别
                                userModel?.gender = gender
                            }
                            if (firstName != null) {
                                // 修改本地存储的姓名
                                userModel?.firstName = firstName
                            }
                            if (lastName != null) {
                                // 修改本地存储的姓氏
                                userModel?.lastName = lastName
                            }
                            // 触发数据变化livedata
                            userLiveData.value = userModel
                            // 弹窗点击更新按钮：关闭弹窗
                            dialog?.get()?.dismiss()
                            // The cache is written after observers and the dialog have been
                            // updated, and it holds the same patched model they received.
                            serialize("sp_user", Gson().toJson(userModel))
                        }
                    }
                }
            })
    }
}
