package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in (see {@link GoogleMap}): a camera change, made by {@link CameraUpdateFactory}. */
public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    CameraUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition apply(CameraPosition from) {
        float z = (zoom != null ? zoom : from.zoom) + zoomBy;
        z = Math.max(2f, Math.min(21f, z));
        return new CameraPosition(target != null ? target : from.target, z, from.tilt, from.bearing);
    }
}
