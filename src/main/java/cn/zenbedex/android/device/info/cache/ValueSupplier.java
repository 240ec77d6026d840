/*
 * A single-method producer whose get may throw any Throwable.
 */
package cn.zenbedex.android.device.info.cache;

public interface ValueSupplier {

    Object get() throws Throwable;
}
