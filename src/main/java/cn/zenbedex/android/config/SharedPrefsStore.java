/*
 * Reads, writes and removes string entries in private SharedPreferences. Each method decodes its
 * own file name from hex on every call before opening the preferences. Writes go through apply, so
 * they are queued and committed asynchronously, and no success result is returned.
 */
package cn.zenbedex.android.config;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore {
    private static final String PREFS_NAME=decode("3e7c455b6c7e646076", 105);

    private static String decode(String encryped, int key) {
        try {
            int count = encryped.length() / 2;
            char mychars[] = encryped.toCharArray();
            byte buff[] = new byte[count];
            for (int i = 0; i < count; i++) {
                int p = i * 2;
                int bp = "0123456789abcdef".indexOf(mychars[p]) << 4;
                buff[i] = (byte) ("0123456789abcdef".indexOf(mychars[p + 1]) | bp);
            }
            // decryption
            byte mask = (byte) (key ^ 0x1e);

            final int xorKey1 = 0x58;
                    buff[0] ^= xorKey1;
            byte prev = buff[0];
            for (int i = 1; i < count; i++) {
                buff[i] = (byte) (prev ^ buff[i] ^ (byte) mask);
                prev = buff[i];
            }
            return new String(buff, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void remove(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(decode("3e2b120c3b29333721", 62), Context.MODE_PRIVATE);
        // Removing a key that is not present leaves the stored entries unchanged.
        prefs.edit().remove(key).apply();
    }

    public static void put(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(decode("3e49706e594b515543",92), Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }

    public static String get(Context context, String key,String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(decode("3e221b0532203a3e28",55), Context.MODE_PRIVATE);
        // Returns defaultValue when the key is absent from the opened file.
        return prefs.getString(key,defaultValue);
    }
}
