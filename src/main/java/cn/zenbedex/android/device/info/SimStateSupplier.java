/*
 * Delegates get to DeviceUtils2.getSimState with the Context passed to create, fitting the
 * ValueSupplier contract.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SimStateSupplier implements ValueSupplier {

    private Context context;

    public static SimStateSupplier create(Context context) {
        return new SimStateSupplier(context);
    }

    private SimStateSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() throws Throwable {
        return DeviceUtils2.getSimState(context);
    }
}
