/*
 * Routes an ad click to its destination according to the ad's jump type. Type 01 navigates in-app
 * through ServiceLocator with extras taken from the query, 02 opens an H5 page on the base url,
 * and 03 sends an external ACTION_VIEW intent. Ads with no jump type or relative url do nothing,
 * and unknown types are ignored.
 */
package com.jalrevo.module.ads.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import h5.H5Service
import com.jalrevo.module.base.http.H5UrlUtils
import com.galviza.adsdk.data.local.entity.AdEntity
import service.ServiceLocator
import java.util.regex.Pattern

object JumpUtils {

    // Copies the query parameters of the url into a new Bundle
    private fun getBundle(url: String?): Bundle {
        val bundle = Bundle()
        if (url.isNullOrEmpty()) {
            return bundle
        }
        val uri: Uri = Uri.parse(url)
        uri.queryParameterNames.forEach { key ->
            bundle.putString(key, uri.getQueryParameter(key))
        }
        return bundle
    }

    fun isMatchUrl(cs: CharSequence?): Boolean {
        return cs?.isNotEmpty() == true && Pattern.matches("[a-zA-z]+://[^\\s]*", cs)
    }

    fun jump(adEntity: AdEntity, context: Context) {
        val jumpType = adEntity.jumpType?.takeIf { it.isNotEmpty() } ?: return
        if (adEntity.relativeUrl.isNullOrEmpty()) return
        when (jumpType) {
            "01" -> {
                if (!adEntity.relativeUrl.isNullOrEmpty()) {
                    // jumpParams is parsed as a URI, and each of its query parameters becomes a
                    // String extra in the bundle.
                    ServiceLocator.navigate(
                        context,
                        adEntity.relativeUrl,
                        getBundle(adEntity.jumpParams)
                    )
                }
            }
            "02" -> ServiceLocator.getService(H5Service::class.java)
                .open(context, H5UrlUtils.getUrl() + adEntity.relativeUrl)
            "03" -> if (isMatchUrl(adEntity.relativeUrl)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adEntity.relativeUrl)).apply {
                    // NEW_TASK lets the intent start from a context that is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        }
    }

}
