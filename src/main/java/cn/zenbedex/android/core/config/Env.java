package cn.zenbedex.android.core.config;

/**
 * Collection mode: 0 normal, 1 strict (FieldScanner withholds the extra id list too).
 */
public final class Env {
    /**
     * Changed without locking; volatile makes a new mode visible to the next read on any thread.
     */
    public static volatile int MODE = 0;
}
