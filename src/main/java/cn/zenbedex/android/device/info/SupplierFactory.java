/*
 * Supplies the default value by calling DeviceUtils2.loadDefaultValue on each get. Each call to
 * create makes a fresh, stateless instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SupplierFactory implements ValueSupplier {

    private SupplierFactory() {
    }

    public static SupplierFactory create() {
        return new SupplierFactory();
    }

    @Override
    public Object get() {
        return DeviceUtils2.loadDefaultValue();
    }
}
