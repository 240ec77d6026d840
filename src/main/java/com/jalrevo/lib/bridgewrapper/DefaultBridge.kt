/*
 * Resolves a bridge by looking up the IBridge service that ServiceLocator holds under the given
 * path, and this lookup may yield null.
 */
package com.jalrevo.lib.bridgewrapper

import com.jalrevo.lib.bridge.BridgeWrapper
import com.jalrevo.lib.bridge.IBridge

import service.ServiceLocator

class DefaultBridge : BridgeWrapper() {
    override fun <T> bindBridge(clazz: Class<T>, path: String): IBridge? {
        return ServiceLocator.getService(IBridge::class.java, path)
    }
}
