package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Defers reading a context value until get is called; the context is held for this object's
 * lifetime.
 */
final class ContextSupplier implements ValueSupplier {
    private Context context;

    private ContextSupplier(Context context) {
        this.context = context;
    }

    public static ContextSupplier create(Context context) {
        return new ContextSupplier(context);
    }

    @Override
    public Object get() {
        // No caching, so each call reads the value again through DeviceInfoCollector.
        return DeviceInfoCollector.readContextValue(context);
    }
}
