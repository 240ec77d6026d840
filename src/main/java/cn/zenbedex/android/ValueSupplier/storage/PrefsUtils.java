package cn.zenbedex.android.ValueSupplier.storage;

import android.content.Context;

import cn.zenbedex.android.config.SharedPrefsStore;

/**
 * String preferences of the SDK, kept in its own preferences file (SharedPrefsStore).
 */
public final class PrefsUtils {
    /**
     * All three pass straight through, so how missing keys and null values behave is up to
     * SharedPrefsStore.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return SharedPrefsStore.get(context, key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPrefsStore.put(context, key, value);
    }

    public static void remove(Context context, String key) {
        SharedPrefsStore.remove(context, key);
    }
}
