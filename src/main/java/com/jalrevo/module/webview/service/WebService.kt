package com.jalrevo.module.webview.service

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.didi.drouter.annotation.Service
import h5.H5Service
import service.ServiceLocator

/**
 * The webview module's H5Service: opens a URL in the web page (WebActivity, route "/web"), which
 * reads the URL-encoded `url` extra and the `titleName` extra.
 */
@Service(function = [H5Service::class])
class WebService : H5Service {

    override fun open(context: Context?, url: String?) {
        open(context, url, null)
    }

    override fun open(context: Context?, url: String?, title: String?) {
        // A null or empty URL opens nothing.
        if (url.isNullOrEmpty()) return
        val extras = Bundle()
        extras.putString(KEY_URL, Uri.encode(url))
        // With no title the extra is left out, not set to null.
        if (title != null) {
            extras.putString(KEY_TITLE, title)
        }
        ServiceLocator.navigate(context, WEB_PATH, extras)
    }

    companion object {
        const val WEB_PATH = "/web"
        const val KEY_URL = "url"
        const val KEY_TITLE = "titleName"
    }
}
