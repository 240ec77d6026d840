/*
 * Holds three static flags that init sets to true. Tag strings are rebuilt from hex once at class
 * load and again on each logging call.
 */
package cn.zenbedex.android.config;

public class SharedPrefsHelper {
    /**
     * Computed once when the class loads, before any other static member is used.
     */
    private static final String TAG = decode("501e151b051919", 112);
    public static boolean initialized = false;
    public static boolean enabled = false;
    public static boolean loggable = false;

    private static String decode(String encryped, int key) {
        try {
            int count = encryped.length() / 2;
            char mychars[] = encryped.toCharArray();
            byte buff[] = new byte[count];
            for (int i = 0; i < count; i++) {
                int p = i * 2;
                int bp = "0123456789abcdef".indexOf(mychars[p]) << 4;
                buff[i] = (byte) ("0123456789abcdef".indexOf(mychars[p + 1]) | bp);
            }
            // decryption
            byte mask = (byte) (key ^ 0x7e);

            final int xorKey1 = 0x4;
                    buff[0] ^= xorKey1;
            byte prev = buff[0];
            for (int i = 1; i < count; i++) {
                buff[i] = (byte) (prev ^ buff[i] ^ (byte) mask);
                prev = buff[i];
            }
            return new String(buff, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The flags stay false until this runs, and nothing here resets them.
     */
    public static void init() {
        initialized = true;
        enabled = true;
        loggable = true;
    }

    // The message is ignored; only the tag string is decoded.
    public static void logInfo(String message) {
        decode("502f242a342828", 65);
    }

    // The message is ignored; only the tag string is decoded.
    public static void logError(String message) {
        decode("507b707e607c7c", 21);
    }
}
