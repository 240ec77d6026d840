package cn.zenbedex.android.shell.common;

/**
 * Reads the partner code and app name out of the built-in default value (config.device.Defaults).
 * This rebuild has no encoded default, so the value is passed through as it is: no decoding.
 */
public final class CacheCodec {
    /**
     * Null comes back as an empty string, so callers need no null check; any other value returns
     * unchanged.
     */
    public static String decode(String value) {
        return value == null ? "" : value;
    }

    public static String decodeAppName(String value) {
        return value == null ? "" : value;
    }
}
