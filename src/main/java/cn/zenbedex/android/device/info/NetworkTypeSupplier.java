/*
 * Wraps DeviceUtils2.getNetworkType as a ValueSupplier, keeping the Context given to create for
 * every later get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class NetworkTypeSupplier implements ValueSupplier {

    private final Context context;

    private NetworkTypeSupplier(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static NetworkTypeSupplier create(Context context) {
        return new NetworkTypeSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getNetworkType(context);
    }
}
