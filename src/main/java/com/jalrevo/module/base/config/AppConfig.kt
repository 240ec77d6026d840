/*
 * Keeps app-wide flags persisted through the serial delegate on the default MMKV store.
 */
package com.jalrevo.module.base.config

import androidx.annotation.Keep
import com.jalrevo.lib.cache.sp.serial
import com.tencent.mmkv.MMKV

@Keep
object AppConfig  {
    /**
     * 首次启动
     */
    var isFirstLaunch: Boolean? by serial(true, null, MMKV.defaultMMKV())
}
