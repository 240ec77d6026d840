package com.google.android.gms.location;

/** Stand-in (see {@link LocationServices}): whether a fix can be had now. */
public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
