package cn.zenbedex.android.device.info;

import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

/**
 * Supplies the elapsed-time value from DeviceInfoCollector each time it is requested.
 */
final class ElapsedTimeSupplier implements ValueSupplier {

    private final Context context;

    private ElapsedTimeSupplier(Context context) {
        this.context = context;
    }

    public static ElapsedTimeSupplier create(Context context) {
        return new ElapsedTimeSupplier(context);
    }

    @Override
    public Object get() throws Throwable {
        return readElapsedTime();
    }

    /**
     * Returns a boxed Long, so a null result from the collector passes through unchanged.
     */
    public Long readElapsedTime() {
        return DeviceInfoCollector.readElapsedTime(context);
    }
    
}
