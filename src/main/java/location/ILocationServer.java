package location;

import android.content.Context;

/**
 * The device-location service (implemented by com.jalrevo.module.location.LocationServer): one fix
 * as coordinates, a point picked on the map page, or the current place with its address.
 */
public interface ILocationServer {

    /** Hands one fix to {@code listener}; updates stop after it, or when a lifecycle-aware context is destroyed. */
    void startLocationUpdates(Context context, LocationResultCallback listener);

    /** Stops the updates this server started for {@code context}: those for {@code listener}, or all when it is null. */
    void stopLocation(Context context, LocationResultCallback listener);

    /** Opens the map page at {@code page}; the listener hears the picked point, or a cancel. */
    void pickLocationOnMap(Context context, String page, LocationResultCallback listener);

    /** Takes one fix and looks up its address for the bound callback; does nothing when none is bound. */
    void requestCurrentLocation(Context context);

    /** Binds {@code callback} and requests the current location for it. */
    void bindCallback(Context context, LocationBeanCallback callback);

    /** Coordinates as decimal strings, or a cancel. */
    interface LocationResultCallback {
        /**
         * For the map page this is the picked point; for updates it is one fix.
         */
        void onResult(String latitude, String longitude);

        void onCancel();
    }
}
