/*
 * Registers React Native as a module that starts synchronously, without waiting and with no
 * dependencies. On init it loads the native libraries, then hands the React host's instance
 * manager to a debug hook when the application is a ReactApplication.
 */
package com.jalrevo.module.rn.module

import android.content.Context
import com.facebook.soloader.SoLoader
import com.jalrevo.xmodule.IModule
import com.facebook.react.ReactApplication
import com.facebook.react.ReactInstanceManager
import appcontext.AppContextHolder

class ReactModule : IModule {
    override fun name(): String = "ReactNative"

    override fun async() = false

    override fun needWait() = false

    override fun dependList(): List<String> ?= null

    override fun onInit() {
        val application = AppContextHolder.application
        // SoLoader must be set up before any React Native native code loads, so this runs first.
        SoLoader.init(application, false)
        if (application is ReactApplication) {
            // Reading reactInstanceManager makes the host create its manager if it has none yet.
            val client = (application as ReactApplication).reactNativeHost
            initializeFlipper(application, client.reactInstanceManager)
        }
    }

    override fun onTerminate() {

    }

    /**
     * 调试工具 Flipper
     */
    private fun initializeFlipper(
        context: Context,
        reactInstanceManager: ReactInstanceManager
    ) {
    }
}
