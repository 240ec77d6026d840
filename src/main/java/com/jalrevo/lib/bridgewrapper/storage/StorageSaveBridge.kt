/*
 * Handles storage and preferences save requests: parseArgs turns the request's JSON args into a
 * StorageParam, onHandle unpacks it, and saveStorage writes the value under its key through
 * serialize before reporting success.
 */
package com.jalrevo.lib.bridgewrapper.storage

import com.didi.drouter.annotation.Service
import com.google.gson.Gson
import com.jalrevo.lib.bridge.AsyncBridge
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.param.StorageParam
import com.jalrevo.lib.cache.sp.serialize

@Service(function = [IBridge::class, IBridge::class], alias = ["/storage/save", "/preferences/set"])
open class StorageSaveBridge : AsyncBridge<StorageParam>() {

    open fun saveStorage(key: String?, value: Any?) {
        if (key != null) {
            serialize(key, value)
            handleSuccess()
        } else {
            // A null key is rejected before anything is written.
            handleIllegalArgument("key is empty")
        }
    }

    override fun onHandle(arg: StorageParam?, callback: IBridgeCallback?) {
        if (arg != null) {
            saveStorage(arg.key, arg.value)
        } else {
            handleIllegalArgument()
        }
    }

    /**
     * Yields null when no Gson instance is given.
     */
    override fun parseArgs(gson: Gson?): StorageParam? {
        return gson?.fromJson(
            request?.args,
            StorageParam::class.java
        )
    }

}
