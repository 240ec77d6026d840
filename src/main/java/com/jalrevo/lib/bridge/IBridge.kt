package com.jalrevo.lib.bridge

import android.app.Activity
import com.google.gson.Gson
import com.jalrevo.lib.bridge.param.BridgeRequestParam

/**
 * A native capability that web pages and React Native call by path; implementations are
 * registered as DRouter services under their path.
 */
interface IBridge {
    /**
     * Every parameter is nullable, so an implementation has to cope with a missing activity,
     * request or callback.
     */
    fun start(activity: Activity?, request: BridgeRequestParam?, callback: IBridgeCallback?)

    fun execute(gson: Gson?)
}
