package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.cache.device2.FileUtil;
import cn.zenbedex.android.device.info.DeviceInfoUtils;

/**
 * Clears what the environment checks cached in the previous run, so each run reads afresh.
 */
public final class EnvironmentProbe {
    /**
     * The caches are cleared in order; if FileUtil throws, DeviceInfoUtils keeps its cache.
     */
    public static void reset() {
        FileUtil.clearCache();
        DeviceInfoUtils.clearCache();
    }
}
