package cn.zenbedex.android.shell.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide key/value notes of the SDK (cache state, last error); null keys or values are
 * ignored.
 */
public class ValueSupplier {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, String value) {
        // ConcurrentHashMap throws on a null key or value, so such puts are dropped instead.
        if (key != null && value != null) {
            VALUES.put(key, value);
        }
    }

    public static String get(String key) {
        // A null key reads as absent.
        return key == null ? null : VALUES.get(key);
    }
}
