package cn.zenbedex.android.shell.crypto;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.zenbedex.android.core.prefs.PrefsHelper;

/**
 * Reads values from the app's preferences, where an empty string means "absent", so the read
 * methods return null for it.
 */
public class SettingsReader {

    private static int sCode;

    private static String readFirstValue(Context context) {
        String val = PrefsHelper.getString(context,
                        decodeString("16545f5848444046484849", 102), "");
        if (val.equals(""))
            return null;
        return val;
    }

    public static String readDeviceValue(Context context) {
        return readStringOrNull(context, decodeString("365a0304454f464150130e470354", 104));
    }

    public static String readValue(Context context, String key) {
        String value = readStringOrNull(context, key);
        return value;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by i.
    private static String decodeString(String var, int i) {
        try {

            String key = "0123456789abcdef";

            int recordCount = var.length() / 2;
            char[] predicateString = var.toCharArray();
            byte[] predicateChunk = new byte[recordCount];

            for (int u = 0; u < recordCount; u++) {
                // A character outside lowercase hex gives indexOf -1, which corrupts the byte and
                // is not rejected.
                int v1 = key.indexOf(predicateString[u * 2]) << 4;
                int v2 = key.indexOf(predicateString[u * 2 + 1]);

                predicateChunk[u] = (byte) (v1 | v2);
            }

            byte predicateKey = (byte) (i ^ 0x22);
            predicateChunk[0] ^= 'B';

            byte eax = predicateChunk[0];

            // The loop chains on the decoded byte, so the bytes must be processed in order. A
            // one-byte input skips this loop.
            for (int i2 = 1; i2 < recordCount; i2++) {
                byte predicateUpdate = (byte) (eax ^ predicateChunk[i2] ^ predicateKey);
                predicateChunk[i2] = (byte) predicateUpdate;
                eax = predicateUpdate;

            }
            String predicateValue = new String(predicateChunk, "UTF-8");

            return predicateValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure yields "", which a lookup key treats like a missing entry.
        return "";
    }

    public static String readValueOrNull(Context context) {
        // A null context returns null before reaching the preferences helper.
        if (context == null) {
            return null;
        }
        return readFirstValue(context);
    }

    private static String readStringOrNull(Context context, String key) {
        String value = PrefsHelper.getString(context, key, "");
        if (value.equals("")) {
            return null;
        }
        return value;
    }

    public static boolean isDebuggable(Context context) {
        // Returns false when the ApplicationInfo is null, and otherwise tests only the debuggable
        // flag bit.
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
