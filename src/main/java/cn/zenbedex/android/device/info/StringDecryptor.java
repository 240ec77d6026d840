/*
 * Builds the public ENCRYPTED_STRINGS table once, when the class loads, by running each hex string
 * and its own integer key through decrypt.
 */
package cn.zenbedex.android.device.info;

public class StringDecryptor {
    public static final String[] ENCRYPTED_STRINGS = new String[]{
            decrypt("5f7b685d417e78725f55636263", 23),
            decrypt("5f64774140717776777d6d61715d4b", 8),
            decrypt("5f3e2d04193b3768430724333b2b", 82),
            decrypt("5f37240514262a3f331918", 91),
            decrypt("5f293a09122d212d0307232e091033242c3c", 69),
            decrypt("5f41526479477d7554584b4e61785b4c4454", 45),
            decrypt("5f65765d4c76647f7a7e4f4b7d7c7d616c575d7b", 9),
            decrypt("5f5043687943514a4f4b766d47454147494f6e7d5e5a", 60),
            decrypt("5f3b280312283a2124201d062c2e2a2c2224", 87),
            decrypt("5f3c2f19043a1c012b292d2b252302113236", 80),
            decrypt("5f7063564a757379435f7b67", 28),
            decrypt("5f4e5d76675d4f54515573614559", 34),
            decrypt("5f716244557a7353507f71666e7572", 29),
            decrypt("5f5c4f64755250515453434559577a78575e7b795657", 48),
            decrypt("5f7162465e735c557a7356547b7a", 29),
            decrypt("5f7e6d4c5d6f63767a4a40756e7f6a6f6b4f4f6b7d667a7d", 18),
    };

    /**
     * Turns a hex string into bytes, then unmasks them as a chain in which each byte depends on
     * the one decoded before it, and reads the result as UTF-8.
     */
    private static String decrypt(String str, int key) {
        try {
            int count = str.length() / 2;
            char[] tt = str.toCharArray();
            byte[] b = new byte[count];
            for (int i = 0; i < count; i++) {
                // Each pair of hex digits gives one byte, high digit first; for example "a3" gives
                // 10 << 4 | 3 = 0xa3.
                b[i] = (byte) ("0123456789abcdef".indexOf(tt[i * 2]) << 4 | "0123456789abcdef".indexOf(tt[i * 2 + 1]));
            }
            // Only the low eight bits of key take part, after XOR with a fixed constant.
            byte keyByte = (byte) (key ^ 0x6e);
            // The first byte ignores the key, using its own fixed mask, and starts the chain.
            b[0] = (byte) (b[0] ^ 0x38);
            byte pre = b[0];
            // each byte is XORed with the key and the previously decoded byte
            for (int i = 1; i < count; i++) {
                // Bytes must be processed strictly from the start, since each step needs the
                // previous decoded byte.
                byte currentEnc = b[i];
                byte currentDec = (byte) (pre ^ currentEnc ^ keyByte);
                pre = currentDec;
                b[i] = currentDec;
            }
            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
