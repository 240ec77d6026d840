/*
 * Exposes DeviceUtils2.loadValue as a ValueSupplier, letting anything it throws reach the caller;
 * getInstance shares one instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ValueHolderThree implements ValueSupplier {
    private static ValueHolderThree INSTANCE = new ValueHolderThree();

    public ValueHolderThree() {}

    public static ValueHolderThree getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.loadValue();
    }
}
