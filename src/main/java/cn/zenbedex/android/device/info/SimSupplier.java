package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SimSupplier implements ValueSupplier {

    private static SimSupplier INSTANCE = new SimSupplier();

    public SimSupplier() {
    }

    public static SimSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectSim();
    }
}
