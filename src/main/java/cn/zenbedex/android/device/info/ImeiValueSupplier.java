/*
 * Holds the Context given to create and passes it to DeviceUtils2.getImei on each get call, as a
 * ValueSupplier.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ImeiValueSupplier implements ValueSupplier {
    private ImeiValueSupplier(Context paramContext) {
        context = paramContext;
    }

    public static ImeiValueSupplier create(Context paramContext) {
        return new ImeiValueSupplier(paramContext);
    }

    public Object get() {
        return DeviceUtils2.getImei(context);
    }

    /**
     * Set once by the constructor and never reassigned.
     */
    private final Context context;
}
