/*
 * Handles the /ad/init bridge route by starting the ads service with the app context and the given
 * member id, then reporting success or failure.
 */
package com.jalrevo.module.rn.bridge

import android.app.Application
import ads.AdsServer
import appcontext.AppContextHolder
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import service.ServiceLocator

@Service(alias = ["/ad/init"], function = [IBridge::class])
class InitAdBridge : SyncBridge<InitAdBean>() {


    override fun onHandle(`object`: InitAdBean?, callback: IBridgeCallback?) {
        try {
            // A null payload skips init but still reports success, and any exception, including a
            // failed Application cast, reports failure.
            `object`?.let {
                ServiceLocator.getService(AdsServer::class.java)
                    .init(AppContextHolder.context as Application, it.memberId)
            }
            handleSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            handleFail()
        }

    }
}
