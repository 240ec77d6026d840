package cn.zenbedex.android.core.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Small persistent cache of the SDK's detection counters (its own preferences file). */
public final class CacheStore {
    private static final String FILE = "fm_cache_store";
    private static volatile Context lastContext;

    public static String read(Context context, String key, String defaultValue) {
        // Keeps the application context when there is one, so reset needs no context and holds no
        // activity.
        lastContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return prefs(context).getString(key, defaultValue);
    }

    public static void write(Context context, String key, String value) {
        lastContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // apply writes asynchronously; reads see the value at once, but it may not be on disk yet.
        prefs(context).edit().putString(key, value).apply();
    }

    /** Empties the cache (of the context last used). */
    public static void reset() {
        Context context = lastContext;
        // Before any read or write no context is known, and reset does nothing.
        if (context != null) {
            prefs(context).edit().clear().apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
