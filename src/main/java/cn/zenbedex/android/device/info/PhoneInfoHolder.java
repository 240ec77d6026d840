/*
 * Stateless ValueSupplier that forwards get() to DeviceUtils2.getPhoneInfo; getInstance returns
 * one shared instance created when the class loads.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class PhoneInfoHolder implements ValueSupplier {

    private static PhoneInfoHolder instance = new PhoneInfoHolder();

    public PhoneInfoHolder() {}

    public static PhoneInfoHolder getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return DeviceUtils2.getPhoneInfo();
    }
}
