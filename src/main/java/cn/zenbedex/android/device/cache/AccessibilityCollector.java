package cn.zenbedex.android.device.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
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

import cn.zenbedex.android.device.info.DeviceCache;
import cn.zenbedex.android.device.info.DeviceInfoUtils;
import cn.zenbedex.android.device2.model.DeviceInfo.Report;
import cn.zenbedex.android.session.SessionTracker;

import java.util.Locale;
import java.util.TimeZone;

import static cn.zenbedex.android.device.cache.Probes.*;

/**
 * Collects the value CacheManager stores with setAccessibility; a failure (missing service, permission,
 * platform) gives no report.
 */
final class AccessibilityCollector {
    static Report collect(Context context) {
        try {
            // Only whether accessibility is on is reported. A missing service gives null from
            // getSystemService, the call then throws, and the catch gives no report.
            return Report.of(((android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled());
        } catch (Throwable e) {
            return null;
        }
    }
}
