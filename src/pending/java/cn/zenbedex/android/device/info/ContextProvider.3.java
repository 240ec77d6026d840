/*
 * Supplies DeviceUtils.getValue for one stored Context, computed again on each get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ContextProvider implements ValueSupplier {
    private final Context context;

    private ContextProvider(Context paramContext) {
        this.context = paramContext;
    }

    public static ContextProvider create(Context paramContext) {
        return new ContextProvider(paramContext);
    }

    @Override
    public Object get() {
        // Selects the overload that takes only a Context, not the one that also takes a
        // WifiManager.
        return DeviceUtils.getValue(context);
    }
}
