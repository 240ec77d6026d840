package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.view.WindowManager;

import cn.zenbedex.android.device.cache.DeviceInfoFacade;

/**
 * Readers used by the system-service suppliers of this package.
 */
final class DeviceUtils {
    /**
     * Same string as DeviceInfoCollector.collectSystemInfo; both come from
     * DeviceInfoFacade.getSystemProperties.
     */
    static String getSystemInfo() {
        return DeviceInfoFacade.getSystemProperties();
    }

    /** Whether the location setting is on. */
    static Boolean isSystemStateOn(Context context) {
        // Any mode other than 0 counts as on; null is passed in place of a LocationManager.
        return DeviceInfoFacade.getLocationMode(context, null) != 0;
    }

    static String getValue(Context context, WifiManager wifiManager) {
        return DeviceInfoFacade.getWifiConnectionInfo(context, wifiManager);
    }

    static String create(Context context, ActivityManager activityManager) {
        return DeviceInfoFacade.getActivityInfo(context, activityManager);
    }

    /**
     * Both managers are passed through to getScreenInfo exactly as given.
     */
    static String create(Context context, SensorManager sensorManager, WindowManager windowManager) {
        return DeviceInfoFacade.getScreenInfo(context, sensorManager, windowManager);
    }
}
