package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device2.settings.SettingsIds;

/**
 * Prepares a collection run: the settings values of the previous run are dropped.
 */
public final class RuntimeProbe {
    /**
     * Call before each run so values from the previous run are not reused.
     */
    public static void prepare() {
        SettingsIds.reset();
    }
}
