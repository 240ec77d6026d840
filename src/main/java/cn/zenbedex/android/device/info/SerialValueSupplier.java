/*
 * Stores a Context at creation and forwards it to DeviceUtils2.getSerial each time get runs,
 * exposing that lookup as a ValueSupplier.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SerialValueSupplier implements ValueSupplier {
    private SerialValueSupplier(Context paramContext) {
        context = paramContext;
    }

    public static SerialValueSupplier create(Context paramContext) {
        return new SerialValueSupplier(paramContext);
    }

    public Object get() {
        return DeviceUtils2.getSerial(context);
    }

    /**
     * Final, so the same Context serves every get call.
     */
    private final Context context;
}
