/*
 * Supplies bridges by looking up an IBridge in ServiceLocator under the given path.
 */
package com.jalrevo.module.base.bridge

import com.jalrevo.lib.bridge.BridgeWrapper
import com.jalrevo.lib.bridge.IBridge
import service.ServiceLocator

class DBridge : BridgeWrapper() {

    override fun <T:Any?> bindBridge(clazz: Class<T>, path: String): IBridge {
        // The lookup always requests IBridge whatever clazz is, so path alone selects the
        // instance.
        return ServiceLocator.getService(IBridge::class.java,path);
    }
}
