package cn.zenbedex.android.device.cache;

import java.io.File;

import cn.zenbedex.android.cache.IoUtils;

/**
 * Whole-file text reads and writes for the SDK's private files.
 */
public final class FileUtils {
    /**
     * Thin pass-through to IoUtils; its success flag is returned unchanged.
     */
    public static boolean writeString(File file, String text) {
        return IoUtils.writeString(file, text);
    }

    public static String readString(File file) {
        return IoUtils.readText(file);
    }
}
