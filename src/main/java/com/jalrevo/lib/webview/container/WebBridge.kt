package com.jalrevo.lib.webview.container

import android.app.Activity
import android.webkit.JavascriptInterface
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridgewrapper.DefaultBridge
import com.jalrevo.lib.webview.dsbridge.CompletionHandler
import org.json.JSONObject

/**
 * The container's JS object: `bridgeToNative({group, id, args})` reaches the native bridge at
 * `/group/id`, and its BridgeResult JSON goes back to the page.
 */
class WebBridge(private val activity: Activity) {
    @JavascriptInterface
    fun bridgeToNative(msg: Any?, callback: CompletionHandler<String>) {
        // Only a JSON object is forwarded. For any other argument the callback is never answered.
        if (msg is JSONObject) {
            // A new DefaultBridge is made for each call, and its result string goes to the page
            // unchanged.
            DefaultBridge().b2n(activity, msg.toString(), object : IBridgeCallback {
                override fun resolved(result: String) {
                    callback.complete(result)
                }
            })
        }
    }
}
