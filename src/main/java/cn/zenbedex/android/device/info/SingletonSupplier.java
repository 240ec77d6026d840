/*
 * Supplies DeviceUtils2.getUuid through the ValueSupplier interface from a stateless shared
 * instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SingletonSupplier implements ValueSupplier
{
    private static SingletonSupplier INSTANCE = new SingletonSupplier();

    /**
     * The constructor is public, so getInstance is not the only way to obtain an instance.
     */
    public SingletonSupplier() { }

    public static SingletonSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceUtils2.getUuid();
    }
}
