package cn.zenbedex.android.device2.detect;

import cn.zenbedex.android.cache.device2.CountComparator;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ValueSupplier {

    private static final String ENCODED_1 = decode("50252b6a66242c222a2a2a666a30316b6a203d776c253b3d3a3f", 121);
    private static final String ENCODED_2 = decode("5e27267f7623322f29223133", 110);

    /**
     * True when the checked package is installed, whatever the path is. Otherwise the path must be
     * non-empty and contain the decoded marker.
     */
    public static boolean matchesPackage(PackageManager pm, String filePath) {
        if (CountComparator.getPackageInfo(pm, decode("503937767a38303e3636367a762c2d77763c216b703927212623", 101)) != null) {
            return true;
        }
        return !TextUtils.isEmpty(filePath) && filePath.contains(decode("5e090851580d1c01070c1f1d", 64));
    }

    /**
     * Same scheme as in the other detectors but with different constants. Strings encoded for
     * another class will not decode correctly here.
     */
    private static String decode(String encoded, int salt) {
        try {
            byte[] raw = new byte[encoded.length() / 2];
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < raw.length; ++i) {
                int pos = i * 2;
                String chunk = String.valueOf(new char[]{chars[pos], chars[pos + 1]});
                raw[i] = (byte) ((Character.digit(chunk.charAt(0), 16) << 4) | Character.digit(chunk.charAt(1), 16));
            }
            byte key = (byte) (80 ^ salt);
            int len = raw.length;
            byte[] dec = new byte[len];
            // The first byte starts the chain. Changing this constant changes every decoded byte.
            raw[0] = (byte) (raw[0] ^ 51);
            dec[0] = raw[0];
            for (int i = 1; i < len; i++) {
                dec[i] = (byte) (raw[i] ^ dec[i - 1] ^ key);
                raw[i] = dec[i];
            }
            return new String(dec, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
