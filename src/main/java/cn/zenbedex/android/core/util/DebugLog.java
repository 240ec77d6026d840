package cn.zenbedex.android.core.util;

/**
 * Debug log of the SDK; written only when SharedPrefsHelper logging is on.
 */
public final class DebugLog {
    public static void log(String message) {
        // The flag is checked on every call, so logging can be switched at run time.
        if (cn.zenbedex.android.config.SharedPrefsHelper.loggable) {
            android.util.Log.d("FMAgent", message);
        }
    }
}
