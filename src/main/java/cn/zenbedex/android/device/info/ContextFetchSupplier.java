package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Defers the context fetch until get is called; the supplied context is kept as given, including
 * null.
 */
final class ContextFetchSupplier implements ValueSupplier {
    private Context context;

    private ContextFetchSupplier(Context context) {
        this.context = context;
    }

    public static ContextFetchSupplier create(Context context) {
        return new ContextFetchSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoUtils.fetchContextValue(this.context);
    }
}
