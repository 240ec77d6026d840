/*
 * Supplies the result of DeviceUtils.getSystemInfo on each get call through one shared instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ProviderHolder implements ValueSupplier {

    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static ProviderHolder instance = new ProviderHolder();

    public ProviderHolder() {

    }

    public static ProviderHolder getInstance() {
        return instance;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils.getSystemInfo();
    }
}
