package cn.zenbedex.android.device2.settings;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Builds a text signature of a method: declaring class, name and generic parameter types, with
 * fixed separators between parts.
 */
public class MethodSignature {
	public MethodSignature() {
	}

	// Turns an obfuscated hex string back into text
	private static String decode(String encryptValue, int key) {
		try {
			byte[] e = new byte[encryptValue.length() / 2];
			char[] ch = encryptValue.toCharArray();

			for(int n = 0; n < e.length; ++n) {
				e[n] = (byte)("0123456789abcdef".indexOf(ch[n * 2]) << 4 | "0123456789abcdef".indexOf(ch[n * 2 + 1]));
			}

			byte b = 66;
			byte mk = (byte)(key ^ 119);
			e[0] = (byte)(e[0] ^ b);
			b = e[0];

			// Same chained XOR as the hex decoder in SettingsIds, but with a different seed and
			// mask.
			for(int i = 1; i < e.length; ++i) {
				e[i] = (byte)(b ^ e[i] ^ mk);
				b = e[i];
			}

			return new String(e, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}

	public static String describe(Method m) {
		StringBuilder buffer = new StringBuilder();
		Type[] gpts = m.getGenericParameterTypes();
		buffer.append(m.getDeclaringClass().getName());
		buffer.append(decode("6c", 95));
		buffer.append(m.getName());
		buffer.append(decode("6a", 30));

		for(int i = 0; i < gpts.length; ++i) {
			Type type = gpts[i];
			buffer.append(type.toString());
			buffer.append(decode("6e", 67));
		}

		// Drops the separator after the last parameter
		if(gpts.length > 0 && buffer.toString().length() >= 1) {
			buffer.delete(buffer.length() - 1, buffer.length());
		}

		buffer.append(decode("6b", 67));
		return buffer.toString();
	}
}
