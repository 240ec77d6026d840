package cn.zenbedex.android.guard.util;

import android.content.Context;
import android.os.Build;

public class CompatUtil {

    /**
     * Each constant is decoded once when the class loads; a string that fails to decode becomes an
     * empty string instead of stopping class loading.
     */
    public static final String CONST_1 = decode("0a4b4e525942490e1a51535b405e445e4245042b46444252444858484a57455"
            + "25e5747484651594245", 14);
    public static final String CONST_2 = decode("0a02071b100b004753181a1209170d170b0c4d620f0d0b1b0d011c061c0e15"
            + "101419010a18181c", 71);
    public static final String CONST_3 = decode("0a6c69757e656e293d76747c6779637965622304647972747f6872", 41);
    public static final String CONST_4 = decode("08252b6a6626233f342f2463773c3e362d3329332f2869402b38223f2e342e3c"
            + "24292028323738292a", 99);
    public static final String CONST_5 = decode("0a32372b203b307763282a2239273d273b3c7d543f2c3636282f2525", 119);
    public static final String CONST_6 = decode("0a0c09151e050e495d16141c071903190502436f0d1a13121803181f", 73);
    public static final String CONST_7 = decode("0a5c59454e555e190d46444c574953495552133c51535545535f4a5c54584940"
            + "505f51464e5552", 25);
    public static final String CONST_8 = decode("0a77726e657e7532266d6f677c6278627e7938177a787e6e7874706677776e74"
            + "7f6d6d69", 50);

    // Turns the hex text into bytes and undoes a chained XOR keyed by the given number.
    private static String decode(String param, int r) {
        try {
            // The first byte is unmasked with its own key, and every later byte with this key plus
            // the previous decoded byte, so one changed byte corrupts all that follow.
            int r2 = r ^ 0x4a;
            // An odd-length string drops its last hex digit, and an empty string fails on the
            // first-byte step and yields "".
            int r3 = param.length() / 2;
            char[] r4 = param.toCharArray();
            byte[] r5 = new byte[r3];
            for (int i = 0; i < r3; ++i) {
                int r7 = i * 2;
                // A character outside lowercase hex gives indexOf -1, which silently garbles the
                // byte and does not throw.
                int r8 = ("0123456789abcdef".indexOf(r4[r7]) << 4);
                int r9 = "0123456789abcdef".indexOf(r4[r7 + 1]);
                r5[i] = (byte) (r8 | r9);
            }

            r5[0] ^= 0x6b;
            byte r6 = r5[0];

            for (int i = 1; i < r3; ++i) {
                // The chain uses the already decoded previous byte, so bytes must be decoded
                // strictly in order.
                r5[i] = (byte) (r6 ^ r5[i] ^ (byte) r2);
                r6 = r5[i];
            }

            return new String(r5, "UTF-8");
        } catch (Exception r7) {
            r7.printStackTrace();
            return "";
        }
    }

    public static boolean isSdkBelow(int sdk) {
        return Build.VERSION.SDK_INT < sdk;
    }

    public static boolean hasPermission(Context context) {
        return hasPermission(context,
                decode("0a393c202b303b7c68232129322c362c3037764a2132332d392e31373d2c3a31232327", 124));
    }

    public static boolean hasPermission(Context context, String permission) {
        // This matches the platform value for a granted permission.
        final int PERMISSION_GRANTED = 0;
        final int res = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        return res == PERMISSION_GRANTED;
    }

    public static boolean hasAllPermissions(Context context, String... permissions) {
        int length = permissions.length;
        // An empty list counts as not granted, not as vacuously granted.
        if (length == 0) {
            return false;
        }

        int i = 0;
        for (String permission : permissions) {
            final int PERMISSION_GRANTED = 0;
            final int res = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            if (res != PERMISSION_GRANTED) {
                return false;
            }
            ++i;
        }

        // The loop returns early on any denial, so reaching here means every entry was granted.
        return i == length;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }
}
