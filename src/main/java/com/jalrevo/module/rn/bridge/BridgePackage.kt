/*
 * Registers the bridge with React Native by supplying one native module, BridgeManagerModule,
 * bound to the given context, and no view managers.
 */
package com.jalrevo.module.rn.bridge

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class BridgePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf<NativeModule>(BridgeManagerModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        // An empty list means this package adds no native UI components.
        return Collections.emptyList()
    }

}
