/*
 * A stateless ValueSupplier whose get returns DeviceInfoCollector.collectBuildInfo, which takes no
 * Context, so create needs no arguments.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class BuildInfoFactory implements ValueSupplier {

    private BuildInfoFactory() {
    }

    public static BuildInfoFactory create() {
        return new BuildInfoFactory();
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectBuildInfo();
    }
}
