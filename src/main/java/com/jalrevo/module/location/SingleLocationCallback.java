/*
 * Takes one fix for requestCurrentLocation and stores its latitude and longitude in the
 * LocationBean. When a context and a bound server callback both exist, it posts the coordinates to
 * the reverse-geocode endpoint, and GeocodeResponseCallback completes the bean and reports it.
 * Updates are removed on the first result, or when the provider says no location is available.
 */
package com.jalrevo.module.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.maps.model.GeocodingResult;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.module.base.api.location.model.LocationBean;
import com.jalrevo.module.base.http.HttpClient;
import com.jalrevo.module.location.api.LocationApi;
import com.jalrevo.module.location.bean.LatLngBean;

import java.util.List;

import com.jalrevo.lib.net.call.Call2;

/**
 * 单次定位回调
 */
public class SingleLocationCallback extends LocationCallback {
    /**
     * This bean is shared with GeocodeResponseCallback, which adds the address and the success
     * flag.
     */
    public final LocationBean bean;
    public final LocationServer server;
    /**
     * A non-null context must be a LifecycleOwner, since it is cast to one when the request is
     * enqueued.
     */
    public final Context context;

    public SingleLocationCallback(LocationServer server, LocationBean bean, Context context) {
        this.server = server;
        this.bean = bean;
        this.context = context;
    }

    @Override
    public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        // Updates are removed once the provider reports that no location can be had; while it is
        // available the request waits for its result.
        if (!locationAvailability.isLocationAvailable()) {
            // In this case no result arrives, so the bound callback is never called for this
            // request.
            server.fusedLocationClient.removeLocationUpdates(this);
        }
    }

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // 获得定位就取消请求
        server.fusedLocationClient.removeLocationUpdates(this);
        Location location = locationResult.getLastLocation();
        bean.setLat(location.getLatitude());
        bean.setLng(location.getLongitude());
        // 没有上下文或回调则不请求地址信息
        if (context == null) {
            // With no context or no bound callback, the coordinates stay only in the bean and
            // nothing is reported.
            return;
        }
        if (server.callback == null) {
            return;
        }
        // 获取地址信息
        LatLngBean latlngBean = new LatLngBean(location.getLatitude(), location.getLongitude());
        Call2<CommonEntry<List<GeocodingResult>>> call =
                HttpClient.SingletonHolder.instance.create(LocationApi.class).queryGeoCode(latlngBean);
        // The request is tied to the context's lifecycle. The cast throws ClassCastException if
        // the context is not a LifecycleOwner.
        call.enqueue((LifecycleOwner) context, new GeocodeResponseCallback(this));
    }
}
