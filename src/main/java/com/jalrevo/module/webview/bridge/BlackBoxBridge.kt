/*
 * Answers "/black_box/get" by passing the current activity to FMAgent.onEvent and returning its
 * result.
 */
package com.jalrevo.module.webview.bridge

import cn.zenbedex.android.shell.FMAgent

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(alias = ["/black_box/get"], function = [IBridge::class])
class BlackBoxBridge : SyncBridge<Void>() {
    override fun onHandle(bean: Void?, callback: IBridgeCallback?) {
        // A null result sends nothing back, while any exception is printed and reported as a
        // failure.
        try {
            val result = FMAgent.onEvent(activity)
            if (result != null) {
                handleSuccess(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleFail(e)
        }
    }
}
