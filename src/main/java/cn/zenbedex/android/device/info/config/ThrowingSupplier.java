package cn.zenbedex.android.device.info.config;

/**
 * Like a Supplier, but get() may throw any Throwable, so callers must catch it.
 */
public interface ThrowingSupplier {
    Object get() throws Throwable;
}
