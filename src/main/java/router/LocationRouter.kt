package router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.didi.drouter.router.RouterCallback
import h5.H5Service
import service.ServiceLocator

/**
 * Opens what a link names: a web address in the app's web page (H5Service), an app link
 * `palm://promoter/<route>?<query>` at its route (the query reaches the page as extras, as DRouter
 * passes a route's query), and a bare route such as "/main" as it is.
 */
object LocationRouter {
    const val SCHEME = "palm"
    const val HOST = "promoter"

    @JvmStatic
    fun open(context: Context?, url: String?) {
        // Surrounding spaces are trimmed, so a null, empty or blank link opens nothing.
        val target = url?.trim()
        if (target.isNullOrEmpty()) return
        if (isWebUrl(target)) {
            ServiceLocator.getService(H5Service::class.java).open(context, target)
        } else {
            ServiceLocator.navigate(context, toRoute(target))
        }
    }

    @JvmStatic
    fun navigate(context: Context?, url: String?) = open(context, url)

    @JvmStatic
    fun openUrl(context: Context?, url: String?) = open(context, url)

    /** Opens the route of [url] and hands the page's result to [callback]. */
    @JvmStatic
    fun openForResult(context: Context?, url: String?, callback: RouterCallback.ActivityCallback) {
        val target = url?.trim()
        if (target.isNullOrEmpty()) return
        // Web links get no special handling here; they reach DRouter as they are.
        ServiceLocator.navigate(context, toRoute(target), callback = { resultCode: Int, data: Intent? ->
            callback.onActivityResult(resultCode, data)
        })
    }

    private fun isWebUrl(url: String): Boolean {
        // Only http and https count as web, in any case. A link without a scheme is treated as a
        // route.
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    /** `palm://promoter/web?url=x` -> `/web?url=x`; anything else stays. */
    private fun toRoute(url: String): String {
        val uri = Uri.parse(url)
        // Scheme and host are compared ignoring case; any other uri is passed to DRouter
        // unchanged.
        if (!SCHEME.equals(uri.scheme, true) || !HOST.equals(uri.host, true)) return url
        val query = uri.encodedQuery
        // The query stays percent-encoded as given and is left off when empty.
        return (uri.encodedPath ?: "/") + if (query.isNullOrEmpty()) "" else "?$query"
    }
}
