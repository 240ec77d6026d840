/*
 * Exposes DeviceUtils2.computeValue as a ValueSupplier; getInstance shares one instance, though
 * the public constructor allows more.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ValueHolderFive implements ValueSupplier {
    private static ValueHolderFive INSTANCE = new ValueHolderFive();

    public ValueHolderFive() {}

    public static ValueHolderFive getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.computeValue();
    }
}
