package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.config.ThrowingSupplier;

/**
 * Stateless supplier. Build info is read fresh on every get() call.
 */
final class BuildInfoSupplier implements ThrowingSupplier {

    private BuildInfoSupplier() {

    }

    public static BuildInfoSupplier create() {
        return new BuildInfoSupplier();
    }

    @Override
    public Object get() {
        return DeviceUtils2.getBuildInfo();
    }

}
