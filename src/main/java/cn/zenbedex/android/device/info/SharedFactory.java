/*
 * Supplies a shared value through DeviceUtils2.loadSharedValue on every get. One instance is made
 * when the class loads and is handed out by getInstance.
 */
package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SharedFactory implements ValueSupplier {
    private static SharedFactory INSTANCE = new SharedFactory();

    public SharedFactory() {
    }

    public static SharedFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceUtils2.loadSharedValue();
    }
}
