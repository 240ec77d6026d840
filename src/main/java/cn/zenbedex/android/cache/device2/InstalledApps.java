package cn.zenbedex.android.cache.device2;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class InstalledApps {
    private static final String SECRET_1 = decode("5629f93e02749887b36c0d6d099cd668", 65);
    private static final String SECRET_2 = decode("56bcfc39d8f0fc7020cee78ae6b6c9", 109);
    private static final String SECRET_3 = decode("56ad3096b89414867deb545e71fe", 55);
    private static final String SECRET_4 = decode("56d26cfb155d96c5f4ddd5fc56d8b694454d8883ce17b6", 27);
    private static final String SECRET_5 = decode("56f4cc74e1f69d392e", 105);
    private static final String SECRET_6 = decode("5625f022c4bce37d00b229", 105);
    private static final String SECRET_7 = decode("569a061cb34dbd7e41397aef0674de20544875cd70aa", 54);
    private static final String SECRET_8 = decode("4ccb90fdbaca7552f51932f5ec17143731a7ff3c2bdf5e", 15);
    private static final String SECRET_9 = decode("56ea614535feb051312a66", 67);
    private static final String SECRET_10 = decode("589d23cdef0d13d520ae91", 116);
    private static final String SECRET_11 = decode("5d9d1c61a41ac536aa21d2e2d09abcb7c058f3dccc97aa61738987248c", 92);
    private static final String SECRET_12 = decode("56da2fae4b590f682e07", 57);
    private static final InstalledApps INSTANCE = new InstalledApps();
    private List names = null;

    // Decodes a hex string whose bytes are XOR-chained with a key derived from x.
    private static String decode(String str, int x) {
        // On any failure the result stays empty, so callers get "" rather than an exception.
        String result = "";
        try {
            int size = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] buf = new byte[size];
            for (int i = 0; i < size; i++) {
                // Only lowercase hex digits are read; an uppercase or odd digit gives indexOf -1
                // and corrupts the byte silently.
                buf[i] = (byte) (("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1]));
            }
            // Each byte after the first is XORed with the previous decoded byte and this key, so
            // the bytes must be decoded strictly in order.
            byte y = (byte) (x ^ 5);
            buf[0] = (byte) (buf[0] ^ 53);
            byte t = buf[0];
            for (int i2 = 1; i2 < size; i2++) {
                buf[i2] = (byte) ((buf[i2] ^ t) ^ y);
                t = buf[i2];
            }
            result = new String(buf, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private InstalledApps() {
        // The list order matters: findInstalled reports positions in it, not the names themselves.
        this.names = new ArrayList();
        this.names.add(decode("565b55143a78525b5c4d7672647b5c56", 82));
        this.names.add(decode("581e5d41024e1209590716", 19));
        this.names.add(decode("560608494117130617160341550c16", 15));
        this.names.add(decode("560f0140591e0b0c000f121a040a10160b4454090007", 6));
        this.names.add(decode("5d7e7f6767303a7b75342a69697264606c78787d75626a71767a7b7c76", 114));
        this.names.add(decode("4c001d1d1a5b5d0b0f1a0b0a1f5d41001d1d1a14071615", 19));
        this.names.add(decode("565759181857434b534a5b", 94));
        this.names.add(decode("56151b5a5308031b1d4219", 28));
        this.names.add(decode("560e0041612e0d0b0a", 7));
        this.names.add(decode("563f3170752e29253f28", 54));
        this.names.add(decode("56232d6c42002a2324351803242e", 42));
        this.names.add(decode("561e1051590f0b1e0f0e1b595f1913151d5d56111e1a1e", 23));
    }

    public static InstalledApps getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a JSON array of the positions of the listed packages that are found, for example
     * "[0,3]"; it returns "[]" when none match or the list is null.
     */
    public String findInstalled(PackageManager pm) {
        JSONArray arr = new JSONArray();
        if (this.names != null) {
            int size = this.names.size();
            for (int i = 0; i < size; i++) {
                // A non-null result from checkPackage is taken to mean the package is present.
                if (CountComparator.getPackageInfo(pm, (String) this.names.get(i)) != null) {
                    arr.put(i);
                }
            }
        }
        return arr.toString();
    }
}
