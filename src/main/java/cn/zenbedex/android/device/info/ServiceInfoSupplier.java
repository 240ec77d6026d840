/*
 * Supplies the result of DeviceInfoCollector.collectSystemInfo as a ValueSupplier, passing along
 * the Context captured by create on every get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ServiceInfoSupplier implements ValueSupplier {
    private Context context;

    private ServiceInfoSupplier(Context context) {
        this.context = context;
    }

    public static ServiceInfoSupplier create(Context context) {
        return new ServiceInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectSystemInfo(context);
    }
}
