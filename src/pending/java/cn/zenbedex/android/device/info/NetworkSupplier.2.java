package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * 采集网络相关信息
 *
 */
final class NetworkSupplier implements ValueSupplier {

    private static NetworkSupplier INSTANCE = new NetworkSupplier();

    public NetworkSupplier() {
    }

    /**
     * Returns the interface type, so callers see only get().
     */
    public static ValueSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return DeviceUtils2.collectNetwork();
    }
}
