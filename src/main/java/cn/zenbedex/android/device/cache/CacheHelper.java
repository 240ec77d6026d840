package cn.zenbedex.android.device.cache;

import java.util.List;
import java.util.Map;

import cn.zenbedex.android.cache.device2.FileUtil;

/**
 * Reads the lines of a "key<separator>value" file (such as a /proc table) whose keys are asked
 * for.
 */
public final class CacheHelper {
    /**
     * Uses FileUtil.readKeyedLines; only the keys asked for are looked up.
     */
    public static Map<String, String> load(String fileName, List<String> keys, String separator) {
        return FileUtil.readKeyedLines(fileName, keys, separator);
    }
}
