package cn.zenbedex.android.device.probe;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.info.DeviceCache;
import cn.zenbedex.android.device2.detect.DeviceIdCollector;

import java.util.List;

/**
 * App-level facts: the device id cache, the environment profile and the running processes.
 */
public final class AppProbe {
    /** The cached device id followed by the combined stored form. */
    public static String getDeviceInfoCache(Context context) {
        // The separator is always written, so a missing combined form gives a trailing bar, e.g.
        // "abc|".
        String id = DeviceCache.getDeviceId(context);
        String combined = DeviceCache.getCombinedId();
        return id + "|" + (combined == null ? "" : combined);
    }

    /** The environment checks of DeviceIdCollector (JSON text), or "" when they cannot run. */
    public static String getDeviceProfile() {
        // This context is set by FMAgent.start, so the profile is "" until the SDK has been
        // started.
        Context context = cn.zenbedex.android.config.ValueSupplier.getContext();
        if (context == null) {
            return "";
        }
        String profile = DeviceIdCollector.getInstance().collect(context);
        return profile == null ? "" : profile;
    }

    /** Names of this app's running processes, comma separated. */
    public static String getProcessInfo(Context context, ActivityManager manager) {
        // An absent manager or process list gives "", e.g. two processes give
        // "com.app,com.app:push".
        StringBuilder sb = new StringBuilder();
        if (manager == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                sb.append(sb.length() == 0 ? "" : ",").append(info.processName);
            }
        }
        return sb.toString();
    }
}
