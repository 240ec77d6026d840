/*
 * Serves the "/location/get" bridge call. It asks the host activity for fine and coarse location
 * permission. Once both are granted, it starts location updates through the ILocationServer found
 * by ServiceLocator and answers with the reported coordinates. A cancelled request or a refused
 * permission ends in a rejection instead.
 */
package com.jalrevo.module.location.bridge

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.permissionx.guolindev.PermissionMediator
import location.ILocationServer
import service.ServiceLocator

@Service(alias = ["/location/get"], function = [IBridge::class])
class LocationBridge : SyncBridge<Void>() {
    /**
     * Reply payload that keeps the coordinates as the strings the location server returns.
     */
    data class LocationBean(val latitude:String, val longitude:String)
    override fun onHandle(p: Void?, result: IBridgeCallback?) {
        if (activity is FragmentActivity) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // The lambda runs after the user answers; allGranted is true only when both
            // permissions are granted, so coarse-only access goes to the reject branch.
            PermissionMediator(activity as FragmentActivity).permissions(*permissions).request {
                    allGranted,grantedList,deniedList ->
                if (allGranted) {
                    val server = ServiceLocator.getService(ILocationServer::class.java)
                    server?.startLocationUpdates(activity, object : ILocationServer.LocationResultCallback {
                        override fun onCancel() {
                            // A cancelled location request is reported as a rejection carrying
                            // "cancel".
                            this@LocationBridge.handleReject("cancel")
                        }

                        override fun onResult(latitude: String, longitude: String) {
                            this@LocationBridge.handleSuccess(LocationBean(latitude,longitude))
                        }
                    })
                } else {
                    this@LocationBridge.handleReject("Get Location Permission Failed, Please Check Location Permission.")
                }
            }
        }
    }

}
