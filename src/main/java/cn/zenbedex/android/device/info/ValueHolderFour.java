/*
 * Exposes DeviceUtils2.fetchValue as a ValueSupplier; getInstance shares one instance, though the
 * public constructor allows more.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ValueHolderFour implements ValueSupplier {
    private static ValueHolderFour INSTANCE = new ValueHolderFour();

    public ValueHolderFour() {}

    public static ValueHolderFour getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.fetchValue();
    }
}
