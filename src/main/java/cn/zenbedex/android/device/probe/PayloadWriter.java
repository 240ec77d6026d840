package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device2.model.DeviceInfo;
import cn.zenbedex.android.device2.scan.FieldScanner;

import java.util.List;

/**
 * Hands the collected data to the packer: every tagged field of it, under the given source,
 * leaving out the excluded ids.
 */
public final class PayloadWriter {
    /**
     * An IllegalAccessException from the scan goes to the caller unchanged; nothing is caught
     * here.
     */
    public static void write(DeviceInfo data, String source, List<Integer> excludedIds) throws IllegalAccessException {
        FieldScanner.collect(data, source, excludedIds);
    }
}
