package cn.zenbedex.android.device2.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.inter.InvokeHandler;
import cn.zenbedex.android.device2.cache.CacheEntry;
import cn.zenbedex.android.device2.cache.registry.CacheRegistry;
import cn.zenbedex.android.core.storage.CacheStore;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Holds fixed groups of encoded names and a one-time snapshot of chosen system settings; all
 * lookups go through the native helper.
 */
public class SettingsIds {
	/**
	 * Set once the settings tables have been scanned; reset() clears it so the next getSetting
	 * rescans.
	 */
	private static boolean settingsRead;
	private static final HashSet registered = new HashSet();
	public static final String[] GROUP_1 = new String[]{decode("5b4754726944454e435258434462624d4c", 21), decode("5b7360415d7a6248567978", 33), decode("5537091322220106222e23242c", 125), decode("5b0c1f290e1403", 94)};
	public static final String[] GROUP_2 = new String[]{decode("5b2132071b242228050f393839", 115), decode("5b4c5f6968595f5e5f554549597563", 30), decode("5b180b2a3b0905101c3637", 74), decode("5b4556657e414d416f6b4f42657c5f484050", 23), decode("5b3e2d06172d3f24212514102627263a370c0620", 108), decode("5b73604b5a6072696c68554e646662646a6c4d5e7d79", 33), decode("5b2a391203392b3035310c173d3f3b3d3335", 120), decode("5b6477415c624459737175737d7b5a496a6e", 54), decode("5b0516233f00060c362a0e12", 87), decode("5b2c3f14053f2d3633371103273b", 126), decode("5b372402133c351516393720283334", 101), decode("5b382b0f173a151c333a1f1d3233", 106), decode("5b4556607d437971505c4f4a657c5f484050", 23)};
	public static final String[] GROUP_3 = new String[]{decode("5b140730310d1611111f2523040e0e", 70)};
	public static final String[] GROUP_4 = new String[]{decode("5b6c7f5b4c7973717d45457f6d7673774c496667", 62)};
	public static final String[] GROUP_5 = new String[]{decode("5b190a3f2a1913111d19373c1312", 75), decode("5b7b685d487b71737f7b555e717045437770764c5f7e696f", 41)};
	public static final String[] GROUP_6 = new String[]{decode("5f62746d767978", 33), decode("7e41767f7e746f7473464a6a7e6b7e78", 63)};
	/**
	 * GROUP_7 names the only setting rows whose values are passed to check() during the scan.
	 */
	public static final String[] GROUP_7 = new String[]{decode("5106080c303707080611190205", 84), decode("5d52516a6d5c5854595e56", 7), decode("4f262721363d070b262d38392a2c3d2036", 102), decode("5d585d414a515a6c615a", 7), decode("5e61767f7e746f747358516a6f7978796f", 63), decode("580002061518192a37061f04002a3309101d060a", 81)};

	public SettingsIds() {
	}

	/**
	 * Checks the name against GROUP_5, not a group numbered 4; the number in each invokeGroupN
	 * name does not match the array it uses.
	 */
	public static Object invokeGroup4(String methodName, InvokeHandler handler) {
		return invoke(GROUP_5, methodName, handler);
	}

	public static Object getValue(String key) {
		if(TextUtils.isEmpty(key)) {
			return null;
		} else {
			Object obj = HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(49, new Object[]{key});
			return obj != null?obj:null;
		}
	}

	public static Object invokeGroup1(String methodName, InvokeHandler handler) {
		return invoke(GROUP_1, methodName, handler);
	}

	/**
	 * Returns null unless methodName is listed in groupMethods, the handler is non-null and
	 * InvokeHandler exposes at least one public method.
	 */
	public static Object invoke(String[] groupMethods, String methodName, InvokeHandler handler) {
		if(!contains(groupMethods, methodName)) {
			return null;
		} else {
			Method[] methods = InvokeHandler.class.getMethods();
			if(methods.length > 0 && !TextUtils.isEmpty(methodName) && handler != null) {
				// The name of the first method from getMethods() is passed along, so the result
				// depends on the order reflection returns.
				Object obj = HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(43, new Object[]{methodName, handler, InvokeHandler.class, methods[0].getName()});
				return obj != null?obj:null;
			} else {
				return null;
			}
		}
	}

	public static String getSetting(Context context, String name) {
		if(!settingsRead) {
			HashSet contentUri = new HashSet();
			contentUri.add(Settings.Secure.CONTENT_URI);
			contentUri.add(Settings.System.CONTENT_URI);
			contentUri.add(Settings.Global.CONTENT_URI);

			Uri uri;
			Cursor cursor;
			ContentResolver contentResolver;
			// Reads every settings table once and hands the wanted entries to the native side
			for(Iterator iterator = contentUri.iterator(); iterator.hasNext(); settingsRead = true) {
				uri = (Uri)iterator.next();
				cursor = null;
				// Any failure in a query, including a missing table, is swallowed and the scan
				// goes on to the next table.
				contentResolver = context.getContentResolver();

				try {
					cursor = contentResolver.query(uri, new String[]{decode("52323135", 109), decode("4a0913070e", 78)}, null, null, null);
					if(cursor != null) {
						while(cursor.moveToNext()) {
							int nameIndex = cursor.getColumnIndex(decode("524c4f4b", 19));
							String settingName = cursor.getString(nameIndex);
							int index = cursor.getColumnIndex(decode("4a706a7e77", 55));
							String value = cursor.getString(index);
							// Rows with an empty value are skipped, so such a setting is never
							// recorded and getValue returns null for it.
							if(!TextUtils.isEmpty(value) && contains(GROUP_7, settingName)) {
								check(settingName, value);
							}
						}
					}
				} catch (Throwable ex) {
					;
				} finally {
					if(cursor != null) {
						try {
							cursor.close();
						} catch (Throwable throwable) {
							;
						}
					}

				}
			}
		}

		// Reads the value recorded by the native side, not the value in the cursor, so only names
		// stored by check() can be found.
		return (String)getValue(name);
	}

	public static String getSetting(Context context, String name, String defaultValue) {
		String value = getSetting(context, name);
		// A null result, for an unknown or empty name, falls back to defaultValue.
		return value == null?defaultValue:value;
	}

	// Turns an obfuscated hex string back into text
	private static String decode(String encryptValue, int key) {
		try {
			byte[] e = new byte[encryptValue.length() / 2];
			char[] ch = encryptValue.toCharArray();

			for(int n = 0; n < e.length; ++n) {
				// Two hex digits make one byte; the input must use lowercase digits and have even
				// length, or the output is garbled.
				e[n] = (byte)("0123456789abcdef".indexOf(ch[n * 2]) << 4 | "0123456789abcdef".indexOf(ch[n * 2 + 1]));
			}

			byte b = 60;
			byte mk = (byte)(key ^ 80);
			// Each byte after the first is XORed with the byte decoded before it and with the
			// key-derived mask, so bytes must be decoded in order.
			e[0] = (byte)(e[0] ^ b);
			b = e[0];

			for(int i = 1; i < e.length; ++i) {
				e[i] = (byte)(b ^ e[i] ^ mk);
				b = e[i];
			}

			return new String(e, "UTF-8");
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any error gives an empty string, which matches no setting name.
			return "";
		}
	}

	/**
	 * Clears native state before the flag, then the cache store, then flushes every registered
	 * cache entry.
	 */
	public static void reset() {
		HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(44, null);
		settingsRead = false;
		CacheStore.reset();
		List entries = CacheRegistry.entries();
		if(entries != null) {
			Iterator iterator = entries.iterator();

			while(iterator.hasNext()) {
				CacheEntry entry = (CacheEntry)iterator.next();
				entry.flush();
			}
		}

	}

	private static void register(String[] str) {
		for(int i = 0; i < str.length; ++i) {
			registered.add(str[i]);
		}
	}

	public static boolean check(String n, Object v) {
		if(!TextUtils.isEmpty(n) && v != null) {
			Object obj = HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(48, new Object[]{n, v});
			// Returns false when the native call gives null, or when the name is empty or the
			// value is null.
			return obj != null?((Boolean)obj).booleanValue():false;
		} else {
			return false;
		}
	}

	private static boolean contains(String[] o, String n) {
		boolean b = false;
		for(int i = 0; i < o.length; ++i) {
			// Throws NullPointerException if an array element is null; a null n just never
			// matches.
			if(o[i].equals(n)) {
				b = true;
				break;
			}
		}
		return b;
	}

	public static Object invokeGroup2(String methodName, InvokeHandler handler) {
		return invoke(GROUP_2, methodName, handler);
	}

	public static Object invokeGroup3(String methodName, InvokeHandler handler) {
		return invoke(GROUP_4, methodName, handler);
	}

	public static Object invokeGroup5(String methodName, InvokeHandler handler) {
		return invoke(GROUP_6, methodName, handler);
	}

	static {
		register(GROUP_1);
		register(GROUP_2);
		register(GROUP_3);
		register(GROUP_4);
		register(GROUP_5);
		register(GROUP_6);
		register(GROUP_7);
	}
}
