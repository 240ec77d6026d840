package cn.zenbedex.android.device.cache;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.webkit.WebView;

import cn.zenbedex.android.cache.device2.FileUtil;
import cn.zenbedex.android.config.ValueSupplier;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small readers shared by the collectors of this package.
 */
final class Probes {
    private Probes() {
    }

    /**
     * Throws NameNotFoundException only if the own package cannot be found. Every collector
     * calling this wraps it in a Throwable catch.
     */
    static String installTimes(Context context) throws Exception {
        PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return pi.firstInstallTime + "|" + pi.lastUpdateTime;
    }

    /**
     * totalMem and availMem are bytes; lowMemory is the system's low-memory flag, e.g.
     * "3951345664|1203765248|false".
     */
    static String memory(ActivityManager am) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem + "|" + info.availMem + "|" + info.lowMemory;
    }

    static String battery(Context context) {
        // A null receiver returns the sticky battery intent without registering anything, so there
        // is nothing to unregister.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return null;
        }
        // A missing extra reads as -1, e.g. "85|2|1" is 85 percent, charging, on AC power.
        return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) + "|" + intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                + "|" + intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    }

    /** Requested permissions of the app, granted ones marked with "+". */
    static String permissions(Context context) throws Exception {
        PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // The array is null, not empty, when the manifest requests no permissions.
        if (pi.requestedPermissions == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String p : pi.requestedPermissions) {
            boolean granted = context.checkCallingOrSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            // The comma goes before every entry but the first, so the string has no leading or
            // trailing separator.
            sb.append(sb.length() == 0 ? "" : ",").append(granted ? "+" : "-").append(p);
        }
        return sb.toString();
    }

    static Integer mountCount() {
        String text = FileUtil.readFileText("/proc/mounts");
        // split drops trailing empty strings, so a final newline adds no count; "a\nb\n" gives 2,
        // and an empty file gives 1.
        return text == null ? null : text.split("\n").length;
    }

    /** An su binary on the PATH, or a build signed with test keys. */
    static boolean rooted() {
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                // Empty PATH entries are skipped because new File("", "su") resolves to "/su",
                // which is not a PATH directory.
                if (!dir.isEmpty() && new File(dir, "su").exists()) {
                    return true;
                }
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /** The generic emulator builds and their virtual hardware. */
    static boolean emulator() {
        // Any one match is enough: a "generic" fingerprint, an emulator model name, or the
        // goldfish or ranchu hardware names.
        return (Build.FINGERPRINT != null && Build.FINGERPRINT.startsWith("generic"))
                || (Build.MODEL != null && (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")))
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    static String proxy() {
        String host = System.getProperty("http.proxyHost");
        return host == null || host.isEmpty() ? "" : host + ":" + System.getProperty("http.proxyPort");
    }

    /** An interface of the kinds VPNs use (tun, ppp) is up. */
    static boolean vpn() throws Exception {
        for (NetworkInterface ni : list()) {
            String name = ni.getName();
            // The interface must be up; a configured but down tun or ppp interface does not count.
            if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp"))) {
                return true;
            }
        }
        return false;
    }

    static Boolean bluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth hardware, which is distinct from
        // Bluetooth being off.
        return adapter == null ? null : adapter.isEnabled();
    }

    static Integer fonts() {
        // list returns null when the folder is missing or unreadable, which gives null instead of
        // 0.
        String[] names = new File("/system/fonts").list();
        return names == null ? null : names.length;
    }

    static String selinux() {
        String value = FileUtil.readFileText("/sys/fs/selinux/enforce");
        // trim removes the trailing newline; "1" means enforcing and "0" permissive.
        return value == null ? null : value.trim();
    }

    static String connectivity(ConnectivityManager cm) {
        if (cm == null) {
            return null;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Null means no connectivity manager; "none" means no active network; otherwise e.g.
        // "WIFI|true".
        return info == null ? "none" : info.getTypeName() + "|" + info.isConnected();
    }

    static String interfaces() throws Exception {
        List<String> names = new ArrayList<>();
        for (NetworkInterface ni : list()) {
            names.add(ni.getName());
        }
        return android.text.TextUtils.join(",", names);
    }

    static String ipAddress() throws Exception {
        for (NetworkInterface ni : list()) {
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (!address.isLoopbackAddress()) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    private static List<NetworkInterface> list() throws Exception {
        java.util.Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
        // getNetworkInterfaces returns null when the device has no interfaces, so callers always
        // get a list to loop over.
        return e == null ? Collections.<NetworkInterface>emptyList() : Collections.list(e);
    }

    /**
     * The app runs in a cloned copy when its data folder is not one of the owner's usual folders
     * for this package.
     */
    static boolean multiOpen(Context context) {
        String dir = context.getFilesDir().getAbsolutePath();
        String pkg = context.getPackageName();
        return !(dir.startsWith("/data/user/0/" + pkg) || dir.startsWith("/data/data/" + pkg))
                && dir.contains("/" + pkg + "/") && dir.startsWith("/data/");
    }

    /**
     * getCurrentWebViewPackage exists only from API 26, and it returns null when no WebView
     * provider is set.
     */
    static String webView() {
        PackageInfo info = WebView.getCurrentWebViewPackage();
        return info == null ? null : info.packageName + "|" + info.versionName;
    }

    static Integer certificates() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidCAStore");
        // The store must be loaded before size() or it throws; it holds both system and user-added
        // CA certificates.
        store.load(null, null);
        return store.size();
    }

    static Integer adb() {
        Context context = ValueSupplier.getContext();
        // The setting reads 1 when USB debugging is on, and 0 when it is off or unset.
        return context == null ? null : Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
    }

    /**
     * Null when ValueSupplier has no context, false when there is no sensor manager or no default
     * sensor of that type.
     */
    static Boolean sensor(int type) {
        Context context = ValueSupplier.getContext();
        if (context == null) {
            return null;
        }
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sm != null && sm.getDefaultSensor(type) != null;
    }
}
