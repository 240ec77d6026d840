/*
 * Bridges DeviceInfoCollector.collectProcessInfo to ValueSupplier, storing the Context supplied to
 * create and forwarding it to the collector whenever get is called.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ProcessInfoSupplier implements ValueSupplier {
    /**
     * Set once in the constructor and only read by get.
     */
    private Context context;

    private ProcessInfoSupplier(Context context) {
        this.context = context;
    }

    public static ProcessInfoSupplier create(Context context) {
        return new ProcessInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectProcessInfo(context);
    }
}
