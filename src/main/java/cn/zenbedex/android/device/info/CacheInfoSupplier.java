/*
 * Wraps DeviceInfoCollector.collectCacheInfo as a ValueSupplier, keeping the Context from create
 * and passing that same Context to the collector on every get call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class CacheInfoSupplier implements ValueSupplier {
    private final Context context;

    private CacheInfoSupplier(Context context) {
        this.context = context;
    }

    public static CacheInfoSupplier create(Context context) {
        return new CacheInfoSupplier(context);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.collectCacheInfo(context);
    }
}
