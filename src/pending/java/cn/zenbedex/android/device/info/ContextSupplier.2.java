/*
 * Supplies context-derived device info: each get hands the stored Context to
 * DeviceUtils2.collectContextInfo and returns its result. The static create method is the only way
 * to build one.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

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
        return DeviceUtils2.collectContextInfo(context);
    }
}
