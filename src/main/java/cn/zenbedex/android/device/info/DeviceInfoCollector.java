package cn.zenbedex.android.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import cn.zenbedex.android.core.ValueSource;
import cn.zenbedex.android.device.cache.DeviceInfoFacade;
import cn.zenbedex.android.device.util.ProcessList;

/**
 * Groups of device facts read by the suppliers of this package; "" when a group cannot be read.
 */
public final class DeviceInfoCollector {
    private DeviceInfoCollector() {
    }

    /**
     * A null source gives null, and any Throwable from read, errors included, is swallowed and
     * also gives null.
     */
    public static Object collect(ValueSource source) {
        try {
            return source == null ? null : source.read();
        } catch (Throwable e) {
            return null;
        }
    }

    public static String collectBuildInfo() {
        return Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT;
    }

    public static String collectSingletonInfo() {
        return Build.FINGERPRINT;
    }

    public static String collectDeviceInfo(Context context) {
        return context.getPackageName() + "|" + DeviceInfoUtils.getAppVersion(context);
    }

    public static String collectCacheInfo(Context context) {
        // Both sizes are bytes of the partition holding the cache directory, total first, then
        // free.
        return context.getCacheDir().getTotalSpace() + "|" + context.getCacheDir().getFreeSpace();
    }

    public static String collectEnvironmentInfo(Context context) {
        return DeviceInfoFacade.isRooted(context) + "|" + DeviceInfoFacade.isEmulator(context);
    }

    public static String collectProcessInfo(Context context) {
        // Only the count is kept, as decimal text; an empty list gives "0".
        return String.valueOf(ProcessList.listNames().size());
    }

    public static String collectSystemInfo(Context context) {
        return DeviceInfoFacade.getSystemProperties();
    }

    public static String readSettingsValue(Context context) {
        // The default 0 is returned when the setting is absent, so "0" covers both off and unset.
        return String.valueOf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0));
    }

    public static String readNetworkValue(Context context, ConnectivityManager cm) {
        return DeviceInfoFacade.getConnectivityDetail(context, cm);
    }

    public static Long readElapsedTime(Context context) {
        // Counts time in deep sleep too, unlike uptimeMillis, and ignores the context.
        return SystemClock.elapsedRealtime();
    }
}
