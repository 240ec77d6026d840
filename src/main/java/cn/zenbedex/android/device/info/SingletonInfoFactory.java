/*
 * Shares one eagerly built instance through getInstance; its get delegates to
 * DeviceInfoCollector.collectSingletonInfo, which takes no Context, so the class holds no
 * per-instance state.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SingletonInfoFactory implements ValueSupplier {

    private static SingletonInfoFactory INSTANCE = new SingletonInfoFactory();

    public SingletonInfoFactory() {
    }

    public static SingletonInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectSingletonInfo();
    }
}
