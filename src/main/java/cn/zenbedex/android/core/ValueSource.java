package cn.zenbedex.android.core;

/**
 * A named source of one collected value (read by DeviceInfoCollector.collect).
 */
public interface ValueSource {
    /**
     * Declared to throw any Throwable, so callers must catch Throwable, not only Exception.
     */
    Object read() throws Throwable;
}
