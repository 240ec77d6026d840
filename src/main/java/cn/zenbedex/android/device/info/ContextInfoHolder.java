/*
 * Wraps an Android Context as a ValueSupplier whose get() hands it to DeviceUtils2.getDeviceInfo,
 * so device info is produced only when a caller asks for it.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextInfoHolder implements ValueSupplier {

    private Context context;

    private ContextInfoHolder(Context context) {
        this.context = context;
    }

    public static ContextInfoHolder create(Context context) {
        return new ContextInfoHolder(context);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getDeviceInfo(context);
    }
}
