/*
 * Exposes DeviceInfoCollector.collectEnvironmentInfo through ValueSupplier; the constructor is
 * private, so instances come only from create, which stores the Context that each get call passes
 * on.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class EnvironmentInfoSupplier implements ValueSupplier {
    private final Context context;

    private EnvironmentInfoSupplier(Context context) {
        this.context = context;
    }

    public static EnvironmentInfoSupplier create(Context context) {
        return new EnvironmentInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectEnvironmentInfo(context);
    }
}
