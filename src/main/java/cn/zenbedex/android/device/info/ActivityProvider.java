/*
 * Wraps a Context and an ActivityManager as a ValueSupplier, so the value DeviceUtils.create
 * builds from them is only produced when get is called.
 */
package cn.zenbedex.android.device.info;

import android.app.ActivityManager;
import android.content.Context;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class ActivityProvider implements ValueSupplier {
    private final Context context;
    private final ActivityManager activityManager;

    private ActivityProvider(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    public static ActivityProvider create(Context context, ActivityManager activityManager) {
        return new ActivityProvider(context, activityManager);
    }

    @Override
    public Object get() {
        // Nothing is cached: each call rebuilds the value from the stored context and manager.
        return DeviceUtils.create(context, activityManager);
    }
}
