package cn.zenbedex.android.cache;

import cn.zenbedex.android.shell.common.ValueSupplier;
import cn.zenbedex.android.core.util.DebugLog;
import cn.zenbedex.android.core.util.Diagnostics;

class CacheRunnable implements Runnable{

    public final CacheSettings settings;

    public CacheRunnable(CacheSettings settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        // The value under CacheSettings.KEY is stored before update runs, so it is already in
        // ValueSupplier while update and collect execute.
        ValueSupplier.put(CacheSettings.KEY, decode("5a5c6728347c607a61332e607d767063706a2b2560766475676c292e60607a3326686d2328664c54746c" +
                "7d", 93));
        // Diagnostics.snapshot() and collect(settings) are evaluated first, left to right, then
        // passed to update.
        CacheSettings.update(settings, Diagnostics.snapshot(), CacheSettings.collect(settings));
        DebugLog.log(decode("5a1a202822303a6f72362e6a6826263c7572273721273721", 27));
    }

    /**
     * 还原混淆过的十六进制字符串
     */
    private static String decode(String s, int d)
    {
        // Each hex pair becomes one byte. The first byte is XORed with 0xe, and each later byte
        // with the previous decoded byte and with d ^ 0x3a. For d = 93, that mask is 0x5d ^ 0x3a =
        // 0x67.
        try {
            byte[] bytes;
            char[] ss = s.toCharArray();
            int _s = s.length() / 2;
            bytes = new byte[_s];
            for (int i = 0; i < _s; i++) {
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(ss[i * 2]) << 4) | "0123456789abcdef".indexOf(ss[i * 2 + 1])));
            }
            byte _d = (byte) (d ^ 0x3a);
            bytes[0] = (byte) (bytes[0] ^ 0xe);
            byte last = bytes[0];
            for (int i = 1; i < _s; i++) {
                bytes[i] = (byte) (last ^ bytes[i] ^ _d);
                last = bytes[i];
            }
            // On any exception, including an empty input that fails on bytes[0], the trace is
            // printed and "" is returned.
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
