/*
 * Shows a Google map in a child SupportMapFragment, routed at /map/fragment. initData takes the
 * views from the binding and starts a LocationServer request whose callback is a b_2 built with
 * this fragment. It then finds or adds the map fragment, requests the map asynchronously, and
 * replaces the map with explanatory text when Google Play services are unavailable. It also
 * observes "event_update_location" LocationBean events through a MapLocationObserver bound to this
 * fragment. onMapReady configures the map and centres it on latLng if one is set; onDestroy clears
 * the map.
 */
package com.jalrevo.module.location.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.b_2;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevo.lib.live.BaseViewModel;
import com.jalrevo.lib.net.ext.MapLocationObserver;
import com.jalrevo.module.base.api.location.model.LocationBean;
import com.jalrevo.module.base.ui.XFragment;
import com.jalrevo.module.location.LocationServer;
import com.jalrevo.module.location.R$id;
import com.jalrevo.module.location.R$string;
import com.jalrevo.module.location.databinding.ModuleLocationFragmentStaticMapBinding;

import eventbus.EventBus;

@Router(path = "/map/fragment")
public class StaticMapFragment extends XFragment<BaseViewModel, ModuleLocationFragmentStaticMapBinding> implements OnMapReadyCallback {

    /**
     * Nothing in this class assigns latLng. When it is null, onMapReady leaves the camera where
     * the map starts.
     */
    public LatLng latLng;
    /**
     * Zoom level used together with latLng in onMapReady.
     */
    public int zoomLevel = 14;

    public GoogleMap googleMap;
    public TextView infoText;
    public View fragmentMapView;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        infoText = getBinding().textViewInfo;
        fragmentMapView = getBinding().fragmentMap;

        LocationServer server = new LocationServer();
        server.callback = new b_2(this);
        server.requestLocation(getContext());

        // Looking the fragment up first reuses one the child manager already restored after
        // recreation, instead of adding a second.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R$id.fragment_map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            // The fragment is added through the same child manager used by the lookup above.
            // commitAllowingStateLoss lets this run even after state has been saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(
                            R$id.fragment_map,
                            mapFragment)
                    .commitAllowingStateLoss();
        }
        // onMapReady is called on the main thread once the map is available.
        mapFragment.getMapAsync(this);

        // Show a message instead of the map when Google Play services cannot be used
        int i = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());
        // For example, SERVICE_VERSION_UPDATE_REQUIRED shows the update message, while any code
        // not listed shows the generic text filled in with getErrorString(i).
        if (i != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            switch (i) {
                case com.google.android.gms.common.ConnectionResult.SERVICE_MISSING:
                case com.google.android.gms.common.ConnectionResult.SERVICE_INVALID:
                    infoText.setText(R$string.map_location_no_google_service);
                    break;
                case com.google.android.gms.common.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                    infoText.setText(R$string.map_location_update_google_service);
                    break;
                default:
                    infoText.setText(getString(R$string.map_location_google_service_error, GoogleApiAvailability.getInstance().getErrorString(i)));
            }
            infoText.setVisibility(View.VISIBLE);
            fragmentMapView.setVisibility(View.GONE);
        }

        EventBus.get("event_update_location", LocationBean.class)
                .observe(this, new MapLocationObserver(this));
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onDestroy() {
        super.onDestroy();
        // googleMap is null if onMapReady never ran, for example when the fragment is destroyed
        // before the map loaded.
        if (googleMap != null) {
            googleMap.clear();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        if (latLng != null)
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }
}
