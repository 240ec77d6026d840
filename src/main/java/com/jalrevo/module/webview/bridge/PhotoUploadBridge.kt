/*
 * Supplies the library's photo upload bridge with S3 access and secret keys fetched through
 * SecurityUtil. The debug or non-debug key pair is chosen from the app environment reported by
 * AppConfig.
 */
package com.jalrevo.module.webview.bridge

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.security.SecurityUtil

import config.AppConfig
import service.ServiceLocator

@Service(function = [IBridge::class], priority = 1, alias = ["/photo/upload"])
class PhotoUploadBridge : com.jalrevo.lib.bridgewrapper.photo.upload.PhotoUploadBridge() {
    private val buildService: AppConfig = ServiceLocator.getService(AppConfig::class.java)

    override fun getAccessKey(): String {
        return SecurityUtil.nativeGetS3Key(isDebug())
    }

    override fun getSecretKey(): String {
        return SecurityUtil.nativeGetS3Secret(isDebug())
    }

    /**
     * A null environment, or any value other than "pre", "gray" or "release", counts as debug. For
     * example, "dev" returns true.
     */
    override fun isDebug(): Boolean {
        val buildType = buildService.getEnvironment()
        if (buildType == null) {
            return true
        }
        return when (buildType) {
            "pre", "gray", "release" -> false
            else -> true
        }
    }
}
