package cn.zenbedex.android.cache;

import java.util.HashMap;

/**
 * A HashMap prefilled in the constructor with six fixed string pairs, with the keys and values
 * decoded at construction time.
 */
class ConfigMap extends HashMap {
    public final CacheSettings settings;

    /**
     * Keys are all distinct only if their decoded texts differ. A repeated key would silently keep
     * the later put.
     */
    public ConfigMap(CacheSettings settings) {
        this.settings = settings;
        put(decode("6004181c1b510d18510e46420319111b090358581309", 40), decode("60465a5e59134f5a174d48514f0d00415b53594b411a1a514b", 106));
        put(decode("605e4246410b57420b5446535445181859434b41535902024953", 114), decode("6005191d1a500c19540e0b120c4e430218101a080259591208", 41));
        put(decode("60392521266c3025793124337b7f3e242c26343e65652e34", 21), decode("60001c181f55091c510b0e170916085546071d151f0d075c5c170d", 44));
        put(decode("600c1014135905104a1605064e4a0b111913010b50501b01", 32), decode("60627e7a7d376b7e33696c756b72782324657f777d6f653e3e756f", 78));
        put(decode("607c60646329756029747367763e3a7b616963717b20206b71", 80), decode("606c7074733965703d67627b656f6463703f2a6b717973616b30307b61", 64));
        put(decode("60736f6b6c267a6f29626d793135746e666c7e742f2f647e", 95), decode("60627e7a7d376b7e33696c756b6e7374713124657f777d6f653e3e756f", 78));
    }

    /**
     * 还原混淆过的十六进制字符串
     */
    private static String decode(String s, int d)
    {
        // Same chaining scheme as the other decoders but with its own constants. The first byte is
        // XORed with 0x8 and the mask is d ^ 0x30, so 40 gives 0x28 ^ 0x30 = 0x18.
        try {
            byte[] bytes;
            char[] ss = s.toCharArray();
            // An odd-length input drops its last hex digit. An empty input throws at bytes[0] and
            // yields "".
            int _s = s.length() / 2;
            bytes = new byte[_s];
            for (int i = 0; i < _s; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(ss[i * 2]) << 4) | "0123456789abcdef".indexOf(ss[i * 2 + 1])));
            }
            byte _d = (byte) (d ^ 0x30);
            bytes[0] = (byte) (bytes[0] ^ 0x8);
            byte last = bytes[0];
            for (int i = 1; i < _s; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ _d);
                last = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
