/*
 * Exposes DeviceUtils2.readValue as a ValueSupplier, letting anything it throws reach the caller;
 * getInstance shares one instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ValueHolderOne implements ValueSupplier {
    private static ValueHolderOne INSTANCE = new ValueHolderOne();

    public ValueHolderOne() {}

    public static ValueHolderOne getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.readValue();
    }
}
