package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Stateless supplier; each get call collects a fresh value and passes on any thrown error.
 */
final class ReflectionInvoker implements ValueSupplier {
    private ReflectionInvoker() {
    }

    public static ReflectionInvoker create() {
        return new ReflectionInvoker();
    }

    @Override
    public Object get() throws Throwable {
        return DeviceInfoUtils.collectValue();
    }
}
