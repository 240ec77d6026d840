/*
 * Works out one device id from two stored copies, one in SecureStore and one in a file under the
 * app's files directory. getDeviceId reads both, runs each through CipherUtils.encrypt with a key
 * from HelperJNI, counts the results and takes the first key in CountComparator order; if the
 * values array comes back empty it asks HelperJNI to derive an id from a random UUID. In both
 * cases a background CacheTask decrypts the chosen id with each key and writes it back to both
 * stores. The static flags, countMap and combinedId fields hold the results of the latest
 * getDeviceId call.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.cache.CipherUtils;
import cn.zenbedex.android.cache.IoUtils;
import cn.zenbedex.android.cache.device2.StringUtils;
import cn.zenbedex.android.shell.common.ErrorKeys;
import cn.zenbedex.android.shell.common.ErrorLog;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.support.storage.SecureStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceCache {

    /**
     * Set only by a getDeviceId call that finds stored ids: the SecureStore-derived id, a decoded
     * separator, then the file-derived id, with empty parts left out; null before that.
     */
    private static String combinedId;
    /**
     * Bit 1 or 2 means that source was empty, bit 5 or 6 means its encrypt step threw, and bit 9
     * or 10 means its id lost the vote.
     */
    private static int flags;
    private static Map countMap;

    /**
     * 通过JNI处理随机UUID，生成新的id
     *
     * @return 生成的id
     */
    private static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        // Operation code 2 passes the UUID to native code; the cast expects a String back.
        return (String) HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(2, new Object[]{uuid});
    }

    /**
     * 持久化缓存
     */
    private static void writeCacheFile(Context context, String value) {
        // The file sits directly under getFilesDir and its name is decoded at runtime.
        File cacheFile = new File(context.getFilesDir().getAbsolutePath(), decode("0858124b1c", 123));
        IoUtils.writeString(cacheFile, value);
    }

    /**
     * 返回取id过程中记录问题状态的标志位
     */
    public static int getFlags() {
        return flags;
    }

    public static String getSecureValue(int flag, String source) {
        String secure = readSecure(flag, source);
        return secure;
    }

    /**
     * 获取设备id
     *
     * @param context 上下文
     * @return 设备id
     */
    public static String getDeviceId(Context context) {

        // Reset first so bits from an earlier call never carry over.
        flags = 0;

        // Slot 0 is always null, so indexes 1 and 2 match the key selectors later passed to
        // readCombined, and the loop below starts at 1.
        String candidate0 = null;
        String candidate1 = readSecureContext(context);
        String candidate2 = readCombinedSource(context);

        String[] values = new String[]{candidate0, candidate1, candidate2};

        for (int index = 1; index < values.length; index++) {
            if (values[index] == null || values[index].length() == 0) {
                // For example, a missing SecureStore entry sets bit 1 (value 2), and an empty file
                // sets bit 2 (value 4).
                flags |= (1 << index);
            }
        }

        // 把source解密取得id
        String id1 = readCombined(1, candidate1);
        // The index doubles as the HelperJNI key selector, so each source uses its own key.
        String id2 = readCombined(2, candidate2);

        values[1] = id1;
        values[2] = id2;

        // 如果全部为空，生成新的id并返回
        boolean empty = StringUtils.isEmpty(values);
        if (empty) {
            // New-id branch: countMap, combinedId and the mismatch bits are left as they were.
            String newId = generateUuid();
            Thread thread = new Thread(new CacheTask(context, newId));
            thread.setName(decode("52011b13190b0145", 99));
            thread.start();
            return newId;
        }

        // 对缓存id做计数
        countMap = new HashMap();
        for (int index = 0; index < values.length; index++) {
            String id = values[index];
            // Empty values and one decoded marker value are not counted; with slot 0 always null,
            // at most two ids are counted, and agreeing sources give one entry with count 2.
            if (!TextUtils.isEmpty(id) && !decode("48636178", 1).equals(id)) {
                countMap.put(id, countMap.containsKey(id) ? (Integer) countMap.get(id) + 1 : 1);
            }
        }

        // 按计数比较器排序，取第一个作为设备id
        TreeMap sorted = new TreeMap(new CountComparator());
        sorted.putAll(countMap);

        // CountComparator decides the order, and the first key becomes the returned id.
        String deviceId = (String) sorted.firstKey();

        // 更新本地缓存
        Thread thread = new Thread(new CacheTask(context, deviceId));
        thread.setName(decode("523c262e24363c78", 94));
        thread.start();

        if (values[1] != null && !deviceId.equals(values[1])) {
            // Bit 9 (512) marks the SecureStore-derived id as outvoted; bit 10 (1024) does the
            // same for the file-derived one.
            flags |= 1 << 9;
        }

        if (values[2] != null && !deviceId.equals(values[2])) {
            flags |= 1 << 10;
        }

        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(values[1])) {
            builder.append(values[1]);
        }

        builder.append(decode("05", 122));

        if (!TextUtils.isEmpty(values[2])) {
            builder.append(values[2]);
        }

        combinedId = builder.toString();

        return deviceId;
    }

    /**
     * Turns each pair of lowercase hex digits into a byte. The first byte is XORed with 38, and
     * each later byte with the previous decoded byte and with 0x79 ^ mask. The result is read as
     * UTF-8.
     */
    private static String decode(String data, int mask) {
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            String flag = "0123456789abcdef";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int a = flag.indexOf(chars[i * 2]) << 4;
                int b = flag.indexOf(chars[i * 2 + 1]);
                int c = (b | a);
                bytes[i] = (byte) c;
            }
            // When mask is 0x79, mask1 is zero, so later bytes are chained only through the
            // previous decoded byte.
            byte mask1 = (byte) (0x79 ^ mask);
            byte mask2 = (byte) 38;
            int length = bytes.length;
            // The compound assignment stores the decoded first byte in the array and also seeds
            // the chain.
            byte prev = bytes[0] ^= mask2;
            for (int p = 1; p < length; p++) {
                byte temp = bytes[p];
                byte cur = (byte) (temp ^ prev ^ mask1);
                bytes[p] = cur;
                prev = cur;
            }
            String dst = new String(bytes, "UTF-8");
            return dst;
        } catch (Exception e) {
            // Any failure, including an empty input where bytes[0] is out of range, returns an
            // empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    public static void saveDeviceId(Context context, String id) {
        writeCombined(context, id);
    }

    public static String getCombinedId() {
        return combinedId;
    }

    private static String readSecure(int flag, String id) {
        if (id == null) {
            return null;
        }

        // Selector 3 asks native code for the key that matches flag; a null key or a null id gives
        // null.
        String key = (String) HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(3, new Object[]{flag});
        if (key == null) {
            return null;
        }

        try {
            byte[] bytes = CipherUtils.decrypt(id.getBytes(decode("53786b326c", 0)), key.getBytes(decode("5367742d73", 31)));
            String value = new String(bytes, decode("536f7c257b", 23));
            return value;
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * 读取本地存储的设备id数据
     *
     * @param context 上下文
     * @return 存储的数据，为空时返回null
     */
    private static String readSecureContext(Context context) {
        String path = decode("52752c2b6a60696e7f3c21682c7b", 28);
        String candidate = SecureStore.readSecure(context, path, "");
        // SecureStore is read with an empty default, which is turned into null so getDeviceId
        // treats a missing entry as empty.
        if (candidate.equals("")) {
            candidate = null;
        }
        return candidate;
    }

    public static void saveSecureValue(Context context, String secureValue) {
        writeCacheFile(context, secureValue);
    }

    private static String readCombined(int flag, String id) {
        String key = (String) HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(3, new Object[]{flag});

        // The key is checked before the id, so a missing key returns null without setting any
        // error bit.
        if (key == null) {
            return null;
        }

        if (TextUtils.isEmpty(id)) {
            return null;
        }

        try {
            byte[] b = CipherUtils.encrypt(id.getBytes(decode("53091a431d", 113)), key.getBytes(decode("530e1d441a", 118)));
            return new String(b, decode("532c3f6638", 84));
        } catch (Throwable e) {
            ErrorLog.log(ErrorKeys.KEY_ERROR, e.getMessage());
            // Shifting 16 by the selector sets bit 5 (32) for source 1 and bit 6 (64) for source
            // 2.
            flags |= 16 << flag;
        }

        return null;
    }

    private static String readCombinedSource(Context context) {
        String path = decode("080e441d4a", 45);
        File file = new File(context.getFilesDir().getAbsolutePath(), path);
        // Gives whatever IoUtils.readText returns for this file in the files directory.
        return IoUtils.readText(file);
    }

    public static Map getCountMap() {
        return countMap;
    }

    private static void writeCombined(Context context, String deviceId) {
        String path = decode("523a6364252f262130736e276334", 83);
        // Stores the value under a SecureStore path that is decoded at runtime.
        SecureStore.writeSecure(context, path, deviceId);
    }

    /**
     * Runs off the calling thread. It decrypts one id with key 1 and saves it to SecureStore, then
     * with key 2 and saves it to the file.
     */
    public static class CacheTask implements Runnable {

        private Context context;
        private String id;

        public CacheTask(Context context, String id) {
            this.id = id;
            this.context = context;
        }

        @Override
        public void run() {
            try {
                String flag1 = getSecureValue(1, id);
                saveDeviceId(context, flag1);
                String flag2 = getSecureValue(2, id);
                saveSecureValue(context, flag2);
            } catch (Exception e) {

            }
        }
    }
}
