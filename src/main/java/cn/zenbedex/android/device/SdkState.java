package cn.zenbedex.android.device;

/**
 * When the SDK was started (FMAgent.initWithCallback); CacheManager.getUptime counts from it.
 */
public final class SdkState {
    /**
     * Holds class-load time until assigned; volatile so other threads see the new value.
     */
    public static volatile long startTime = System.currentTimeMillis();
}
