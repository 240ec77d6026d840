package cn.zenbedex.android.cache.device2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.cache.helper.Holder;
import cn.zenbedex.android.cache.helper.decoder.Decoder;

public class CountComparator {
	
	public static String getProviderValue() {
		// A null holder or a null value both become an empty string. Callers never receive null.
		Holder holder = (Holder)Decoder.decode(decode("70064b51100a02081a104b4404011d160d0641551a0903010d09020e110c0c56c76b2af80b0b0b0b0b0bb96b38eab96b2a4a6b2a4a6b38586b38586b2af8b96b38ea0bb96b2a4a6b38e50417", 92));
	    String output = null;
	    if (holder != null) {
	    	output = holder.getValue();
	    }
	    return output == null ? "" : output;
	}

	public static String getProviderValue(Context context) {
		Holder holder = (Holder)Decoder.decode(decode("707f322869737b716369323d7d78646f747f382c63707a7874707b776875752fbe125381727272727272c0124193c0125333125333124121124121125381c012419372c012533312419c7d6e", 37));
		String output = null;
		if (holder != null) {
			output = holder.getValue(context);
		}
		return output == null ? "" : output;
	}

	public static String getProviderValue(Context context, ActivityManager activityManager) {
		Holder holder = (Holder)Decoder.decode(decode("70460b11504a42485a500b0444415d564d4601155a4943414d49424e514c4c16872b6ab84b4b4b4b4b4bf92b78aaf92b6a0a2b6a0a2b78182b78182b6ab8f92b78aa4bf92b6a0a2b78a54457", 28));
		String output = null;
		if (holder != null) {
			output = holder.getValue(context, activityManager);
		}
		return output == null ? "" : output;
	}

	// Hex string whose bytes are chained with XOR against the previous byte and the seed
	private static String decode(String input, int seed) {
		try {
			byte[] result = new byte[input.length() / 2];
			char[] chars = input.toCharArray();
			for (int i = 0; i < result.length; ++i) {
				// Each output byte comes from two lowercase hex digits, high nibble first. An odd
				// trailing digit is dropped. A character outside 0-9a-f gives indexOf -1, which
				// sets every bit of that byte.
				result[i] = (byte) ("0123456789abcdef".indexOf(chars[(i * 2)]) << 4 | "0123456789abcdef".indexOf(chars[(i * 2) + 1]));
			}
			byte tempCode = (byte)(0x57 ^ seed);
			// Only the first byte is unmasked with a fixed constant. Every later byte depends on
			// the already decoded byte before it, so the string must be decoded strictly left to
			// right.
			result[0] = (byte)(result[0] ^ 0x13);
			byte buffer = result[0];
			for (int i = 1; i < result.length; ++i) {
				// buffer holds the previous plain byte. Changing any one encoded byte therefore
				// corrupts every byte after it.
				buffer = (byte)(buffer ^ result[i] ^ tempCode);
				result[i] = buffer;
			}

			// A failure is printed and the method falls through to return an empty string.
			return new String(result, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static PackageInfo getPackageInfo(PackageManager pm, String packageName) {
		try {
		    // Flags 0 request only basic package fields. Any failure, including a missing package,
		    // returns null.
		    return pm.getPackageInfo(packageName, 0);
		}
		catch (Exception ignore) {}
		return null;
	}
}
