package cn.zenbedex.android.device2.cache;

/** A cached value that SettingsIds.reset flushes. */
public interface CacheEntry {
    /**
     * Each entry decides for itself what flushing its value clears.
     */
    void flush();
}
