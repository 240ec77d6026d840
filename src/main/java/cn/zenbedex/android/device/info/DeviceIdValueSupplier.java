/*
 * Binds a Context at creation and hands it to DeviceUtils2.getDeviceId whenever get is called,
 * exposing the result as a ValueSupplier.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class DeviceIdValueSupplier implements ValueSupplier {
    private DeviceIdValueSupplier(Context paramContext) {
        context = paramContext;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static DeviceIdValueSupplier create(Context paramContext) {
        return new DeviceIdValueSupplier(paramContext);
    }

    public Object get() {
        return DeviceUtils2.getDeviceId(context);
    }

    private final Context context;
}
