package cn.zenbedex.android.logging.report;

/** Settings shared by the vendor id providers: how long to wait for a value. */
public class SdkConfig {
    /**
     * Default wait is 2000 ms; the public field can be changed.
     */
    public long timeoutMillis = 2000L;
}
