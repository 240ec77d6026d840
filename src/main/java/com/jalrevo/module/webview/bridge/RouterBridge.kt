/*
 * Dispatches a page-open bridge call by checking which of three known path strings the requested
 * path contains. A login path starts the login flow in a fresh task, a scan path opens a page for
 * a result and reports the scanned string, and a map path opens a location picker that reports
 * coordinates or a cancel. Any other path is opened by the router without waiting for a result.
 * Outcomes go back through handleSuccess and handleReject. The checks run in order, so the first
 * path string found wins.
 */
package com.jalrevo.module.webview.bridge

import android.app.Activity
import android.content.Intent
import com.didi.drouter.annotation.Service
import com.didi.drouter.router.RouterCallback
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.module.base.api.login.ILoginService
import location.ILocationServer
import service.ServiceLocator
import router.LocationRouter

/**
 * Registered under the "/page/open" alias as an IBridge implementation with priority 1.
 */
@Service(
    alias = ["/page/open"], function = [IBridge::class],
    priority = 1
)
class RouterBridge : com.jalrevo.lib.bridgewrapper.page.RouterBridge() {

    override fun gotoPage(path: String, map: Map<String, Any>?, callback: IBridgeCallback?) {
        if (path.contains(PATH_LOGIN)) {
            val service = ServiceLocator.getService(ILoginService::class.java)
            // With no attached activity the login request is dropped and the callback is never
            // invoked.
            val activity = activity ?: return
            // NEW_TASK together with CLEAR_TASK clears the existing task before login starts, so
            // back navigation cannot return to earlier pages.
            service.startLogin(activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else if (path.contains(PATH_SCAN)) {
            LocationRouter.openForResult(activity, path, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // A non-OK result code, such as a user backing out, produces neither success
                    // nor rejection.
                    if (Activity.RESULT_OK == resultCode) {
                        // A missing result_type extra reads as RESULT_FAILED, so only an explicit
                        // 1 counts as success.
                        val result = data!!.getIntExtra(RESULT_TYPE, RESULT_FAILED)
                        if (result == RESULT_SUCCESS) {
                            val result = data.getStringExtra(RESULT_STRING)
                            handleSuccess(result)
                        }
                    }
                }
            })
        } else if (path.contains(PATH_MAP)) {
            ServiceLocator.getService(ILocationServer::class.java).pickLocationOnMap(activity, path, object : ILocationServer.LocationResultCallback {
                override fun onResult(latitude: String, longitude: String) {
                    // Coordinates arrive as strings and are wrapped unchanged in LocationBean.
                    handleSuccess(LocationBean(latitude, longitude))
                }

                override fun onCancel() {
                    handleReject("cancel")
                }

            })
        } else {
            LocationRouter.open(activity, path)
        }
    }

    data class LocationBean(val latitude: String, val longitude: String)

    companion object {
        const val PATH_LOGIN = "palm://promoter/login"
        const val PATH_SCAN = "palm://promoter/work/scan"
        const val PATH_MAP = "palm://promoter/map"

        const val RESULT_TYPE = "result_type"

        //定义两个常量，用在扫码回调中
        const val RESULT_SUCCESS = 1
        const val RESULT_FAILED = 2
        const val RESULT_STRING = "result_string"
    }
}
