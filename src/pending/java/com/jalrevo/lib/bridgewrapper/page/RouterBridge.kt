package com.jalrevo.lib.bridgewrapper.page

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.RouterSyncBridge
import com.jalrevo.lib.bridge.param.PathParam
import navigation.ServiceLocator

@Service(
    alias = "/page/open",
    function = [IBridge::class]
)
open class RouterBridge : RouterSyncBridge<PathParam>() {
    override fun onHandle(param: PathParam?, callback: IBridgeCallback?) {
        if (param == null) {
            handleIllegalArgument()
            return
        }
        val path = param.path
        if (path == null) {
            handleIllegalArgument()
            return
        }
        gotoPage(path, param.params, callback)
    }

    open fun gotoPage(path: String, map: Map<String, Any>?, callback: IBridgeCallback?) {
        ServiceLocator.start(activity, path)
    }
}
