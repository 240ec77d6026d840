package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class IdsSupplier implements ValueSupplier {

    private IdsSupplier() {
    }

    public static IdsSupplier getInstance() {
        return new IdsSupplier();
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.collectIds();
    }
}
