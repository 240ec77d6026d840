package cn.zenbedex.android.cache.device2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.cache.helper.Holder;
import cn.zenbedex.android.cache.helper.decoder.Decoder;

public class WifiProvider {

  /**
   * These static fields are decoded when the class loads, before any method runs.
   */
  private static final String ENCODED_1 = decode("1d5f20302a4d4a4b", 123);
  private static final String ENCODED_2 = decode("2c121c5d42091f1c1119171c09425c130a0513151309", 46);
  private static final String ENCODED_3 = decode("1d1620232e2628233673333d3b52", 17);
  private static final String ENCODED_4 = decode("3d3523202d252b2035", 18);
  private static final String ENCODED_5 = decode("1d6751525f57595247024522", 96);

  // Hex string whose bytes are chained with XOR against the previous byte and the key
  private static String decode(String encoded, int key) {
    try {
      byte[] codeBytes = new byte[encoded.length() / 2];
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < codeBytes.length; i++) {
        codeBytes[i] = (byte) ((("0123456789abcdef".indexOf(chars[(i * 2)])) << 4) | (("0123456789abcdef").indexOf(chars[(i * 2) + 1])));
      }
      // Unlike CountComparator, the key is mixed with 0x30 and the first byte with 0x4f, so
      // strings encoded for one class do not decode in the other.
      byte k = (byte) (key ^ 0x30) ;
      codeBytes[0] = (byte) (0x4f ^ codeBytes[0]);
      byte a = codeBytes[0] ;
      for (int i = 1; i < codeBytes.length; i++) {
        codeBytes[i] = (byte) (a ^ codeBytes[i] ^ k);
        a = codeBytes[i];
      }
      return new String(codeBytes, "utf-8");
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return "";
  }

	public static boolean checkDevice(Context context, String model) {

		// Without a context there is no system service to query, so the check reports false.
		if (context == null) {
			return false;
		}

		if (!TextUtils.isEmpty(model)) {

			if ((model.contains(decode("1d2b1d1e131b151e0b4e0e00066f", 44)) || model.contains(decode("1d5462616c646a6174317611", 83)))) {
				return true;
			}
		}

		String brand = Build.BRAND;
		// Brand is capped at 30 characters before the exact comparison.
		if (brand != null && brand.length() > 30) {
			brand = brand.substring(0, 30);
		}

		if (decode("3d2a3c3f323a343f2a", 13).equals(brand)) {
			return true;
		}

		// The caller's model argument is replaced here, so only the earlier substring test sees
		// it.
		model = Build.MODEL;
		if (decode("1d126d7d67000706", 54).equals(model)) {
			return true;
		}

		ActivityManager am = (ActivityManager) context.getSystemService(decode("2e03161c1e1e1c0c", 49));
		Holder holder = (Holder) Decoder.decode(decode("2c5e130948525a504248131c5c59454e555e190d42515b5955515a564954540e9f3372a0535353535353e13360b2e13372123372123360003360003372a0e13360b253e13372123360bd5c4f", 99));
		String pkg = "";
		if (holder != null) {
			pkg = holder.getValue(context, am);
		}

		// An empty or missing value from the holder counts as no match.
		return !TextUtils.isEmpty(pkg) && pkg.contains(decode("2c5f51100f4452515c545a51440f115e47485e585e44", 99));
	}
}
