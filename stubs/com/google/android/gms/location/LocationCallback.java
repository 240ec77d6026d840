package com.google.android.gms.location;

/** Stand-in (see {@link LocationServices}): hears fixes and availability changes. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
