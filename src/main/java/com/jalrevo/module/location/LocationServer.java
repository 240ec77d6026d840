/*
 * Serves locations to other modules through ILocationServer, using one fused location client and
 * one high-accuracy request. startLocationUpdates delivers the first fix as latitude and longitude
 * strings and then unsubscribes. Each such request is tracked in running, so stopLocation can
 * cancel requests that have not been answered yet. bindCallback stores a single
 * LocationBeanCallback and starts requestCurrentLocation, whose SingleLocationCallback
 * reverse-geocodes the fix and reports through that stored callback. pickLocationOnMap opens a map
 * page and relays either the chosen coordinates or a cancel.
 */
package com.jalrevo.module.location;

import location.ILocationServer;
import location.LocationBeanCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.didi.drouter.annotation.Service;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.jalrevo.module.base.api.location.model.LocationBean;

import location.ILocationServer.LocationResultCallback;
import service.ServiceLocator;
import appcontext.AppContextHolder;

@Service(function = ILocationServer.class)
public class LocationServer implements ILocationServer{

    /**
     * Every request made by this server shares this request. The builder's interval of 0 ms asks
     * for updates as often as they are available, and each listener here stops after its first
     * fix.
     */
    public final LocationRequest locationRequest;
    public final FusedLocationProviderClient fusedLocationClient;

    /**
     * There is only one bound callback, and each bindCallback replaces it. Pending one-shot
     * requests read this field when they finish, so they report to whichever callback is bound at
     * that moment.
     */
    public LocationBeanCallback callback;
    /** Updates started by startLocationUpdates: {context, listener}, for stopLocation. */
    private final java.util.List<Object[]> running = new java.util.ArrayList<>();

    public LocationServer() {
        // The client is built from the application context, so it is not tied to any one activity.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(AppContextHolder.getContext());
        LocationRequest.Builder locationRequestBuilder =
                new LocationRequest.Builder(0);
        locationRequestBuilder.setPriority(Priority.PRIORITY_HIGH_ACCURACY); //设置精度
        locationRequest = locationRequestBuilder.build();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void startLocationUpdates(Context context, LocationResultCallback listener) {
        LatLngListener callback = new LatLngListener(listener, fusedLocationClient);
        // When the context is a LifecycleOwner, its destruction clears the listener and removes
        // its updates. Any other context relies on the first fix or on stopLocation to end the
        // request.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(callback);
        }
        // Results are delivered on the looper of the calling thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, callback, Looper.myLooper());
        synchronized (running) {
            // The context is stored so that stopLocation can match it by reference.
            running.add(new Object[]{context, callback});
        }
    }

    @Override
    public void stopLocation(Context context, LocationResultCallback listener) {
        synchronized (running) {
            for (java.util.Iterator<Object[]> it = running.iterator(); it.hasNext(); ) {
                Object[] entry = it.next();
                LatLngListener callback = (LatLngListener) entry[1];
                // Contexts are matched by identity, and a null listener matches every request
                // started with that context. Example: starts from one activity with listeners A
                // and B; stopLocation(activity, A) removes only A's request, while
                // stopLocation(activity, null) removes both.
                if (entry[0] == context && (listener == null || callback.resultCallback == listener)) {
                    // The reference is cleared first, so a result already on its way finds null
                    // and is not delivered.
                    callback.resultCallback = null;
                    fusedLocationClient.removeLocationUpdates(callback);
                    // Removing through the iterator lets the list shrink while it is being walked.
                    it.remove();
                }
            }
        }
    }

    @Override
    public void pickLocationOnMap(Context context, String page, LocationResultCallback listener) {
        ServiceLocator.ActivityResultCallback2 callback = new ServiceLocator.ActivityResultCallback2() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent data) {
                // RESULT_OK with null data calls neither listener method; every other result code
                // is reported as a cancel.
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        // These are the raw strings from the extras, and either is null when that
                        // extra is absent.
                        String lat = data.getStringExtra("result_latitude");
                        String lng = data.getStringExtra("result_longitude");
                        if (listener != null) {
                            listener.onResult(lat, lng);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }
        };
        // page is a route ("/map") or an app link (palm://promoter/map?edit=true), which
        // LocationRouter turns into the route with its query as extras.
        router.LocationRouter.openForResult(context, page, new com.didi.drouter.router.RouterCallback.ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent data) {
                callback.onActivityResult(resultCode, data);
            }
        });
    }

    @Override
    @SuppressLint("MissingPermission")
    public void requestCurrentLocation(Context context) {
        // Nothing is requested without a bound callback, because the result could only be reported
        // through it.
        if (callback == null) {
            return;
        }
        // Each request gets its own bean, so overlapping requests do not write into the same
        // object.
        LocationBean bean = new LocationBean();
        LocationCallback loc = new SingleLocationCallback(this, bean, context);
        fusedLocationClient.requestLocationUpdates(locationRequest, loc, Looper.myLooper());
    }

    @Override
    public void bindCallback(Context context, LocationBeanCallback callback) {
        this.callback = callback;
        // Binding starts a one-shot location and address fetch right away.
        requestCurrentLocation(context);
    }

    /**
     * A one-shot listener that reports the first fix as strings and then unsubscribes itself. It
     * also stops when an observed lifecycle is destroyed.
     */
    public static class LatLngListener extends LocationCallback implements DefaultLifecycleObserver {

        public LocationResultCallback resultCallback;
        public final FusedLocationProviderClient locationClient;

        public LatLngListener(LocationResultCallback callback,
                              FusedLocationProviderClient client) {
            resultCallback = callback;
            locationClient = client;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // The listener is cleared before removal, so a result already queued is dropped.
            this.resultCallback = null;
            locationClient.removeLocationUpdates(this);
        }

        /**
         * <h1>获取定位数据，同时停止定位任务</h1>
         * @param locationResult the result containing the location
         */
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            // 获取到的定位数据
            Location location = locationResult.getLastLocation();
            // String concatenation turns the coordinates into decimal text, e.g. 22.5 becomes
            // "22.5". Updates are removed even when no listener remains.
            if (resultCallback != null) {
                resultCallback.onResult(location.getLatitude() + "", location.getLongitude() + "");
            }
            // 停止定位更新
            locationClient.removeLocationUpdates(this);
        }
    }
}
