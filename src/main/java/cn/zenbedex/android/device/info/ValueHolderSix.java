/*
 * Exposes DeviceUtils2.queryValue as a ValueSupplier, letting anything it throws reach the caller;
 * getInstance shares one instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ValueHolderSix implements ValueSupplier {
    private static ValueHolderSix INSTANCE = new ValueHolderSix();

    public ValueHolderSix() {}

    public static ValueHolderSix getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.queryValue();
    }
}
