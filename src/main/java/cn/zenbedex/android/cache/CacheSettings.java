package cn.zenbedex.android.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache settings of the SDK's data service: the values loaded from the service's data
 * ("key=value" lines) and the diagnostics of the last update.
 */
class CacheSettings {
    static final String KEY = "cache_settings";
    static String lastError = "cache_error";

    private final Map<String, String> values = new HashMap<>();
    private String diagnostics;

    static Map<String, String> collect(CacheSettings settings) {
        synchronized (settings.values) {
            // The copy is taken under the lock, so callers can use it while other threads update
            // the map.
            return new HashMap<>(settings.values);
        }
    }

    static void update(CacheSettings settings, String diagnostics, Map<String, String> values) {
        settings.diagnostics = diagnostics;
        synchronized (settings.values) {
            // putAll merges, so keys missing from the new map keep their old values.
            settings.values.putAll(values);
        }
    }

    static void load(CacheSettings settings, byte[] data) throws Exception {
        // Naming the charset as a String can throw UnsupportedEncodingException, hence the throws
        // clause.
        String text = new String(data, "UTF-8");
        synchronized (settings.values) {
            for (String line : text.split("\n")) {
                int i = line.indexOf('=');
                // For "a = 1\nb=x=y\n=z" the map gets a→"1" and b→"x=y". "=z" and lines without
                // '=' are skipped. trim also drops a trailing '\r'.
                if (i > 0) {
                    settings.values.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                }
            }
        }
    }
}
