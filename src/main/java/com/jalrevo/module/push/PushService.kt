/*
 * Registers and unregisters this device's push token with the server, and is exposed as the
 * IPushService implementation through the DRouter service annotation. bindUser sends a given token
 * directly or gets one through ActivityHelper.setToken, while unBindUser always gets it that way.
 * Both paths end in a fire-and-forget HTTP call.
 */
package com.jalrevo.module.push

import com.didi.drouter.annotation.Service
import com.jalrevo.module.base.api.push.IPushService
import com.jalrevo.module.base.http.HttpClient
import com.jalrevo.module.push.api.PushApi
import com.jalrevo.module.push.param.PushParam
import push.ActivityHelper
import io.reactivex.schedulers.Schedulers

@Service(function = [IPushService::class])
class PushService : IPushService {

    private fun register(firebaseToken: String) {
        val param = PushParam()
        param.firebaseToken = firebaseToken
        // The call is subscribed on the io scheduler with no handlers, so its response and errors
        // are not observed here.
        HttpClient.SingletonHolder.instance.create(PushApi::class.java)
            .register(param)
            .observable
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun unRegister(firebaseToken: String) {
        val param = PushParam()
        param.firebaseToken = firebaseToken
        HttpClient.SingletonHolder.instance.create(PushApi::class.java)
            .unRegister(param)
            .observable
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun bindUser(token: String?) {
        if (token != null) {
            register(token)
        } else {
            // No token passed in: fetch the current one first
            ActivityHelper.setToken {
                register(it)
            }
        }
    }

    override fun unBindUser() {
        ActivityHelper.setToken {
            unRegister(it)
        }
    }
}
