package cn.zenbedex.android.core.util;

/**
 * A one-line snapshot of the process state (time, memory, threads) for the cache diagnostics.
 */
public final class Diagnostics {
    public static String snapshot() {
        Runtime rt = Runtime.getRuntime();
        // Fields joined by '|': wall time in ms, used heap bytes (total minus free), active
        // threads; e.g. 123456|5242880|12.
        return System.currentTimeMillis() + "|" + (rt.totalMemory() - rt.freeMemory()) + "|" + Thread.activeCount();
    }
}
