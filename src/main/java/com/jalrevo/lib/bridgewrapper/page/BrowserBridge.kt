/*
 * Handles the "/page/browser" bridge call, which is registered with DRouter as an IBridge service,
 * by opening the given url in an ACTION_VIEW intent started from the current activity. A null
 * param or a null url is reported through handleIllegalArgument, and nothing is launched.
 */
package com.jalrevo.lib.bridgewrapper.page

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(
    alias = ["/page/browser"],
    function = [IBridge::class]
)
class BrowserBridge : SyncBridge<BrowserBridge.BrowserParam>() {
    @Keep
    data class BrowserParam(var url: String?)

    override fun onHandle(param: BrowserParam?, callback: IBridgeCallback?) {
        if (param == null) {
            handleIllegalArgument()
            return
        }
        val url = param.url
        if (url == null) {
            handleIllegalArgument("url is empty")
            return
        }
        /**
         * Any non-null string is parsed here, including an empty one, and ACTION_VIEW leaves it to
         * the system to pick the app that handles the uri.
         */
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val activity = activity
        if (activity == null) {
            handleIllegalArgument("url is empty")
            return
        }
        activity.startActivity(intent)
    }
}
