package cn.zenbedex.android.device.info;

import cn.zenbedex.android.device.cache.CacheHelper;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

final class CacheMapHandler implements InvokeHandler {

    // 十六进制解码后按异或链还原字符串
    private static String decrypt(String hex, int key) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }

            // The first byte is unmasked with a fixed constant, then each later byte depends on
            // the already decoded previous byte, so the bytes must be processed in order.
            byte mask = (byte) (key ^ 0x7B);
            bytes[0] ^= 0x7D;
            byte previous = bytes[0];
            int i = 1;
            while (i < length) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
                ++i;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The array is stored without copying, so later changes to it by the caller show up in
     * buildMap.
     */
    public final String[] values;

    public CacheMapHandler(String[] values) {
        this.values = values;
    }

    @Override
    public Object invoke() {
        return buildMap();
    }

    public Map buildMap() {
        ArrayList list = new ArrayList<>();
        // Copies the values into a mutable list before handing it to CacheHelper.
        Collections.addAll(list, values);
        return CacheHelper.load(CacheMapHandler.decrypt("523e637c6d2d2d72647d666968", 26), list, CacheMapHandler.decrypt("47", 58));
    }
}
