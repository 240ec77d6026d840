package cn.zenbedex.android.config.device;

/**
 * Built-in defaults used when the host passes no partner code. None is built into this app.
 */
public final class Defaults {
    public static String getDefaultPartnerCode() {
        // Callers get an empty string, never null.
        return "";
    }
}
