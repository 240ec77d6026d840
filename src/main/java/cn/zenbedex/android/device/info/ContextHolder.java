/*
 * Hands a stored Context to DeviceUtils2.collectValue whenever the ValueSupplier is asked for a
 * value.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextHolder implements ValueSupplier {
    private Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    public static ContextHolder create(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public Object get() {
        // Nothing is kept between calls, so each get recomputes.
        return DeviceUtils2.collectValue(context);
    }
}
