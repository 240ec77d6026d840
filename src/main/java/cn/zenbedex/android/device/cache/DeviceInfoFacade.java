package cn.zenbedex.android.device.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.zenbedex.android.config.ValueSupplier;
import cn.zenbedex.android.device.info.DeviceCache;
import cn.zenbedex.android.device.info.DeviceInfoUtils;
import cn.zenbedex.android.session.SessionTracker;

import java.util.TimeZone;

/**
 * Single device facts behind CacheManager's static getters; each getter gives an empty value
 * instead of throwing when the fact cannot be read.
 */
public final class DeviceInfoFacade {
    /**
     * No instances; every member is static.
     */
    private DeviceInfoFacade() {
    }

    /**
     * Every no-argument getter reads the shared context here on each call. It may be null, and
     * getters that test it return their empty value instead.
     */
    private static Context ctx() {
        return ValueSupplier.getContext();
    }

    /**
     * A null context gives null rather than throwing, so callers can test the result once for both
     * a missing context and a missing service.
     */
    private static TelephonyManager tm(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Looks the service up through the application context. Unlike tm, a null context throws here,
     * and each caller's catch turns that into its empty value.
     */
    private static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static String getAppVersionName() {
        try {
            return DeviceInfoUtils.getAppVersion(ctx());
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSerialNumber() {
        try {
            return Build.SERIAL;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getHardwareName() {
        try {
            return Build.HARDWARE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getDeviceTypeName() {
        try {
            return Build.TYPE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getCarrierName() {
        try {
            // Empty when there is no context or no telephony service. The service is looked up
            // twice, once for the test and once for the read.
            return tm(ctx()) == null ? "" : tm(ctx()).getNetworkOperatorName();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getTimeZoneName() {
        try {
            return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * The context argument is unused. The value is wall-clock milliseconds, so it moves when the
     * device clock is changed.
     */
    public static long getTime(Context context) {
        try {
            return System.currentTimeMillis();
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static String getCodeName(Context context) {
        try {
            return Build.VERSION.CODENAME;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 0 on failure lies below every real SDK level, so it cannot be mistaken for one.
     */
    public static Integer getSdkLevel() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getReleaseName(Context context) {
        try {
            return Build.VERSION.RELEASE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildBrand() {
        try {
            return Build.BRAND;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildModel() {
        try {
            return Build.MODEL;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildFingerprint() {
        try {
            return Build.FINGERPRINT;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Estimates the boot moment as now minus time since boot. For example, now 1,000,000 ms and
     * 250,000 ms since boot give "750000". The two reads are separate, so results can differ by a
     * few ms between calls. A change to the wall clock shifts the value.
     */
    public static String getBootIdentifier() {
        try {
            return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 0 means no context or a failure. It equals Configuration.ORIENTATION_UNDEFINED, so it cannot
     * be told apart from an undefined orientation.
     */
    public static int getScreenOrientation() {
        try {
            return ctx() == null ? 0 : ctx().getResources().getConfiguration().orientation;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getKernelVersion() {
        try {
            return System.getProperty("os.version");
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Width by height in pixels for the current configuration, e.g. "1080x2400". The two numbers
     * swap when the device rotates.
     */
    public static String getScreenSize() {
        try {
            return ctx() == null ? "" : ctx().getResources().getDisplayMetrics().widthPixels + "x" + ctx().getResources().getDisplayMetrics().heightPixels;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBatteryState() {
        try {
            return ctx() == null ? "" : String.valueOf(Probes.battery(ctx()));
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getNetworkTypeName() {
        try {
            return ctx() == null ? "" : String.valueOf(Probes.connectivity((ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE)));
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Only the count of accounts visible to this app is reported, not their names. For example,
     * two accounts give "2".
     */
    public static String getAccountList() {
        try {
            return ctx() == null ? "" : String.valueOf(android.accounts.AccountManager.get(ctx()).getAccounts().length);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getDisplayMetrics() {
        try {
            return ctx() == null ? "" : ctx().getResources().getDisplayMetrics().toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getPhoneType(Context context) {
        try {
            return tm(context) == null ? 0 : tm(context).getPhoneType();
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getSystemProperties() {
        try {
            // A missing property is joined in as the text "null", e.g. "2.1.0|null".
            return System.getProperty("java.vm.version") + "|" + System.getProperty("os.arch");
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getOsVersion(Context context) {
        try {
            // Release name, then SDK level, e.g. "13|33".
            return Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getCpuInfo(Context context) {
        try {
            return Runtime.getRuntime().availableProcessors() + "|" + TextUtils.join(",", Build.SUPPORTED_ABIS);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getNetworkOperator(Context context) {
        try {
            return tm(context) == null ? "" : tm(context).getNetworkOperator();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getDeviceId(Context context) {
        try {
            return DeviceCache.getDeviceId(context);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * A null context throws inside the try and gives 0.
     */
    public static Integer getScreenDensity(Context context) {
        try {
            return context.getResources().getDisplayMetrics().densityDpi;
        } catch (Throwable e) {
            return 0;
        }
    }

    public static boolean isRooted(Context context) {
        try {
            return Probes.rooted();
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isEmulator(Context context) {
        try {
            return Probes.emulator();
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getSubscriberId(Context context) {
        try {
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Total bytes, then free bytes, of the volume that holds the app's files directory.
     */
    public static String getStorageInfo() {
        try {
            return ctx() == null ? "" : ctx().getFilesDir().getTotalSpace() + "|" + ctx().getFilesDir().getFreeSpace();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getMemoryInfo() {
        try {
            // Describes this process's heap, not device RAM: bytes the runtime has reserved, then
            // the free part of those.
            return Runtime.getRuntime().totalMemory() + "|" + Runtime.getRuntime().freeMemory();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getCellLocation(Context context) {
        try {
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBootCount() {
        try {
            // "-1" comes from the default passed in and means the setting is absent. "" means no
            // context or a failure.
            return ctx() == null ? "" : String.valueOf(Settings.Global.getInt(ctx().getContentResolver(), Settings.Global.BOOT_COUNT, -1));
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getProcessName(Context context) {
        try {
            // Application.getProcessName exists only from API 28. On older platforms the call
            // throws an error, which is caught and gives an empty string.
            return android.app.Application.getProcessName();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getRadioVersion(Context context) {
        try {
            return Build.getRadioVersion();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSecurityPatch(Context context) {
        try {
            return Build.VERSION.SECURITY_PATCH;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBootLoader(Context context) {
        try {
            return Build.BOOTLOADER;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildSerialInfo(Context context) {
        try {
            return Build.SERIAL;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildHardware(Context context) {
        try {
            return Build.HARDWARE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildProduct(Context context) {
        try {
            return Build.PRODUCT;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildDevice(Context context) {
        try {
            return Build.DEVICE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildManufacturer(Context context) {
        try {
            return Build.MANUFACTURER;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildBoard(Context context) {
        try {
            return Build.BOARD;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildId(Context context) {
        try {
            return Build.ID;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildTypeName(Context context) {
        try {
            return Build.TYPE;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getWifiSsid() {
        try {
            // The SSID is passed through unchanged. Android wraps a UTF-8 SSID in double quotes,
            // so callers see e.g. "\"home\"".
            return ctx() == null || wifi(ctx()) == null ? "" : wifi(ctx()).getConnectionInfo().getSSID();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBuildVersion(Context context) {
        try {
            return Build.VERSION.INCREMENTAL;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBluetoothName() {
        try {
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getWifiInfo(Context context) {
        try {
            return wifi(context) == null ? "" : String.valueOf(wifi(context).getConnectionInfo());
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getConnectivityInfo(Context context) {
        try {
            return Probes.connectivity((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSensorInfo(Context context) {
        try {
            return String.valueOf(((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(android.hardware.Sensor.TYPE_ALL).size());
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getWifiDetail(Context context, WifiManager manager) {
        try {
            return manager == null ? "" : String.valueOf(manager.getConnectionInfo());
        } catch (Throwable e) {
            return "";
        }
    }

    public static Integer getWifiLevel(Context context, WifiManager manager) {
        try {
            // Maps RSSI onto levels 0 to 4. -1 means no manager. A failure gives 0, the same as
            // the weakest level.
            return manager == null ? -1 : WifiManager.calculateSignalLevel(manager.getConnectionInfo().getRssi(), 5);
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getActivityInfo(Context context, ActivityManager manager) {
        try {
            return manager == null ? "" : Probes.memory(manager);
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getLocationMode(Context context, LocationManager manager) {
        try {
            // The manager argument is unused. The setting is read directly, with 0 (location off)
            // as the default when it is unset.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, 0);
        } catch (Throwable e) {
            return 0;
        }
    }

    public static String getTelephonyInfo(Context context, TelephonyManager manager) {
        try {
            // Operator name, SIM country code and phone type, joined by pipes. For example
            // "Carrier|us|1", where 1 is a GSM phone.
            return manager == null ? "" : manager.getNetworkOperatorName() + "|" + manager.getSimCountryIso() + "|" + manager.getPhoneType();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getWifiConnectionInfo(Context context, WifiManager manager) {
        try {
            return manager == null ? "" : String.valueOf(manager.getConnectionInfo());
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getNetworkInfo(Context context, ConnectivityManager manager, WifiManager manager2) {
        try {
            return DeviceInfoUtils.getDnsServers(context, manager, manager2);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getConnectivityDetail(Context context, ConnectivityManager manager) {
        try {
            return Probes.connectivity(manager);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getScreenInfo(Context context, SensorManager manager, WindowManager wManager) {
        try {
            // Pixels, then density in dpi, e.g. "1080x2400@420". The sensor and window managers
            // are unused.
            return context.getResources().getDisplayMetrics().widthPixels + "x" + context.getResources().getDisplayMetrics().heightPixels + "@" + context.getResources().getDisplayMetrics().densityDpi;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getLocationProviders(Context context, LocationManager manager) {
        try {
            return manager == null ? "" : TextUtils.join(",", manager.getAllProviders());
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Managers arrive wifi first, but getDnsServers takes the connectivity manager first, so they
     * are swapped here. The telephony manager is unused.
     */
    public static String getNetworkSummary(Context context, WifiManager manager, ConnectivityManager manager2, TelephonyManager manager3) {
        try {
            return Probes.connectivity(manager2) + "|" + DeviceInfoUtils.getDnsServers(context, manager2, manager);
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getSessionInfo(SessionTracker tracker) {
        try {
            // Session id and count, e.g. "abc|3". Empty when there is no tracker.
            return tracker == null ? "" : tracker.getSessionId() + "|" + tracker.getCount();
        } catch (Throwable e) {
            return "";
        }
    }
}
