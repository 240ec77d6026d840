/*
 * Supplies a value by calling DeviceUtils2.loadLazyValue on every get. Each call to create returns
 * a new, stateless instance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class LazyFactory implements ValueSupplier {

    private LazyFactory() {
    }

    public static LazyFactory create() {
        return new LazyFactory();
    }

    @Override
    public Object get() {
        return DeviceUtils2.loadLazyValue();
    }
}
