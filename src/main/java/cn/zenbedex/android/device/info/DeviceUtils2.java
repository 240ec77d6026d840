package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.cache.DeviceInfoFacade;
import cn.zenbedex.android.device.info.cache.ValueSupplier;
import cn.zenbedex.android.session.SessionTracker;

import java.util.UUID;

/**
 * Device facts behind the small suppliers of this package (one static reader per supplier), and
 * a report target for DeviceTask / DeviceReportTask. Readers give "" (or null for an object)
 * when a fact cannot be read.
 */
final class DeviceUtils2 {
    private final String packageName;
    /**
     * Volatile so a value stored by execute or report on one thread is seen by readers on another;
     * each write replaces the last.
     */
    private volatile Object lastValue;
    private volatile String lastReport;

    DeviceUtils2(String packageName) {
        this.packageName = packageName;
    }

    // ---- instance side (tasks) ----

    static DeviceUtils2 of(DeviceUtils2 utils) {
        return utils;
    }

    static DeviceUtils2 load(DeviceUtils2 utils) {
        return utils;
    }

    static String packageName(DeviceUtils2 utils) {
        return utils.packageName;
    }

    /** Reads the supplier now and keeps its value; a failing supplier leaves null. */
    void execute(ValueSupplier supplier) {
        try {
            // Throwable is caught, not just Exception, so even an Error from the supplier leaves
            // null instead of escaping.
            lastValue = supplier.get();
        } catch (Throwable e) {
            lastValue = null;
        }
    }

    void report(String value) {
        lastReport = value;
    }

    Object getLastValue() {
        return lastValue;
    }

    String getLastReport() {
        return lastReport;
    }

    // ---- static readers ----

    private static Context app() {
        // The process-wide context from the config ValueSupplier, not the info.cache one imported
        // here; it can be null.
        return cn.zenbedex.android.config.ValueSupplier.getContext();
    }

    static String fetchValue() { return Build.FINGERPRINT; }
    static String readValue() { return Build.DISPLAY; }
    static String queryValue() { return Build.HOST; }
    static String loadValue() { return Build.TAGS; }
    /**
     * Build time in milliseconds since the epoch, as decimal text.
     */
    static String computeValue() { return String.valueOf(Build.TIME); }
    static String read() { return Build.USER; }
    static String fetch() { return Build.BOOTLOADER; }
    static String load() { return Build.RADIO; }
    static String loadConfig() { return Build.TYPE; }
    static String loadLazyValue() { return Build.ID; }
    static String loadSharedValue() { return Build.VERSION.INCREMENTAL; }
    static String loadDefaultValue() { return Build.VERSION.RELEASE; }
    static String fetchAll() { return DeviceInfoFacade.getOsVersion(app()); }
    static String fetchDeviceInfo() { return Build.MANUFACTURER + "|" + Build.MODEL; }
    static String collectDevice() { return Build.DEVICE + "|" + Build.PRODUCT; }
    static String collectDevice(Context context) { return DeviceInfoFacade.getScreenInfo(context, null, null); }
    static String getBuildInfo() { return Build.BRAND + "|" + Build.BOARD + "|" + Build.HARDWARE; }
    /**
     * A new random UUID on every call, so two reads never match; nothing here keeps it.
     */
    static String getUuid() { return UUID.randomUUID().toString(); }
    static String collectIds() { return DeviceInfoFacade.getDeviceId(app()); }
    static String collectSim() { return DeviceInfoFacade.getNetworkOperator(app()); }
    static String getPhoneInfo() { return String.valueOf(DeviceInfoFacade.getPhoneType(app())); }
    static String collectNetwork() { return DeviceInfoFacade.getNetworkTypeName(); }
    static String getWifiState() { return DeviceInfoFacade.getWifiSsid(); }
    /**
     * null when no context is set; otherwise the Wi-Fi service from the application context,
     * looked up on each call.
     */
    static Object getWifiManager() { return app() == null ? null : app().getApplicationContext().getSystemService(Context.WIFI_SERVICE); }

    static String getSimState(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // "" when there is no telephony service; otherwise the SIM state code as decimal text.
        return tm == null ? "" : String.valueOf(tm.getSimState());
    }

    static String getSerial(Context context) { return DeviceInfoFacade.getBuildSerialInfo(context); }
    static String getImei(Context context) { return ""; }
    static String getDeviceId(Context context) { return DeviceCache.getDeviceId(context); }
    static String getDeviceInfo(Context context) { return DeviceInfoFacade.getBuildManufacturer(context) + "|" + DeviceInfoFacade.getBuildProduct(context); }
    static String getNetworkType(Context context) { return DeviceInfoFacade.getConnectivityInfo(context); }
    static String collectValue(Context context) { return DeviceInfoFacade.getCodeName(context); }
    static String collectContextInfo(Context context) { return context.getPackageName(); }
    static String provideFromContext(Context context) { return DeviceInfoUtils.getAppVersion(context); }
    static String fetchFromContext(Context context) { return DeviceInfoUtils.getAppVersion(context); }
    static String fetchContextDeviceInfo(Context context) { return DeviceInfoFacade.getScreenInfo(context, null, null); }
    static String loadFromContext(Context context) { return DeviceInfoFacade.getSensorInfo(context); }
    static String fetchWithContext(Context context) { return DeviceInfoFacade.getDeviceId(context); }
    static String fetchDefault() { return DeviceInfoFacade.getDeviceId(app()); }

    static Boolean check(Context context) {
        // The Wi-Fi service is taken from the application context; false when the service is
        // missing or Wi-Fi is off.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    static String collectWifiInfo(Context context, WifiManager wifiManager) { return DeviceInfoFacade.getWifiDetail(context, wifiManager); }
    /**
     * The state int boxed, or null when no manager is given.
     */
    static Object getWifiState(Context context, WifiManager wifiManager) { return wifiManager == null ? null : wifiManager.getWifiState(); }
    static String create(Context context, TelephonyManager tm) { return DeviceInfoFacade.getTelephonyInfo(context, tm); }
    static String create(Context context, LocationManager lm) { return DeviceInfoFacade.getLocationProviders(context, lm); }
    static Integer getLevel(Context context, LocationManager lm) { return DeviceInfoFacade.getLocationMode(context, lm); }
    static String getMemoryInfo(Context context, ActivityManager am) { return DeviceInfoFacade.getActivityInfo(context, am); }

    /**
     * Network facts from all three sources in one string, built by
     * DeviceInfoFacade.getNetworkInfo.
     */
    static String collectNetworkInfo(Context context, ConnectivityManager cm, WifiManager wm) {
        return DeviceInfoFacade.getNetworkInfo(context, cm, wm);
    }

    static String collectAll(Context context, WifiManager wm, ConnectivityManager cm, TelephonyManager tm) {
        return DeviceInfoFacade.getNetworkSummary(context, wm, cm, tm);
    }

    static String sessionInfo() {
        // Same session string as TwelfthCollector, taken from the SessionTracker singleton.
        return DeviceInfoFacade.getSessionInfo(SessionTracker.getInstance());
    }
}
