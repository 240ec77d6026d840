package cn.zenbedex.android.device2.detect;

import cn.zenbedex.android.cache.device2.CountComparator;
import android.content.pm.PackageManager;

public class SuspiciousAppChecker {

    public SuspiciousAppChecker() {
    }

    private static final String[] PACKAGE_NAMES = new String[]{
            decode("683a34757a353e3b276d752f217b613c202125", 88),
            decode("68505e1f105f54514d071f454b11134d5c405f54525b1c064d4a5b", 50),
            decode("680a04454a050e0b175d451f114b460d142e34040703081a515c171001", 104),
            decode("68000e4f400f04011d57411d11141f1c1d1a0b564f0e01070905000b0405", 98),
            decode("685f51101f505b5e4208104a441e1c42534f505b5d54", 61)
    };
    private static final String ENCODED_1 = decode("68101e5f501f14110d475f050b514b160a0b0f", 114);
    private static final String ENCODED_2 = decode("68525c1d125d56534f051d4749131e554c766c5c5f5b504209044f4859", 48);
    private static final String ENCODED_3 = decode("68737d3c337c77726e243c666832306e7f637c7771783f256e6978", 17);
    private static final String ENCODED_4 = decode("68030d4c430c07021e544c161842401e0f130c070108", 97);
    private static final String ENCODED_5 = decode("680e00414e010a0f13594f131f1a11121314055841000f09070b0e050a0b", 108);

    // Three or more of the listed packages being found counts as suspicious.
    public static boolean hasSuspiciousPackages(PackageManager pm) {
        int total = 0;
        for (String name : PACKAGE_NAMES) {
            // A non-null result from findPackage counts as installed; each entry counts at most
            // once.
            if (CountComparator.getPackageInfo(pm, name) != null) {
                ++total;
            }
        }
        // Suspicious only when at least three of the five packages are installed; one or two
        // matches return false.
        return total >= 3;
    }

    /**
     * Reverses a chained XOR over hex pairs. The input must have an even number of hex digits,
     * since an odd trailing digit is dropped. On any failure it returns an empty string.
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
            // The per-string salt is folded with a class constant, so the same hex text decodes
            // differently in each class.
            byte key = (byte) (110 ^ salt);
            int len = raw.length;
            byte[] dec = new byte[len];
            // Only the first byte is unmasked with a fixed constant. Each later byte depends on
            // the decoded byte before it, so bytes must be decoded in order.
            raw[0] = (byte) (raw[0] ^ 11);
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
