package cn.zenbedex.android.device.info;

import cn.zenbedex.android.core.ValueSource;
import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Adapts a ValueSource into a ValueSupplier by delegating to DeviceInfoCollector.collect each time
 * get is called.
 */
final class DeviceValueSupplier implements ValueSupplier {
    private ValueSource source;

    private DeviceValueSupplier(ValueSource source) {
        this.source = source;
    }

    public static DeviceValueSupplier create(ValueSource source) {
        return new DeviceValueSupplier(source);
    }

    @Override
    public Object get() throws Throwable {
        // No result is cached, so every get call collects again, and any Throwable reaches the
        // caller.
        return DeviceInfoCollector.collect(source);
    }
}
