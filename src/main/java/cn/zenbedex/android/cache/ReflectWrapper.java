package cn.zenbedex.android.cache;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class ReflectWrapper extends ReflectInvoker {


    public ReflectWrapper(Class targetClass) {
        super(targetClass);
        // Both names are decoded once per instance, before any invoke call can need them.
        this.ownerName = decode("055e460f165e4d4c5d514e4842", 82);
        this.extraKey = decode("150548521309010b1913484707021e150e0542541f0c0d1c100f090343c46829fb080808080808ba683be9ba682949682949683b5b683b5b6829fbba683be908ba682949683be6050a", 19);
    }

    /**
     * Takes lowercase hex only, since uppercase digits give indexOf -1 and corrupt the byte. An
     * odd trailing character is ignored. Empty input throws on bytes[0]; the exception is printed
     * and the empty string is returned.
     */
    private static String decode(String input, int key) {
        String string = "";
        try {

            int len = input.length() / 2;

            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            byte byte0;
            for (int i = 0; i < len; i++) {
                // 每两个十六进制字符合成一个字节
                byte0 = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
                bytes[i] = byte0;
            }

            // For example, key 82 gives 82 ^ 27 = 73.
            int dexter = key ^ 27;

            byte0 = bytes[0];
            bytes[0] = (byte) (byte0 ^ 118);
            byte byte4 = bytes[0];
            // 每个字节与上一个解出的字节及 (key ^ 27) 异或
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ byte4 ^ dexter);
                byte4 = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


    public final static String SERVICE_NAME = decode("153a776d2c363e34262c7778383d212a313a7d6b203332232f30363c7cfb5716c4373737373737855704d6855716765716765704645704645716c4855704d637855716765704d93a35", 44);


    public String getValue(Context context) {
        return (String) invoke(decode("1817", 83), new Object[]{context});
    }

    public Map getInfo(Context context, TelephonyManager tm) {
        return (Map) invoke(decode("1876", 51), context, getExtras(), tm);
    }

    public HashMap getExtras() {
        return null;
    }
}
