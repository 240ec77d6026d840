/*
 * Handles the "/page/chat" bridge call by passing the param's url and the current activity to
 * ServiceLocator.navigate. A null param or a null url ends the call early through
 * handleIllegalArgument, so navigate is only reached with a non-null url.
 */
package com.jalrevo.lib.bridgewrapper.page

import androidx.annotation.Keep
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import service.ServiceLocator

@Service(
    alias = ["/page/chat"],
    function = [IBridge::class]
)
class ChatBridge : SyncBridge<ChatBridge.ChatParam>() {
    @Keep
    data class ChatParam(val url: String?)

    override fun onHandle(param: ChatParam?, callback: IBridgeCallback?) {
        if (param == null) {
            handleIllegalArgument()
            return
        }
        if (param.url == null) {
            handleIllegalArgument("url is empty")
            return
        }
        ServiceLocator.navigate(activity, param.url)
    }
}
