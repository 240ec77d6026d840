package cn.zenbedex.android.guard.reflect;

import android.app.ActivityManager;
import android.content.Context;

public class SystemInfoReflector extends ReflectBase {

    public static final String CONST_1 = decode("535e130948525a504248131c5c59454e555e190d42515b5955515a564954540e9f"
            + "3372a0535353535353e13360b2e13372123372123360003360003372a0e13360b253e1337"
            + "2123360bd5c4f", 81);

    public SystemInfoReflector(Class classValue) {
        super(classValue);
        // These names are decoded per instance, each time the constructor runs.
        fieldName1 = decode("43342c657e32212b2925212a263924", 33);
        fieldName2 = decode("531459430218101a0802595616130f041f145347081b11131f1b101c03"
            + "1e1e44d57938ea191919191919ab792af8ab793858793858792a4a792a4a7938eaab792af8"
            + "19ab793858792af71605", 27);
    }

    // Turns the hex text into bytes and undoes a chained XOR keyed by the given number.
    private static String decode(String param, int r) {
        try {
            // Same scheme as the other decoders, but with its own key and first-byte mask, so
            // strings cannot be moved between classes.
            int r2 = r ^ 2;
            int r3 = param.length() / 2;
            char[] r4 = param.toCharArray();
            byte[] r5 = new byte[r3];
            for (int i = 0; i < r3; ++i) {
                int r7 = i * 2;
                int r8 = ("0123456789abcdef".indexOf(r4[r7]) << 4);
                int r9 = "0123456789abcdef".indexOf(r4[r7 + 1]);
                r5[i] = (byte) (r8 | r9);
            }

            r5[0] ^= 0x30;
            byte r6 = r5[0];

            for (int i = 1; i < r3; ++i) {
                r5[i] = (byte) (r6 ^ r5[i] ^ (byte) r2);
                r6 = r5[i];
            }

            return new String(r5, "UTF-8");
        } catch (Exception r7) {
            r7.printStackTrace();
            return "";
        }
    }

    public String queryValue() {
        // invokeByName matches by name only, so this resolves to the first declared method with
        // this name whatever its parameters.
        return (String) invokeByName(decode("5e7e", 32));
    }

    public String queryValue(Context context) {
        // The exact parameter list is given, so an overload with other parameters is never picked.
        return (String) invokeDeclared(decode("5e49", 21), new Class[] {Context.class}, context);
    }

    public String queryValue(Context context, ActivityManager am) {
        // Returns null when the method is missing, throws, or returns a value that is not a
        // String.
        return (String) invokeDeclared(decode("5e6e", 51), new Class[] {Context.class, ActivityManager.class}, context,
                am);
    }
}
