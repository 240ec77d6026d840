package cn.zenbedex.android.support.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private key/value store of the SDK (its own preferences file). The values given to it are
 * already enciphered by the caller (DeviceCache).
 */
public final class SecureStore {
    private static final String FILE = "fm_secure_store";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file to this app's own user id.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String readSecure(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (Exception e) {
            // Any failure gives the default, including a key that holds a non-String value, where
            // getString throws ClassCastException.
            return defaultValue;
        }
    }

    /** A null value removes the entry. */
    public static void writeSecure(Context context, String key, String value) {
        try {
            if (value == null) {
                // apply() updates memory at once and writes to disk later; errors are not reported
                // back.
                prefs(context).edit().remove(key).apply();
            } else {
                prefs(context).edit().putString(key, value).apply();
            }
        } catch (Exception ignored) {
        }
    }
}
