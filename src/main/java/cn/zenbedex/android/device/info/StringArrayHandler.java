package cn.zenbedex.android.device.info;

import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Invocation handler that wraps the held string array in a map built by MapHelper.
 */
final class StringArrayHandler implements InvokeHandler {

    public final String[] strings;

    public StringArrayHandler(String[] strings) {
        this.strings = strings;
    }

    /**
     * Reads data as lowercase hex, two characters per byte, then XOR-chains each byte with the
     * byte decoded before it and with key ^ 9.
     */
    private static String decode(String data, int key) {
        try {
            int version = 2;
            // An odd trailing character is ignored because the length is halved with integer
            // division.
            int n = data.length() / version;
            // Convert the hex string to a byte array with length n
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[n];
            for (int i = 0; i < n; i++) {
                int j = i * version;
                // Value of the first hex digit
                int k = "0123456789abcdef".indexOf(chars[j]);
                // Shift it into the high nibble
                k <<= 4;
                k |= "0123456789abcdef".indexOf(chars[j + 1]);
                bytes[i] = (byte) (k);
            }
            // XOR key
            byte mask = (byte) (key ^ 9);
            // The first byte uses a fixed mask instead of the key, and it seeds the chain.
            bytes[0] = (byte) (0x54 ^ bytes[0]);
            byte previous = bytes[0];
            // The bytes must be decoded in order, because each one depends on the decoded value of
            // the one before it.
            for (int l = 1; l < n; l++) {
                // XOR with the previous decoded byte and the key
                bytes[l] = (byte) (previous ^ bytes[l] ^ mask);
                // Prepare XOR with the next byte
                previous = bytes[l];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including empty data, which makes bytes[0] throw, yields an empty
            // string.
            return "";
        }
    }

    @Override
    public Object invoke() {
        return getMap();
    }

    public Map getMap() {
        ArrayList list = new ArrayList();
        // A null strings array makes addAll throw, because it varargs-iterates the array.
        Collections.addAll(list, strings);
        return cn.zenbedex.android.device.util.MapHelper.buildMap(decode("7b174a554404045b4d544f4041", 65), list,
                decode("6e", 10));
    }

}
