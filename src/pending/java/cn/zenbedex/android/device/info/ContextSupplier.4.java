package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Defers the context query until get is called, so the context stays held by this supplier until
 * then.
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
        return DeviceInfoUtils.queryContextValue(this.context);
    }
}
