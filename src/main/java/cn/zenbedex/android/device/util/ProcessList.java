package cn.zenbedex.android.device.util;

import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.android.cache.device2.FileUtil;

/**
 * Names of the processes this app can see.
 */
public final class ProcessList {
    public static List<String> listNames() {
        // A null list becomes an empty, mutable list, so callers never get null.
        List<String> names = FileUtil.readProcessFileLines();
        return names == null ? new ArrayList<String>() : names;
    }
}
