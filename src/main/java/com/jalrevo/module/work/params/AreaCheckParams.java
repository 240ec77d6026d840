/*
 * Holds a latitude and a longitude as nullable strings, both null until set. The class and its
 * methods are final, so they cannot be overridden, and no parsing or range check is done.
 */
package com.jalrevo.module.work.params;

import org.jetbrains.annotations.Nullable;

public final class AreaCheckParams {
    @Nullable
    private String lat;
    @Nullable
    private String lng;

    @Nullable
    public final String getLat() {
        return this.lat;
    }

    @Nullable
    public final String getLng() {
        return this.lng;
    }

    public final void setLat(@Nullable String lat) {
        this.lat = lat;
    }

    public final void setLng(@Nullable String lng) {
        this.lng = lng;
    }
}
