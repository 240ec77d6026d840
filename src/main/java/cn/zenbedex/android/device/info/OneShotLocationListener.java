package cn.zenbedex.android.device.info;

import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

/**
 * Stops the calling thread's Looper after the first location update, so a Looper.loop wait ends
 * after one fix.
 */
final class OneShotLocationListener implements LocationListener {

    public OneShotLocationListener() {}

    @Override
    public void onLocationChanged(Location location) {
        // The check avoids a NullPointerException when the callback runs on a thread that has no
        // Looper.
        if (Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Nothing to do
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

}
