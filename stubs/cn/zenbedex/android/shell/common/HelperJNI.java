package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.cache.CipherUtils;
import cn.zenbedex.android.cache.IoUtils;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device SDK's JNI bridge (HelperJNI, backed by the SDK's native library, which
 * cannot load on the JVM). It answers the operation codes the Java side uses, in plain Java:
 * 35/36 start a payload record and add tagged values to it, 12 returns the record as UTF-8 JSON
 * bytes (the native side packs it; here it is not packed), 43 runs an InvokeHandler, 44/48/49 keep
 * settings values, 2/3 make and key device ids with the SDK's own CipherUtils, 20 digests bytes
 * with IoUtils. The native collection steps (37, 50, 54, 55, ...) and native-only checks
 * (25, 34, 52, ...) give nothing.
 */
public final class HelperJNI {
    /** Key this stand-in gives every id slot (the real keys live in the native library). */
    private static final String SLOT_KEY = "fm-standin-key16";

    private static final Map<Integer, Object> record = new TreeMap<>();
    private static String source;
    private static final Map<String, Object> settings = new ConcurrentHashMap<>();

    private HelperJNI() {
    }

    public static Object callNative(int code, Object[] args) {
        return call(code, args);
    }

    /** The name the SDK's callers use for the same entry point. */
    public static Object ₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(int code, Object[] args) {
        return call(code, args);
    }

    public static synchronized Object call(int code, Object[] args) {
        switch (code) {
            case 2: {
                byte[] id = CipherUtils.encrypt(((String) args[0]).getBytes(StandardCharsets.UTF_8),
                        SLOT_KEY.getBytes(StandardCharsets.UTF_8));
                return id == null ? null : new String(id, StandardCharsets.UTF_8);
            }
            case 3:
                return SLOT_KEY;
            case 12:
                return packRecord();
            case 20:
                return args == null || args[0] == null ? "" : IoUtils.digest((byte[]) args[0]);
            case 31:
                return 0;
            case 35:
                record.clear();
                source = args == null ? null : (String) args[0];
                return null;
            case 36:
                record.put((Integer) args[0], args[1]);
                return null;
            case 43:
                return invokeHandler(args);
            case 44:
                settings.clear();
                return null;
            case 48:
                settings.put((String) args[0], args[1]);
                return Boolean.TRUE;
            case 49:
                return settings.get((String) args[0]);
            default:
                return null;
        }
    }

    private static byte[] packRecord() {
        if (source == null && record.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("src", source == null ? "" : source);
            for (Map.Entry<Integer, Object> e : record.entrySet()) {
                json.put(String.valueOf(e.getKey()), e.getValue());
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** args: {methodName, handler, handler interface, name of the interface's method}. */
    private static Object invokeHandler(Object[] args) {
        try {
            Class<?> type = (Class<?>) args[2];
            Method method = type.getMethod((String) args[3]);
            return method.invoke(args[1]);
        } catch (Throwable e) {
            return null;
        }
    }
}
