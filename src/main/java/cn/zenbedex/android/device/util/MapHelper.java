package cn.zenbedex.android.device.util;

import java.util.List;
import java.util.Map;

import cn.zenbedex.android.cache.device2.FileUtil;

/**
 * Builds a key/value map from the lines of a "key<separator>value" file, for the keys asked for.
 */
public final class MapHelper {
    /**
     * Reading, key matching and splitting are all done by FileUtil.readKeyedLines.
     */
    public static Map<String, String> buildMap(String fileName, List<String> keys, String separator) {
        return FileUtil.readKeyedLines(fileName, keys, separator);
    }
}
