package cn.zenbedex.android.guard.reflect;

import android.content.Context;

public class ServiceInvoker extends ReflectBase {

    public static final String CONST_1 = decode("341a574d0c161e14060c5758181d010a111a5d5b00051c02407b20051c02", 68);

    public ServiceInvoker(Class classValue) {
        super(classValue);
        fieldName1 = decode("246179302f667061647d63", 37);
        fieldName2 = decode("342a677d3c262e24363c6768282d313a212a6d6b30352c32704b1035"
            + "2c32", 116);
    }

    // Turns the hex text into bytes and undoes a chained XOR keyed by the given number.
    private static String decode(String param, int r) {
        try {
            // Keys differ per class, so each string only decodes with this class's decoder.
            int r2 = r ^ 0x53;
            int r3 = param.length() / 2;
            char[] r4 = param.toCharArray();
            byte[] r5 = new byte[r3];
            for (int i = 0; i < r3; ++i) {
                int r7 = i * 2;
                int r8 = ("0123456789abcdef".indexOf(r4[r7]) << 4);
                int r9 = "0123456789abcdef".indexOf(r4[r7 + 1]);
                r5[i] = (byte) (r8 | r9);
            }

            r5[0] ^= 0x57;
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

    public void callMethod(Context context, String paramName, String navigationBarShows) {
        // Arguments pass straight to the first method with this name, so a count or type mismatch
        // ends as a null result and is never raised.
        invokeByName(decode("3e24243e001d3e3f050c363e3c30", 112), context, paramName, navigationBarShows);
    }

    public void callMethod(String navigationBarShows) {
        // The array is wrapped so it reaches the method as one argument rather than being spread
        // into varargs.
        invokeByName(decode("24080f29281819051c3b390219", 77), new Object[]{navigationBarShows});
    }
}
