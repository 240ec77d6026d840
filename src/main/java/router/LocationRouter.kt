package router

import android.content.Context
import android.os.Bundle
import java.net.URLEncoder
import service.ServiceLocator

/**
 * Opens a link that the server or a page hands over (written from its callers; the tree has no
 * source for it): a web address opens in the app's web page (route "/web", extra "url" URL-encoded),
 * anything else (a route such as "/home/notifications", or a full uri) goes to
 * [ServiceLocator.navigate]. An empty link does nothing.
 */
object LocationRouter {

    @JvmStatic
    fun navigate(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val extras = Bundle()
            extras.putString("url", URLEncoder.encode(url, "UTF-8"))
            ServiceLocator.navigate(context, "/web", extras)
        } else {
            ServiceLocator.navigate(context, url)
        }
    }

    /** Same as [navigate]. */
    @JvmStatic
    fun open(context: Context?, url: String?) = navigate(context, url)
}
