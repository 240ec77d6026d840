/*
 * Handles "/page/open" bridge calls that carry a PathParam. A null param or a null path is
 * rejected through handleIllegalArgument. Otherwise the path, the extra params map and the
 * callback are passed on to gotoPage.
 */
package com.jalrevo.lib.bridgewrapper.page

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.bridge.param.PathParam
import service.ServiceLocator

@Service(
    alias = ["/page/open"],
    function = [IBridge::class]
)
open class RouterBridge : SyncBridge<PathParam>() {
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

    /**
     * Overridable hook. This default navigates by path alone and ignores both the map and the
     * callback.
     */
    open fun gotoPage(path: String, map: Map<String, Any>?, callback: IBridgeCallback?) {
        ServiceLocator.navigate(activity, path)
    }
}
