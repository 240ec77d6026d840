/*
 * Lets the user pick a point on a Google map and returns it to the caller as string latitude and
 * longitude extras. initData builds the map fragment. Its onMapReady then draws a default marker,
 * starts device location updates once location permission is granted, and fetches operating areas
 * to draw as polygons. Until the user taps the map, each location fix moves the marker and the
 * stored coordinates; after a tap, selectedLocation freezes them. handleResult checks the chosen
 * point with the area service and either returns it or shows an alert whose confirm also returns
 * it.
 */
package com.jalrevo.module.location.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.click.ClickRouter
import app.dialog.ClickBlockListener
import com.didi.drouter.annotation.Router
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.module.base.api.work.IWorkService
import com.jalrevo.module.base.api.work.model.AreaCheckBean
import com.jalrevo.module.base.ui.XActivity
import com.jalrevo.module.base.widget.dialog.XAlertDialog
import com.jalrevo.module.location.R
import com.jalrevo.module.location.databinding.ModuleLocationMapPageBinding
import com.permissionx.guolindev.PermissionMediator
import service.ServiceLocator
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import toast.ToastUtils

/**
 * 地图定位
 */
@Router(path = "/map")
class MapActivity : XActivity<BaseViewModel, ModuleLocationMapPageBinding>(),
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, OnMapReadyCallback {

    /**
     * Fallback point for the first marker, camera and title before any fix or tap. currentLatitude
     * and currentLongitude start from it, so a result carries it when nothing else was chosen.
     */
    private val DEFAULT_LOCATION = LatLng(
        6.5243793,
        3.3792057
    )
    /**
     * Zoom level used by every camera move in this class.
     */
    val mZoom = 15.0F // 缩放级别
    internal var mMap: GoogleMap? = null
    internal var mMarker: Marker? = null

    /**
     * Set by a map or marker tap and never cleared. Once it is true, location fixes no longer move
     * the marker or overwrite the coordinates below.
     */
    internal var selectedLocation: Boolean = false
    /**
     * The point sent to areaCheck and put in the result. Taps write it, and so do fixes until
     * selectedLocation is set.
     */
    internal var currentLatitude = DEFAULT_LOCATION.latitude
    internal var currentLongitude = DEFAULT_LOCATION.longitude

    private var edit: String? = "false"
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Kept so that onDestroy can pass this same instance to removeLocationUpdates.
     */
    private var locationCallback: LocationCallback? = null
    internal var moveCamera = true

    override fun initViewModel(): Class<out BaseViewModel> = BaseViewModel::class.java

    override fun onCreateViewBinding(): ModuleLocationMapPageBinding {
        return ModuleLocationMapPageBinding.inflate(layoutInflater)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // initData gets the page's extras: edit comes from the caller (e.g. the query of
        // palm://promoter/map?edit=true); only the exact string "true" shows the save button.
        edit = bundle?.getString("edit")
        initTitleBar()
        initMap()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMap?.clear()

        // Stops updates so that fixes arriving after destruction do not reach this activity's map
        // or binding.
        if (locationCallback != null) {
            mFusedLocationClient?.removeLocationUpdates(locationCallback!!)
        }
        locationCallback = null
    }

    /**
     * Returning true consumes the tap, so the map's default marker behavior does not run. The
     * marker's own position becomes the selection.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        binding?.titleBar?.setLeftTitle(marker.position.latitude.toString() + "," + marker.position.longitude.toString())

        currentLatitude = marker.position.latitude
        currentLongitude = marker.position.longitude
        selectedLocation = true
        return true
    }

    /**
     * Centers the tapped point at mZoom, moves the marker there and freezes the selection so later
     * fixes leave it alone.
     */
    override fun onMapClick(latLng: LatLng) {
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom))

        // Removing before adding keeps only one marker on the map.
        mMarker?.remove()
        mMarker = mMap?.addMarker(MarkerOptions().position(latLng))

        binding?.titleBar?.setLeftTitle(latLng.latitude.toString() + "," + latLng.longitude.toString())

        currentLatitude = latLng.latitude
        currentLongitude = latLng.longitude
        selectedLocation = true
    }

    /**
     * 初始化标题栏显示经纬度
     */
    private fun initTitleBar() {
        binding?.titleBar?.setLeftTitle(DEFAULT_LOCATION.latitude.toString() + "," + DEFAULT_LOCATION.longitude.toString())
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The fragment is created in code and added to R.id.map. commitAllowingStateLoss avoids
        // the exception a plain commit throws after state has been saved.
        val supportMapFragment =
            supportFragmentManager.beginTransaction().let {
                val mapFragment = SupportMapFragment.newInstance()
                it.add(R.id.map, mapFragment).commitAllowingStateLoss()
                mapFragment
            }
        // onMapReady runs once the map is loaded, and all map setup waits for it.
        supportMapFragment.getMapAsync(this)
        if ("true" == edit) {
            binding?.btnLayout?.visibility = View.VISIBLE
            binding?.saveBtn?.setOnClickListener(ClickBlockListener(this))
        } else {
            binding?.btnLayout?.visibility = View.GONE
        }
    }

    /**
     * Asks the work service whether the current point lies inside the area. innerBoundary is
     * compared with true, so a null value counts as outside and leads to the alert. A point inside
     * the area ends the page with its result.
     */
    fun handleResult() {
        lifecycleScope.launch {
            showProgressDialog()
            val workService = ServiceLocator.getService(IWorkService::class.java)
            workService?.areaCheck(this@MapActivity, currentLatitude, currentLongitude, object :
                IWorkService.IAreaCallback {
                override fun onSuccess(areaCheck: AreaCheckBean) {
                    if (true == areaCheck.innerBoundary) {
                        setActivityResult()
                    } else {
                        showAlertDialog()
                    }
                    hideProgressDialog()
                }

                override fun onFail(errorMsg: String) {
                    hideProgressDialog()
                    showErrorToast(errorMsg)
                }
            })
        }
    }

    /**
     * Returns the point as decimal strings with RESULT_OK and then closes the page. For example,
     * 6.5243793 becomes "6.5243793".
     */
    internal fun setActivityResult() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("result_latitude", currentLatitude.toString())
        bundle.putString("result_longitude", currentLongitude.toString())
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Listeners and the default marker are set before getCurrentLocation and getAreaList, which
     * both use mMap. getAreaList sends the coordinates held at this moment, which are the defaults
     * unless a fix or tap came first.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        mMarker = googleMap.addMarker(
            MarkerOptions()
                .position(DEFAULT_LOCATION)
        )

        mMap?.setOnMapClickListener(this)
        mMap?.setOnMarkerClickListener(this)
        mMap?.uiSettings?.isScrollGesturesEnabled = true
        mMap?.uiSettings?.isMyLocationButtonEnabled = true
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, mZoom))
        getCurrentLocation()
        getAreaList()
    }

    /**
     * Draws one non-clickable closed outline for a single area from points given in ring order.
     */
    internal fun addArea2Map(areaLatLngs: List<LatLng>) {
        mMap?.addPolygon(
            PolygonOptions()
                .clickable(false)
                .addAll(areaLatLngs)
                .strokeWidth(2f)
                .strokeColor(Color.parseColor("#FE5455"))
                .fillColor(Color.parseColor("#B363C778"))
                .strokeJointType(JointType.ROUND)
        )
    }

    /**
     * Uses areaCheck only for its operatingArea list. Each non-empty inner list is one area;
     * points with a null lat or lng are skipped, and the remaining points are drawn as one
     * polygon. The innerBoundary flag is not read here.
     */
    private fun getAreaList() {
        lifecycleScope.launch {
            showProgressDialog()
            ServiceLocator.getService(IWorkService::class.java)?.areaCheck(this@MapActivity, currentLatitude, currentLongitude, object :
                IWorkService.IAreaCallback {
                override fun onSuccess(areaCheck: AreaCheckBean) {
                    areaCheck.operatingArea?.let {
                        if (it.isNotEmpty()) {
                            for (areas in it) {
                                if (areas.isNotEmpty()) {
                                    val areaLatLngs: MutableList<LatLng> = mutableListOf()
                                    for (latlng in areas) {
                                        if (latlng.lat != null && latlng.lng != null) {
                                            areaLatLngs.add(LatLng(latlng.lat!!.toDouble(), latlng.lng!!.toDouble()))
                                        }
                                    }
                                    addArea2Map(areaLatLngs)
                                }
                            }
                        }
                    }
                    hideProgressDialog()
                }

                override fun onFail(errorMsg: String) {
                    hideProgressDialog()
                    showErrorToast(errorMsg)
                }
            })
        }
    }

    /**
     * The lint check is suppressed because the location calls are made only inside the granted
     * branch.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        PermissionMediator(this@MapActivity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    mMap?.isMyLocationEnabled = true
                    // Requests high-accuracy fixes at a 5000 ms interval.
                    val locationRequest = LocationRequest.Builder(5000)
                        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                        .build()

                    locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)
                            // A tapped point wins over device location, because once
                            // selectedLocation is true every fix is ignored.
                            if (selectedLocation) return
                            val lastLocation: Location? = locationResult.lastLocation
                            if (null != lastLocation) {
                                val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
                                // only the first fix moves the camera
                                if (moveCamera) {
                                    mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mZoom))
                                    moveCamera = false
                                }

                                // Each fix replaces the marker, the title and the stored point, so
                                // the result follows the device until the user taps.
                                mMarker?.remove()
                                mMarker = mMap?.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                )
                                binding?.titleBar?.setLeftTitle(latLng.latitude.toString() + "," + latLng.longitude.toString())
                                currentLatitude = latLng.latitude
                                currentLongitude = latLng.longitude
                            }
                        }
                    }
                    // Callbacks arrive on the looper of the thread running this block. onDestroy
                    // removes them using the same callback instance.
                    mFusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback!!, Looper.myLooper())
                } else {
                    ToastUtils.show(R.string.map_location_permission)
                }
            }
    }

    /**
     * Returns the point without checking it against the area again, so confirming the outside-area
     * alert still ends the page with that point.
     */
    fun onConfirmDialogClick(view: View?) {
        setActivityResult()
    }

    /**
     * Shown when the point is outside the area. The close icon is hidden, leaving the confirm
     * button as the way to act on it.
     */
    internal fun showAlertDialog() {
        XAlertDialog.Builder(this)
            .setTitle(R.string.map_location_dialog_title)
            .setPositiveButton(R.string.map_location_dialog_confirm, ClickRouter(this))
            .setMessage(R.string.map_location_dialog_content)
            .setHideCloseImg(true)
            .show()
    }

    /**
     * Forwards both callbacks to a weakly held LocationCallback, so holding this wrapper does not
     * keep the target alive. Once the target is collected, get() returns null and results are
     * dropped.
     */
    class LocationCallbackReference(callback: LocationCallback?) : LocationCallback() {

        private val mLocationCallbackRef = WeakReference(callback)

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            mLocationCallbackRef.get()?.onLocationAvailability(locationAvailability)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            mLocationCallbackRef.get()?.onLocationResult(locationResult)
        }

    }

}
