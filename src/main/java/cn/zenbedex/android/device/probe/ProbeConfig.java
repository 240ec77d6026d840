package cn.zenbedex.android.device.probe;

/** Settings shared by the vendor service probes: how long to wait for a connection. */
public class ProbeConfig {
    /**
     * Default wait is 2000 ms; the public field is shared by every probe given this config.
     */
    public long timeoutMillis = 2000L;
}
