/*
 * Holds process-wide settings as mutable static fields, a set of string constants that decode()
 * rebuilds from hex when the class is initialized, and one background thread for queued tasks.
 * Each DECODED_* field is computed once, in declaration order, during static initialization, so
 * the first access to any non-constant member pays for every decode call. The mutable fields start
 * at the defaults below and any caller may overwrite them. handleBinder feeds tasks to the single
 * executor, which runs them one at a time in submission order.
 */
package cn.zenbedex.android.core.config;

public class ConfigTable {

    /**
     * All DEFAULT_*_TEXT values are null, and null is not a compile-time constant, so reading one
     * from another class forces ConfigTable's static initialization, including every decode call.
     */
    public static final String DEFAULT_FIFTH_TEXT = null;
    public static final String DEFAULT_FIRST_TEXT = null;
    public static final String DEFAULT_FOURTH_TEXT = null;
    public static final String DEFAULT_SEVENTH_TEXT = null;
    public static final String DEFAULT_SECOND_TEXT = null;
    public static final String DEFAULT_THIRD_TEXT = null;

    /**
     * Each call passes a lowercase hex string and an integer key; a failing decode prints its
     * stack trace and yields an empty string instead of aborting class initialization.
     */
    public static final String DECODED_24 = decode(
            "7d190501064c10054812170e10525f1e040c06141e45450e14",
            24);
    public static final String DECODED_66 = decode(
            "614f16064252",
            66);
    public static final String DECODED_93 = decode(
            "61504256",
            93);
    public static final String DECODED_114 = decode(
            "7d736f6b6c267a6f22787d647a7f6265602035746e666c7e742f2f647e",
            114);
    public static final String DECODED_85 = decode(
            "7d54484c4b015d48145c495e16125349414b595308084359",
            85);
    public static final String DECODED_20 = decode(
            "7d15090d0a401c09441e1b021c050f54531208000a181249490218",
            20);
    public static final String DECODED_58_SHORT = decode(
            "7d3b2723246e32276e33342031797d3c262e24363c67672c36",
            58);
    public static final String DECODED_34 = decode(
            "412f2423333f3b3d333332",
            34);
    public static final String DECODED_6 = decode(
            "21010404000004",
            6);
    public static final String DECODED_112 = decode(
            "7d716d696e24786d207a7f667867792437766c646e7c762d2d667c",
            112);
    public static final String DECODED_40 = decode(
            "6034277e20",
            40);
    public static final String DECODED_17 = decode(
            "7d100c080f45190c451a5256170d050f1d174c4c071d574203061a110a015b606b1b530e1105030905474815100d",
            17);
    public static final String DECODED_38 = decode(
            "742a3b05143733",
            38);
    public static final String DECODED_16 = decode(
            "3b571d4413",
            16);
    public static final String DECODED_58_LONG = decode(
            "762b256479323038233d273d2126676b373a2922202535207d7d37",
            58);
    public static final String DECODED_91 = decode(
            "7d5a4642450f53460b51544d5359525546091c5d474f45575d06064d57",
            91);
    public static final String DECODED_100 = decode(
            "7d65797d7a306c79237f6c6f27236278707a686239397268",
            100);
    public static final String DECODED_31 = decode(
            "3a4c0d08141f040f556e65155d001f0b0d070b49461b1e03",
            31);
    public static final String DECODED_36 = decode(
            "61297077363c353223607d347027",
            36);
    public static final String DECODED_108_LONG = decode(
            "7d6d717572386471377c73672f2b6a707872606a31317a60",
            108);
    public static final String DECODED_108_SHORT = decode(
            "7d6d71757238647138672f2b6a707872606a31317a60",
            108);
    public static final String DECODED_47 = decode(
            "7d2e3236317b27327b2436232435686829333b31232972723923",
            47);
    public static final String DECODED_59 = decode(
            "74292c303b202b",
            59);
    public static final String DECODED_60 = decode(
            "7d3d2125226834216837253037267b7b3a202822303a61612a307a6f2e2b373c272c764d46367e233c282e24286a65383d20",
            60);

    // Hex-decodes the input, then undoes a chained XOR keyed by the given value.
    private static String decode(String hex, int key) {
        try {
            // Integer division drops a trailing odd character; an empty input gives len 0, so the
            // bytes[0] access below throws and the catch returns an empty string.
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                // Only lowercase hex digits are found here; indexOf returns -1 for any other
                // character.
                int high = "0123456789abcdef".indexOf(chars[2*i]);
                int low = "0123456789abcdef".indexOf(chars[2*i+1]);
                int value = (high << 4) | low;
                bytes[i] = (byte) value;
            }

            // The key enters only through b, for example key 24 gives b = 0x1d ^ 0x18 = 0x05; the
            // first byte is XORed with the fixed 0x15 alone.
            byte b = (byte) (0x1d ^ key);
            bytes[0] ^= 0x15;
            byte prev = bytes[0];
            for (int i = 1; i < len; ++i) {
                // Each output byte is the input byte XOR the previous output byte XOR b, so every
                // byte depends on all bytes before it and decoding must run left to right.
                prev = (byte) (bytes[i] ^ prev ^ b);
                bytes[i] = prev;
            }

            // The named-charset constructor declares UnsupportedEncodingException, which the catch
            // below also covers.
            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Run-time switches and values of the SDK, set from TDOption by ConfigInitializer.init.
    public static final String DEFAULT_PARTNER = "default";
    /**
     * These strings stay null until assigned; DEFAULT_PARTNER above is a compile-time constant, so
     * reading it does not trigger class initialization.
     */
    public static String partnerCode;
    public static String appName;
    public static String environment;
    public static String domain;
    public static String enterpriseUrl;
    public static String customProcessName;
    public static String customFilePath;
    public static String apkSignedSHA256;
    public static String applicationIdSHA256;
    public static int waitTime = 3000;
    /**
     * 5 * 1024 evaluates to 5120 and 2 * 1000 to 2000.
     */
    public static int blackBoxMaxSize = 5 * 1024;
    public static int httpTimeout = 2 * 1000;
    public static int collectLevelCode = 0;
    public static boolean isEnabled = false;
    public static boolean listenerEnabled = true;
    public static boolean activityEnabled = true;
    public static boolean flag1, flag2, flag8, flag16, flag32, flag64, flag256, flag512, flag2048, flag8192;

    /**
     * newSingleThreadExecutor runs submitted tasks sequentially on one thread, so a task handed to
     * handleBinder waits for every earlier one to finish.
     */
    private static final java.util.concurrent.ExecutorService BINDER_EXECUTOR =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Runs a binder hand-off (BinderConnection) off the service-connection callback thread.
     */
    public static void handleBinder(Runnable task) {
        // A null task is dropped rather than passed to execute, which would throw
        // NullPointerException.
        if (task != null) {
            BINDER_EXECUTOR.execute(task);
        }
    }
}
