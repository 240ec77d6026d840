package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.info.config.ThrowingSupplier;

/**
 * Supplies the memory snapshot lazily. Both handles are kept until get() runs, so nothing is read
 * at construction time.
 */
final class MemoryInfoSupplier implements ThrowingSupplier {

    private final Context context;
    private final ActivityManager activityManager;

    private MemoryInfoSupplier(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public static MemoryInfoSupplier create(Context context, ActivityManager activityManager) {
        return new MemoryInfoSupplier(context, activityManager);
    }

    @Override
    public Object get() {
        return DeviceUtils2.getMemoryInfo(context, activityManager);
    }
}
