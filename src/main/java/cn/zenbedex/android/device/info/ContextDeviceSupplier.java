package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextDeviceSupplier implements ValueSupplier {

    private Context context;

    private ContextDeviceSupplier(Context context) {
        this.context = context;
    }

    /**
     * A new supplier is created per call; the context is not checked for null.
     */
    public static ContextDeviceSupplier create(Context context) {
       return new ContextDeviceSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.collectDevice(context);
    }
}
