package com.google.android.gms.location;

import android.content.Context;

/**
 * Stand-in for Play services location (com.google.android.gms:play-services-location): the
 * fused location provider runs inside Google Play services, which is not here. The client below
 * asks the platform's LocationManager instead, so a device, or Robolectric's ShadowLocationManager,
 * gives the fixes.
 */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
