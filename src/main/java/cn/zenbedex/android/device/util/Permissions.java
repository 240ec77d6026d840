package cn.zenbedex.android.device.util;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.guard.util.CompatUtil;

/**
 * Permission and platform-level checks for the readers in DeviceInfoUtils.
 */
public final class Permissions {
    /** Whether the platform is at least the given API level. */
    public static boolean isEnabled(int sdkInt) {
        // True at or above the level, e.g. 29 on an API 30 device.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * The check itself is left to CompatUtil.hasPermission.
     */
    public static boolean hasPermission(Context context, String permission) {
        return CompatUtil.hasPermission(context, permission);
    }
}
