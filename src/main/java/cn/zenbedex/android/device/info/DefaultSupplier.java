/*
 * ValueSupplier whose get runs the no-argument DeviceUtils2.fetch; it holds no state, so
 * getInstance hands out one shared object.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class DefaultSupplier implements ValueSupplier {
    private static DefaultSupplier INSTANCE = new DefaultSupplier();

    public DefaultSupplier(){}

    public static DefaultSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.fetch();
    }
}
