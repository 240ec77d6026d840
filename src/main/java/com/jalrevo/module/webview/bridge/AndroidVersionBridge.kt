/*
 * Answers the "/get/version" bridge call with the device's SDK level and the application's target
 * SDK, which is read from the current activity.
 */
package com.jalrevo.module.webview.bridge

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(alias = ["/get/version"], function = [IBridge::class])
class AndroidVersionBridge : SyncBridge<Void>() {
    override fun onHandle(bean: Void?, callback: IBridgeCallback?) {
        val activity = activity
        // Without an activity the target SDK cannot be read, so no result is sent back.
        if (activity != null) {
            handleSuccess(
                AndroidVersionBean(
                    android.os.Build.VERSION.SDK_INT,
                    activity.applicationInfo.targetSdkVersion
                )
            )
        }
    }
}
