package cn.zenbedex.android.cache;

import cn.zenbedex.android.shell.common.ValueSupplier;

class CacheTask implements Runnable{

    public final CacheSettings settings;
    public final byte[] data;

    public CacheTask(CacheSettings settings, byte[] data) {
        this.settings = settings;
        this.data = data;
    }

    @Override
    public void run() {
        // A failure in load does not propagate. It is recorded in settings.lastError and in
        // ValueSupplier under CacheSettings.lastError as e.toString().
        try
        {
            CacheSettings.load(settings, data);
        }
        catch (Exception e)
        {
            settings.lastError = decode("470a0508040c", 108);
            ValueSupplier.put(CacheSettings.lastError, e.toString());
        }
    }
    /**
     * 还原混淆过的十六进制字符串
     */
    private static String decode(String s, int d)
    {
        // The first byte is XORed with 0x21, and later bytes with the previous output and the mask
        // d ^ 0x61. For 108 that is 0x6c ^ 0x61 = 0x0d.
        try {
            byte[] bytes;
            char[] ss = s.toCharArray();
            int _s = s.length() / 2;
            bytes = new byte[_s];
            for (int i = 0; i < _s; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(ss[i * 2]) << 4) | "0123456789abcdef".indexOf(ss[i * 2 + 1])));
            }
            byte _d = (byte) (d ^ 0x61);
            bytes[0] = (byte) (bytes[0] ^ 0x21);
            byte last = bytes[0];
            for (int i = 1; i < _s; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ _d);
                last = bytes[i];
            }
            // Any exception, for example from empty input, is printed and "" is returned instead.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
