/*
 * Answers a bridge request registered under the "/location/get" alias with the device's current
 * latitude and longitude. onHandle starts getCurrentLocation, which asks for fine and coarse
 * location permission. On refusal it reports a rejection with a localized tip; on grant it starts
 * high-accuracy updates on the fused provider. The first result removes the updates and reports
 * both coordinates, and a failed request removes them and reports the error. The client and both
 * callbacks live in fields so the success, failure and destroy paths all unregister the same
 * wrapper object.
 */
package com.jalrevo.lib.bridgewrapper.location

import android.Manifest
import android.annotation.SuppressLint
import android.os.Looper
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.didi.drouter.annotation.Service
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.bridgewrapper.R
import com.permissionx.guolindev.PermissionMediator
import java.lang.ref.WeakReference

@Service(
    alias = ["/location/get"],
    function = [IBridge::class]
)
class LocationBridge : SyncBridge<Void>() {
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * This wrapper is the object actually registered with the provider, so removeLocationUpdates
     * must be given it rather than mInnerCallback.
     */
    private var locationCallback: LocationCallbackReference? = null
    /**
     * Holds the real callback strongly, so the wrapper's weak reference can still reach it while
     * this bridge is alive.
     */
    private var mInnerCallback: LocationCallback? = null

    /**
     * Coordinates are strings; when lastLocation is null, calling toString on the nullable Double
     * produces the text "null" instead of failing.
     */
    @Keep
    data class LocationBean(val latitude: String?, val longitude: String?)

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        /**
         * Without an AppCompatActivity host there is nothing to request permissions from, so the
         * call returns and no result, failure or rejection is reported.
         */
        val activity = activity as? AppCompatActivity ?: return
        PermissionMediator(activity)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
                    val request = LocationRequest.create().apply {
                        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        // Asks for a fix every 10000 ms, accepting one as often as every 5000 ms,
                        // although only the first delivered result is used.
                        setInterval(10000)
                        setFastestInterval(5000)
                    }
                    mInnerCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)
                            // Only one fix is needed, so stop listening once it arrives
                            locationCallback?.let {
                                mFusedLocationClient?.removeLocationUpdates(it)
                            }
                            handleSuccess(
                                LocationBean(
                                    locationResult.lastLocation?.latitude.toString(),
                                    locationResult.lastLocation?.longitude.toString()
                                )
                            )
                            val msg = "Current location, Latitude:" + locationResult.lastLocation?.latitude + "Longitude:" + locationResult.lastLocation?.longitude
                        }
                    }
                    locationCallback = LocationCallbackReference(mInnerCallback)
                    // The cast holds because locationCallback was assigned just above, and the !!
                    // throws if the current thread has no Looper.
                    mFusedLocationClient?.requestLocationUpdates(request, locationCallback as LocationCallback, Looper.myLooper()!!)
                        ?.addOnFailureListener { error ->
                            locationCallback?.let {
                                mFusedLocationClient?.removeLocationUpdates(it)
                            }
                            handleFail(error)
                        }
                    // If the activity is destroyed before any fix arrives, updates are removed
                    // here so the provider stops calling back.
                    activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            locationCallback?.let {
                                mFusedLocationClient?.removeLocationUpdates(it)
                            }
                        }
                    })
                } else {
                    handleReject(activity.getString(R.string.location_tips))
                }
            }
    }

    override fun onHandle(param: Void?, callback: IBridgeCallback?) {
        getCurrentLocation()
    }

    /**
     * Forwards provider callbacks to a weakly held target, so the registration does not by itself
     * keep that target reachable. Once the target has been collected, both callbacks are silently
     * dropped.
     */
    class LocationCallbackReference(locationCallback: LocationCallback?) : LocationCallback() {
        private val mLocationCallbackRef: WeakReference<LocationCallback?> = WeakReference(locationCallback)

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            val locationCallback = mLocationCallbackRef.get()
            locationCallback?.onLocationAvailability(locationAvailability)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val locationCallback = mLocationCallbackRef.get()
            locationCallback?.onLocationResult(locationResult)
        }

    }

}
