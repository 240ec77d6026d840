package cn.zenbedex.android.config;

/**
 * Where the SDK sends its profile request, and the partner and channel it sends with it
 * (set by ConfigInitializer.init).
 */
public final class HttpsConfig {
    /**
     * Volatile, so values set on one thread are seen by requests on others; null until assigned.
     */
    public static volatile String url;
    public static volatile String partnerCode;
    public static volatile String channel;
}
