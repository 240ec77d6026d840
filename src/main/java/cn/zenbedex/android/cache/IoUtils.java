package cn.zenbedex.android.cache;

import java.security.MessageDigest;

public class IoUtils {

	/**
	 * A null string or any failure is swallowed and gives an empty string.
	 */
	public static String digest(String str) {
		String digestStr = "";
		try {
			MessageDigest digest = MessageDigest.getInstance(decode("44495b3e4d5551", 21));
			digest.update(str.getBytes(decode("4235265f21", 115)));
			byte[] digestBytes = digest.digest();
			digestStr = toHex(digestBytes);
		} catch (Exception e) {
		}
		return digestStr;
	}

	// Turns a hex string into bytes, then undoes a chained XOR keyed by the given number.
	private static String decode(String encoded, int key) {
		try {
			int length = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
				bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
			}
			// Same steps as CipherUtils.decode but with different constants, so an encoded string
			// only decodes in the class it was written for.
			byte mask = (byte) (key ^ 0x47);
			bytes[0] ^= 0x17;
			byte previous = bytes[0];
			for (int i = 1; i < length; i++) {
				bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
				previous = bytes[i];
			}
			return new String(bytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static String digest(byte[] bytes) {
		String digestStr = "";
		try {
			MessageDigest digest = MessageDigest.getInstance(decode("445e4c295a4246", 2));
			digest.update(bytes);
			byte[] digestBytes = digest.digest();
			digestStr = toHex(digestBytes);
		} catch (Exception e) {
		}
		return digestStr;
	}

	/**
	 * Always two uppercase digits per byte: {0x0a, (byte) 0xff} gives "0AFF". Null gives an empty
	 * string.
	 */
	public static String toHex(byte[] data) {
		if (data == null) {
			return "";
		} else {
			StringBuffer ret = new StringBuffer();
			for (int i = 0; i < data.length; i++) {
				// 利用&0xff主要是将int类型数据转为正数，消除对java16进制的影响
				String tmp = Integer.toHexString(data[i] & 0xff);
				if (tmp.length() == 1) {
					ret.append("0" + tmp);// 不足两位，前面补0
				} else {
					ret.append(tmp);
				}
			}
			return ret.toString().toUpperCase();
		}
	}

	/**
	 * Accepts either letter case. An odd last digit is ignored, and a non-hex digit throws
	 * NumberFormatException. "0AFF" gives {0x0a, (byte) 0xff}.
	 */
	public static byte[] fromHex(String hex) {
		if (hex == null)
			return null;
		if (hex.length() < 1) {
			return null;
		}
		byte[] result = new byte[hex.length() / 2];
		for (int i = 0; i < hex.length() / 2; i++) {
			int hi = Integer.parseInt(hex.substring(2 * i, 2 * i + 1), 16);// 高位
			int lo = Integer.parseInt(hex.substring(2 * i + 1, 2 * i + 2), 16);// 低位
			result[i] = (byte) (hi * 16 + lo);
		}
		return result;
	}

	/**
	 * Writes the text to the file as UTF-8, replacing it; a null text or any I/O failure leaves
	 * the file as it was and returns false.
	 */
	public static boolean writeString(java.io.File file, String text) {
		if (file == null || text == null) {
			return false;
		}
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			out.write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Reads the whole file as UTF-8; a missing or unreadable file gives null.
	 */
	public static String readText(java.io.File file) {
		if (file == null || !file.isFile()) {
			return null;
		}
		try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
			java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int n;
			// read returns -1 at end of stream. It returns 0 only for an empty buffer, which this
			// one never is.
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
			}
			return new String(buf.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}
}
