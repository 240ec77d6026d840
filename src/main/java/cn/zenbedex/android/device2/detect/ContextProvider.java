/*
 * Decodes fixed hex-encoded strings with a chained XOR scheme and uses them in matchesDevice,
 * which compares the build's PRODUCT and DEVICE values against two decoded constants.
 */
package cn.zenbedex.android.device2.detect;

import android.os.Build;

public class ContextProvider {

    private static final String	token	= decodeString("053b3a363e0c0e3d312823262e3f2a",113);

    /**
     * Returns true if either PRODUCT or DEVICE equals its decoded constant. Calling equals on the
     * constant means a null build value just gives false.
     */
    public static boolean matchesDevice(){
        String product = android.os.Build.PRODUCT;
        String device = android.os.Build.DEVICE;

        return decodeString("0553525e5664665559404b4e465742",25).equals(product) || decodeString("05252428201210232f363d38302134",111).equals(device);
    }

    public ContextProvider(){

    }

    /**
     * Each pair of hex characters becomes one byte; for example, "4f" gives 4 shifted left by 4,
     * ORed with 15, which is 79. Only lowercase hex digits are recognised, and an odd trailing
     * character is ignored.
     */
    private static String decodeString(String input,int key) {
        try {
            int bufferLen = input.length() / 2;
            byte[] buffer = new byte[bufferLen];

            char c0, c1;
            char[] sourceBuffer = input.toCharArray();
            for (int i = 0; i < bufferLen; ++i) {

                buffer[i] = 0;

                c0 = sourceBuffer[2 * i];
                c1 = sourceBuffer[2 * i + 1];

                buffer[i] |= "0123456789abcdef".indexOf(c0);
                buffer[i] <<= 4;
                buffer[i] |= "0123456789abcdef".indexOf(c1);
                buffer[i] &= 0xff;
            }
            byte k = (byte)(key ^ 0x43);

            // The first byte is XORed with a fixed mask. Each later byte is XORed with the already
            // decoded byte before it and with k, so the bytes must be decoded strictly in order.
            // Empty input fails at index 0, and the catch returns "".
            buffer[0] ^= 0x6d;
            byte prev = buffer[0];

            for (int i = 1; i < bufferLen; ++i) {

                buffer[i] = (byte)(buffer[i] ^ prev ^ k);
                prev = buffer[i];
            }

            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
