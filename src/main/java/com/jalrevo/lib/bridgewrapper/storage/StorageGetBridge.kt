/*
 * Answers storage and preferences get requests by reading the value stored under the string key in
 * the default MMKV instance and returning it as the success result, while a null argument is
 * reported as illegal without any lookup.
 */
package com.jalrevo.lib.bridgewrapper.storage

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.StringStorageAsyncBridge
import com.jalrevo.lib.cache.sp.deserialize
import com.tencent.mmkv.MMKV

@Service(function = [IBridge::class, IBridge::class], alias = ["/storage/get", "/preferences/get"])
open class StorageGetBridge : StringStorageAsyncBridge<String>() {

    open fun getStorage(key: String): Any? {
        return MMKV.defaultMMKV().deserialize(
            key,
            clazz = Any::class.java
        )
    }

    override fun onHandle(arg: String?, callback: IBridgeCallback?) {
        if (arg != null) {
            handleSuccess(getStorage(arg))
        } else {
            handleIllegalArgument()
        }
    }
}
