/*
 * Holds a Context with sensor and window managers and, on each get call, passes all three to
 * DeviceUtils.create to build the supplied value.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import cn.zenbedex.android.device.info.cache.ValueSupplier;

final class SensorProvider implements ValueSupplier {
    private final Context context;
    private final SensorManager sensorManager;
    private final WindowManager windowManager;

    private SensorProvider(
            Context context, SensorManager sensorManager, WindowManager windowManager) {
        this.context = context;
        this.sensorManager = sensorManager;
        this.windowManager = windowManager;
    }

    /**
     * The managers are stored exactly as given, so the caller decides which instances the value is
     * built from.
     */
    public static SensorProvider create(
            Context context, SensorManager sensorManager, WindowManager windowManager) {
        return new SensorProvider(context, sensorManager, windowManager);
    }

    @Override
    public Object get() {
        // No result is kept, so repeated calls go back to DeviceUtils each time.
        return DeviceUtils.create(context, sensorManager, windowManager);
    }
}
