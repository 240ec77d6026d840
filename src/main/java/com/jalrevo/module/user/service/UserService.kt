/*
 * Implements IUserService, exposed through the @Service annotation, and caches the user as Gson
 * JSON under the "sp_user" key. getUserFromRemote fetches the user info, caches a non-null entry
 * through saveUser, then notifies the callback. getUserFromLocal, isLeader and removeUser read or
 * clear that same key.
 */
package com.jalrevo.module.user.service

import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.jalrevo.lib.cache.sp.deserialize
import com.jalrevo.lib.cache.sp.remove
import com.jalrevo.lib.cache.sp.serialize
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.module.base.api.user.IUserService
import com.jalrevo.module.base.api.user.model.UserModel
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.user.api.UserApi
import io.reactivex.disposables.Disposable
import callback.ApiResultCallback

@Service(function = [IUserService::class])
class UserService : IUserService {
    override fun saveUser(user: UserModel) {
        "sp_user".serialize(Gson().toJson(user))
    }

    override fun getUserFromLocal(): UserModel? {
        // Returns null when nothing is stored under "sp_user".
        return "sp_user".deserialize(String::class.java)?.let {
            return Gson().fromJson(it, UserModel::class.java)
        }
    }

    override fun getUserFromRemote(
        lifecycleOwner: LifecycleOwner?,
        callback: IUserService.IUserCallback?
    ) {
        // The request is tied to lifecycleOwner through subscribe, and each call builds a fresh
        // UserApi from the shared client.
        val api = HttpClient.SingletonHolder.instance.create(UserApi::class.java)
        api.userInfo
            .subscribe(lifecycleOwner, object : ApiResultCallback<CommonEntry<UserModel>>() {

                override fun onSubscribe(d: Disposable?) {

                }

                override fun onError(e: ServerException) {
                    super.onError(e)
                    // The callback receives only the exception message, which may be null.
                    callback?.onFail(e.message)
                }

                override fun onSuccess(t: CommonEntry<UserModel>) {
                    super.onSuccess(t)
                    // Only a non-null entry is cached, but the callback below still receives the
                    // entry even when it is null.
                    t.entry?.let {
                        saveUser(it)
                    }
                    callback?.onSuccess(t.entry)
                }
            })
    }

    override fun isLeader(): Boolean {
        // Gives false when no user is cached or its leader value is null.
        return getUserFromLocal()?.leader ?: false
    }

    override fun removeUser() {
        remove("sp_user")
    }

}
