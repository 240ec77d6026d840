package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Singleton-style supplier that delegates device collection to DeviceUtils2; it holds no state, so
 * the shared instance can be reused.
 */
final class DeviceSupplier implements ValueSupplier {

    private static DeviceSupplier INSTANCE = new DeviceSupplier();

    public DeviceSupplier() {
    }

    public static DeviceSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectDevice();
    }
}
