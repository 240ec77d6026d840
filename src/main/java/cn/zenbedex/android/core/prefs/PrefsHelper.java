package cn.zenbedex.android.core.prefs;

import android.content.Context;

import cn.zenbedex.android.config.SharedPrefsStore;

/**
 * Reads string preferences of the SDK (its own preferences file).
 */
public final class PrefsHelper {
    /**
     * Passes the same key and default to SharedPrefsStore.get; no state is kept here.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return SharedPrefsStore.get(context, key, defaultValue);
    }
}
