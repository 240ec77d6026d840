/*
 * Supplies device identifiers by querying a content provider whose URI, selection keys and column
 * names are stored as hex strings and turned back into text by decode. isSupported first obtains a
 * Context by reflection and asks a settings provider whether a flag column holds the expected
 * value, while onInit reports readiness to the callback at once. The id getters return null unless
 * enabled is true. Otherwise queryString runs a query with one selection argument, readInfo reads
 * the first row into a QueryResult and closes the cursor, and only its text field is returned.
 */
package cn.zenbedex.android.device.logging.report;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.logging.SupplierCallback;
import cn.zenbedex.android.device.logging.ValueSupplier;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 通过内容提供者获取远端 id 信息
 */
public class ProbeUtil extends ValueSupplier {
    /**
     * Decoded once when the class initialises, which works because decode is static and uses no
     * instance state.
     */
    private static final String KEY_A = decode("4e7a7277", 33);
    private static final String KEY_B = decode("4a786d7c7e7264", 62);
    private static final String KEY_C = decode("59607a6e67", 44);
    private static final String KEY_D = decode("40242227", 113);
    private static final String KEY_E = decode("4c797e74", 46);
    private static final String KEY_F = decode("5c212227383a213626", 124);
    private static final String KEY_G = decode("4c646972796372267d6824646a2b2b60647b673320627d7c602329777d636f657f7f672c", 51);
    private static final String KEY_H = decode("5956494c", 26);

    /**
     * Checked by getDeviceId, getImei and getVersion; while it is false they return null without
     * touching the provider.
     */
    private boolean enabled;

    public ProbeUtil(Context context, SupplierCallback callback) {
        super(context, callback);
    }

    /**
     * 从游标首行读取结果, 读取后关闭游标
     */
    private QueryResult readInfo(Cursor cursor) {
        // The result is built before the checks, but a null or already closed cursor yields null
        // instead of an empty result, and queryString treats that as no value.
        QueryResult result = new QueryResult();
        if (cursor == null) {
            return null;
        }

        if (cursor.isClosed()) {
            return null;
        }

        // Each of the three columns is looked up by name on the first row. If any read throws, the
        // exception is logged and the fields already filled are kept, with the rest left at null,
        // 0 or 0L.
        try {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(decode("59273d2920", 107));
            if (index < 0) {
                log(decode("592f352128343f3239256024242826", 99));
            }
            result.text = cursor.getString(index);
            index = cursor.getColumnIndex(decode("4c353238", 98));
            if (index < 0) {
                log(decode("4c3433397d713f3239256024242826", 99));
            }
            result.number = cursor.getInt(index);
            index = cursor.getColumnIndex(decode("4a6a7f6e6c6076", 44));
            if (index < 0) {
                log(decode("4a594c5d5f5345000d434e45591c5858545a", 31));
            }
            result.longValue = cursor.getLong(index);
        } catch (Throwable e) {
            log(decode("6a092f322130293235602e", 111) + e.toString());
        } finally {
            // The cursor is closed on every path through the try, so callers must not use it after
            // this method returns.
            cursor.close();
        }
        return result;
    }

    /**
     * 解密
     *
     * @param data 输入
     * @param key  解密 key
     */
    private static String decode(final String data, int key) {
        // On any parsing failure the empty string is returned. For example, an empty data string
        // makes the bytes[0] access throw, and the catch leaves out unchanged.
        String out = "";
        try {
            // Each pair of lowercase hex digits becomes one byte, for example "a3" gives (10 << 4)
            // | 3 = 163; an odd trailing character is ignored.
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[len];
            int hexIndex = 0;
            for (int i = 0; i < len; i++) {
                hexIndex = (i << 1);
                int f = "0123456789abcdef".indexOf(chars[hexIndex]) << 4;
                f |= "0123456789abcdef".indexOf(chars[hexIndex + 1]);
                bytes[i] = (byte) f;
            }

            // The key is mixed with a fixed constant, and the first byte uses a constant of its
            // own. Each later byte is XORed with the previous already-decoded byte and the mixed
            // key, so the bytes must be processed strictly in order.
            key = key ^ 0x5b;
            // init the bytes[0]
            bytes[0] ^= 0x2f;
            // previous temp value
            byte temp = bytes[0];
            for (int i = 1; i < len; i++) {
                // temp value init follow
                bytes[i] ^= (temp ^ key);
                // refresh the temp value for next calculate
                temp = bytes[i];
            }

            // fill
            out = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    /**
     * 查询内容提供者中的设置值是否为开启状态
     *
     * @param context 上下文
     */
    private boolean hasValue(final Context context) {
        // The provider URI and the single selection argument are decoded again on every call.
        String uri = decode("4c060b101b0110441f0a4606084949020619055142001f1e02414b151f010d071d1d054e", 81);

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(Uri.parse(uri), null, null, new String[]{
                decode("5c5754514e4c574050", 10),
        }, null);

        // Returns true only when a first row exists and the named column equals the decoded
        // constant; a missing column or a read error falls through to false.
        if (cursor != null && cursor.moveToFirst()) {
            try {
                String open = cursor.getString(cursor.getColumnIndex(decode("59362c3831", 122)));
                if (decode("1f", 63).equals(open)) {
                    return true;
                }
            } catch (Throwable e) {
                // 读取失败视为未开启
            } finally {
                cursor.close();
            }
            return false;
        } else {
            return false;
        }
    }

    private String queryString(final String key) {
        Cursor cursor = null;
        try {
            // Any failure to parse the URI or to run the query leaves cursor null, which readInfo
            // turns into a null result.
            final String authority = decode("4c2e23383329386c37226e2e2061612a2e312d796a2837362a69633d3729252f35352d66", 121);
            Uri uri = Uri.parse(authority);
            cursor = context.getContentResolver().query(uri, null, null, new String[]{key}, null);
        } catch (Throwable e) {
            // 查询失败时游标保持为 null
        }

        QueryResult result = readInfo(cursor);
        if (result == null) {
            return null;
        } else {
            // Only the text column is exposed; number and longValue are read but not returned
            // here.
            return result.text;
        }
    }

    @Override
    public void onInit(ScheduledThreadPoolExecutor scheduledPool) {
        // Readiness is reported immediately on the caller's thread, and the scheduled pool is left
        // unused.
        callback.onReady(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (!enabled) {
            return null;
        }
        // The decoded key is sent as the sole selection argument of the provider query.
        return queryString(decode("59302f2a", 124));
    }

    @Nullable
    @Override
    public String getImei() {
        if (!enabled) {
            return null;
        }
        return queryString(decode("40171114", 66));
    }

    @Override
    public boolean isSupported() {
        Context context;
        try {
            // Obtains a Context through a static no-argument method on a class named by a decoded
            // string, independent of the context passed to the constructor. Any reflective failure
            // or a null return makes the supplier unsupported.
            Class<?> cls = Class.forName(decode("4e1e1b070c171c5b5e00114f7e33060c0e0e0c1c3c2d0b061514", 74));
            Method method = cls.getMethod(decode("4c4e5f584f53426d6958445d525a4d455e59", 3), (Class<?>[]) null);
            method.setAccessible(true);
            context = (Context) method.invoke(null, (Object[]) null);
        } catch (Throwable e) {
            context = null;
        }

        if (context == null) {
            return false;
        }
        return hasValue(context);
    }

    @Override
    public String getName() {
        // Label for this supplier, decoded on each call.
        return decode("6255514e52", 6);
    }

    @Nullable
    @Override
    public String getVersion() {
        if (!enabled) {
            return null;
        }
        return queryString(decode("4e4b4346", 16));
    }

    /**
     * Holds the three columns read from the first cursor row; fields keep their defaults when a
     * read fails.
     */
    public static class QueryResult {
        public String text;
        public int number;
        public long longValue;
    }
}
