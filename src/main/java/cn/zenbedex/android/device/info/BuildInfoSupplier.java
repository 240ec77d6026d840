/*
 * Wraps DeviceUtils2.getBuildInfo as a ValueSupplier that holds no state.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class BuildInfoSupplier implements ValueSupplier {
    
    private BuildInfoSupplier() {

    }

    /**
     * Creates a new instance on each call rather than sharing one.
     */
    public static BuildInfoSupplier getInstance() {
        return new BuildInfoSupplier();
    }

    @Override
    public Object get() {
        return DeviceUtils2.getBuildInfo();
    }
}
