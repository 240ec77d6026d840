/*
 * Maps the environment name from the AppConfig service to base addresses for four backends: H5
 * pages, the new API host, the aggregate portal and an in-app web link. Every getter switches on
 * the same string. Each of dev, daily, gray, pre and release picks its own host, and any other
 * value falls back to the release host.
 */
package com.jalrevo.module.base.http

import android.net.Uri
import service.ServiceLocator
import config.AppConfig

object H5UrlUtils {

    /**
     * Resolved once, when the object is first used. Every getter reads environment from this
     * instance at each call.
     */
    private val buildService: AppConfig = ServiceLocator.getService(AppConfig::class.java)

    /**
     * Matching is by exact string, so a value such as "Dev" falls through to the release branch.
     */
    fun getUrl(): String {
        return when (buildService.environment) {
            "dev" -> "https://h5-dev.shophub.example"
            "daily" -> "https://h5-daily.shophub.example"
            "gray" -> "https://h5-gray.shophub.example"
            "pre" -> "https://h5-pre.shophub.example"
            "release" -> "https://h5.shophub.example"
            else -> "https://h5.shophub.example"
        }
    }

    fun getNewBaseUrl(): String {
        return when (buildService.environment) {
            "dev" -> "https://ng-appci.qa-env.example"
            "daily" -> "https://ng-apptest.qa-env.example"
            "gray" -> "https://ng-m-pre.walletco-app.example"
            "pre" -> "https://ng-prem.walletco-app.example"
            "release" -> "https://ng-m.walletco-app.example"
            else -> "https://ng-m.walletco-app.example"
        }
    }

    fun getAggBaseUrl(): String {
        return when (buildService.environment) {
            "dev" -> "https://api-dev.shophub.example"
            "daily" -> "https://test-shop.qa-env.example"
            "gray" -> "https://preportal.shophub.example"
            "pre" -> "https://portal-pre.shophub.example"
            "release" -> "https://portal.shophub.example"
            else -> "https://portal.shophub.example"
        }
    }

    /**
     * Returns an app link instead of a plain host. Uri.encode percent-encodes the web address so
     * its colon, slashes and '#' stay inside the single url query value.
     */
    fun getAggUrl(): String {
        return when (buildService.environment) {
            "dev" -> "palm://promoter/web?url=" + Uri.encode("https://nile-dev.walletco.example/#/")
            "daily" -> "palm://promoter/web?url=" + Uri.encode("https://nile-daily.walletco.example/#/")
            "gray" -> "palm://promoter/web?url=" + Uri.encode("https://nile-gray.walletco.example/#/")
            "pre" -> "palm://promoter/web?url=" + Uri.encode("https://nile-pre.walletco.example/#/")
            "release" -> "palm://promoter/web?url=" + Uri.encode("https://nile.walletco.example/#/")
            else -> "palm://promoter/web?url=" + Uri.encode("https://nile.walletco.example/#/")
        }
    }
}
