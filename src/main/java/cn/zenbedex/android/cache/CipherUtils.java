package cn.zenbedex.android.cache;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
	private static final String LABEL = decode("5e1c0f5608", 77);
	private static final String SHORT_LABEL = decode("6a4654", 18);

	// Turns a hex string into bytes, then undoes a chained XOR keyed by the given number.
	private static String decode(String encoded, int key) {
		try {
			// An odd trailing hex digit is dropped by the halving.
			int length = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
				// indexOf gives -1 for a character outside lowercase 0-9a-f, which sets every bit
				// of the byte.
				bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
			}
			byte mask = (byte) (key ^ 0x50);
			bytes[0] ^= 0x2b;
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

	/**
	 * Returns the ciphertext as uppercase hex text bytes, the form decrypt expects, not raw cipher
	 * bytes. Null input or any failure gives null.
	 */
	public static byte[] encrypt(byte[] data, byte[] secret) {
		if (data != null && secret != null) {
			try {
				SecretKeySpec keySpec = new SecretKeySpec(secret, decode("6a1b09", 79));
				Cipher cipher = Cipher.getInstance(decode("6a0012786e0205697b1f0c14626135010409030d", 84));
				// Mode 1 is Cipher.ENCRYPT_MODE.
				cipher.init(1, keySpec);
				return IoUtils.toHex(cipher.doFinal(data)).getBytes(decode("5e76653c62", 39));
			} catch (Exception e) {
			}
		}
		return null;
	}

	/**
	 * Unlike encrypt, failures here are thrown to the caller. Null input still gives null.
	 */
	public static byte[] decrypt(byte[] data, byte[] secret) throws Exception {
		if (data != null && secret != null) {
			SecretKeySpec keySpec = new SecretKeySpec(secret, decode("6a7e6c", 42));
			Cipher cipher = Cipher.getInstance(decode("6a0a187264080f637115061e686b3f0b0e030907", 94));
			// Mode 2 is Cipher.DECRYPT_MODE.
			cipher.init(2, keySpec);
			return cipher.doFinal(IoUtils.fromHex(new String(data, decode("5e46550c52", 23))));
		} else {
			return null;
		}
	}
}
