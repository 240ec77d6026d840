/*
 * Adapts DeviceInfoCollector.collectDeviceInfo to the ValueSupplier interface, keeping the Context
 * given to create and passing it to the collector on each get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class AppInfoSupplier implements ValueSupplier {

    private final Context context;

    private AppInfoSupplier(Context context) {
        this.context = context;
    }

    public static AppInfoSupplier create(Context context) {
        return new AppInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectDeviceInfo(context);
    }
}
