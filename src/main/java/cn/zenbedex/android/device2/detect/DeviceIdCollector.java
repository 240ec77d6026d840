/*
 * Builds one JSON array string from four independent checks. The first matches lines returned by
 * native code against a tag read from a resource. The second is a raw native result string. The
 * third compares reflected runtime class names with expected names. The fourth checks where a
 * newly created file's descriptor link points. collect is the only public entry point; it stores
 * the application context on the shared singleton before running the checks. Only non-empty
 * results go into the array, and the result is null when nothing is found.
 */
package cn.zenbedex.android.device2.detect;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdCollector {

    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way to
     * obtain it.
     */
    private static final DeviceIdCollector instance = new DeviceIdCollector();
    /**
     * Set by each collect call and then used to find the app data directory for the symlink check.
     */
    private Context appContext;

    private DeviceIdCollector() {
    }


    /**
     * Returns null for empty content, a missing prefix marker, non-digit text or a number that
     * cannot be parsed.
     */
    static private String readTag() {
        String content = new String(ResourceReader.read(decodeString("3f570a150444541e010241440c1d15120d",86)));
        if (content.length() == 0)
            return null;

        int prefixIndex = content.lastIndexOf(decodeString("650716",69));
        int suffixIndex = content.lastIndexOf(decodeString("3f5b1d09",90));

        // A suffix marker that is missing (-1) or at index 0 makes the tag run to the end of the
        // content.
        if (prefixIndex < 0) {
            return null;
        } else if (suffixIndex <= 0) {
            suffixIndex = content.length();
        }

        // Skips four characters starting at the prefix match and keeps the text up to the suffix.
        String numberStr = content.substring(prefixIndex + 4, suffixIndex);
        try {
            // replaceAll treats the decoded pattern as a regular expression, not as literal text.
            numberStr = numberStr.replaceAll(decodeString("1a",20), "");
            if (isNumeric(numberStr)) {
                // A digit run too long for an int makes Integer.valueOf throw; the catch below
                // then returns null.
                int number = Integer.valueOf(numberStr);
                // Subtracts 10000 before formatting; for example, "10042" becomes 42 and is then
                // formatted with the decoded pattern.
                return String.format(Locale.US, decodeString("65200a5b2124",59), number - 10000);
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static DeviceIdCollector getInstance() {
        return instance;
    }

    /**
     * Uses the same pairwise hex parsing and chained XOR as ContextProvider's decoder, with
     * different mask constants, so strings encoded for one class do not decode correctly with the
     * other.
     */
    private static String decodeString(String input, int key) {
        try {
            int bufferLen = input.length() / 2;
            byte[] buffer = new byte[bufferLen];
            char[] sourceBuffer = input.toCharArray();
            for (int i = 0; i < bufferLen; ++i) {
                char c0 = sourceBuffer[2 * i];
                char c1 = sourceBuffer[2 * i + 1];
                int b = 0;
                b |= "0123456789abcdef".indexOf(c0);
                b <<= 4;
                b |= "0123456789abcdef".indexOf(c1);
                buffer[i] = (byte)(b & 0xff);
            }
            byte k = (byte)(key ^ 0x5e);
            buffer[0] ^= 0x10;
            byte prev = buffer[0];
            for (int i = 1; i < bufferLen; ++i) {
                buffer[i] = (byte)(buffer[i] ^ prev ^ k);
                prev = buffer[i];
            }
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 检查字符串是否是纯数字
     */
    private static boolean isNumeric(final String str) {
        // Rejecting null and "" here means Integer.valueOf in readTag never receives an empty
        // string.
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通过反射取得的对象类名判断hook
     */
    private JSONObject getReflectionInfo() {

        // Returns null if the class, the method or the static target object cannot be obtained.
        // Otherwise it returns an object holding only the names that differ from the expected
        // ones, which can be empty.
        Class targetClass = null;
        Method targetMethod = null;
        try {
            targetClass = Class.forName(decodeString("7106031f140f04435208140c4b74330e000200181208",87));
            targetMethod = targetClass.getDeclaredMethod(decodeString("773b28",103));
        } catch (Throwable e) {
        }

        if (targetClass == null || targetMethod == null) {
            return null;
        }

        Object target = null;
        // The holder class and the static field name depend on the API level, with a split at 26.
        if (Build.VERSION.SDK_INT >= 26) {

            try {
                Class holderClass = Class.forName(decodeString("7154514d465d5611144a5b0534794c46444446566f7754545d594c",5));
                final Field instanceField = holderClass.getDeclaredField(decodeString("59517b4e44464644546d7556565f5b4e78635e505250484258",7));
                instanceField.setAccessible(true);
                // For a static field, Field.get ignores its argument, so passing the class object
                // works.
                target = instanceField.get(holderClass);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            try {
                Class holderClass = Class.forName(decodeString("7177726e657e753237697826175a6f65676765754c5477777e7a6f44576d65676b",38));
                final Field instanceField = holderClass.getDeclaredField(decodeString("7707052723303d3c",122));
                instanceField.setAccessible(true);
                target = instanceField.get(holderClass);
            } catch (Exception e) {
            }
        }

        if (target == null) {
            return null;
        }

        Object resultObj = null;

        try {
            resultObj = targetMethod.invoke(target);
        } catch (Exception e) {
        }
        Class resultClazz = null;
        if (resultObj != null)
            resultClazz = resultObj.getClass();

        Class innerClazz = null;
        Method innerMethod = null;
        if (resultClazz != null) {

            try {
                // getDeclaredMethod only finds methods declared directly on the runtime class. An
                // inherited method therefore leaves innerClazz null, as does a null return from
                // the invoke, because the resulting NullPointerException is caught.
                innerMethod = resultClazz.getDeclaredMethod(decodeString("7141627854595244",13));
                innerClazz = innerMethod.invoke(resultObj).getClass();
            } catch (Throwable throwable) {
            }
        }

        Class<?> proxyClazz = null;
        // For a dynamic proxy, the class of its invocation handler is recorded as well.
        if (resultObj instanceof Proxy) {

            try {
                java.lang.reflect.InvocationHandler ih = Proxy.getInvocationHandler(resultObj);
                proxyClazz = ih.getClass();
            } catch (Throwable throwable) {
            }
        }

        JSONObject js = new JSONObject();
        try {
            if (resultClazz != null) {
                // A class name is recorded only when it differs from the decoded expected name.
                if (!decodeString("71585d414a515a1d18465709305f75404a48484a5a637b585851554001207056401123754a4056",9).equals(resultClazz.getName()))
                    js.put(decodeString("630e131d1f1d050f15",74), resultClazz.getName());
            }

            if (innerClazz != null) {

                if (!decodeString("71696c707b606b2c277a3b0a4d616c677144447b7167",56).equals(innerClazz.getName()))
                    js.put(decodeString("72010d000b1d",84), innerClazz.getName());
            }

            if (proxyClazz != null) {
                js.put(decodeString("78585e5b595846",15), proxyClazz.getName());
            }
        } catch (Exception e) {
        }

        return js;
    }

    /**
     * 检测新建文件的描述符软链接指向
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private JSONObject getSymlinkInfo(String appDataDir) {

        // Writes a file into the data directory, reads the symbolic link for its descriptor number
        // and checks that the link's last path segment is the file's own name. The file is always
        // closed and deleted in finally.
        JSONObject js = new JSONObject();
        FileOutputStream fos = null;
        String fileName = decodeString("64624959636475",44);
        String filePath = "";

        try {
            try {

                filePath = appDataDir + File.separator + fileName;
                fos = new FileOutputStream(filePath);
                FileDescriptor fd = fos.getFD();
                // The descriptor's integer value is taken from a private field by reflection,
                // because FileDescriptor does not expose it publicly.
                Field field = fd.getClass().getDeclaredField(decodeString("74140305040e0c110e08",75));

                field.setAccessible(true);
                int fdValue = (int) field.get(fd);
                String symbolicLinkTarget = Files.readSymbolicLink(Paths.get(String.format(Locale.US, decodeString("3f2b7669783828627d7e3d3d763f7e35",42), fdValue))).toString();

                // The substring keeps the leading separator; for example, "/a/b/x" gives "/x".
                // That is why it is compared with the separator plus the file name. A target with
                // no separator makes substring(-1) throw, and the failure is recorded under the
                // error key.
                if (symbolicLinkTarget.substring(symbolicLinkTarget.lastIndexOf(File.separator)).equals(File.separator + fileName)) {


                    // replace changes every occurrence of the file name in the path, not only the
                    // last segment.
                    String replacedPath = symbolicLinkTarget.replace(fileName,decodeString("3e54",10));
                    File file = new File(replacedPath);
                    if (file.canRead()) {
                        js.put(decodeString("765b",7), decodeString("562c293f",112));
                    } else {
                        // Returning null here still runs the finally block, so the file is
                        // removed.
                        return null;
                    }
                } else {
                    js.put(decodeString("760a",86), decodeString("5657523020422b",1) + File.separator + fileName + decodeString("30196b177f",75) + symbolicLinkTarget.substring(symbolicLinkTarget.lastIndexOf(File.separator)));
                }

            } catch (Exception e) {
                // Any failure, including a failed reflective access, is stored as the exception
                // message instead of being rethrown.
                e.printStackTrace();
                try {
                    js.put(decodeString("76427b7a",30), e.getMessage());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {

            try {
                if (fos != null)
                    fos.close();

                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists())
                        file.delete();
                }
            } catch (Exception e) {
            }
        }
        return js;
    }

    /**
     * 在 native 返回的各行中查找匹配项，匹配的文件多于一个时返回结果
     */
    private static JSONObject getHelperInfo() {
        // Returns a result only when more than one line matches; one match or none gives null.
        JSONObject js = new JSONObject();
        String tag = readTag();
        if (tag == null || tag.length() == 0)
            return null;

        String res = (String) HelperJNI.callNative(34, new Object[]{0});

        if (TextUtils.isEmpty(res))
            return null;

        // split takes a regular expression, so the decoded separator is read as a regex.
        String[] sarray = res.split(decodeString("1a",45));
        if (sarray == null || sarray.length <= 0)
            return null;

        int count = 0;

        for (int i = 0; i < sarray.length; ++i) {

            if (!sarray[i].contains(tag))
                continue;

            // Takes the text after the last decoded marker character. When the marker is at index
            // 0 or missing, the whole line is used.
            int pos = sarray[i].lastIndexOf(decodeString("30",64));

            String path = sarray[i].substring(pos > 0 ? (pos + 1) : 0, sarray[i].length());
            File file = new File(String.format(Locale.US, decodeString("3f4b0515154e4b0515154e0a56",94), path));

            if (!file.exists()) {
                continue;
            }

            try {

                js.put(decodeString("767e74696066",47), tag);
                // Keys carry the line index i, so entries from different lines do not collide; the
                // tag entry is simply rewritten with the same value.
                js.put(decodeString("7341474c427476470e",20) + i, file.getAbsolutePath());
                js.put(decodeString("736f69626c5a586920",58) + i + decodeString("307831333f71",106), sarray[i]);

            } catch (JSONException e) {

                e.printStackTrace();
            }

            ++count;
        }

        if (count <= 1) {
            return null;
        }

        return js;
    }


    /**
     * 汇总各项检测结果，返回 JSON 数组字符串
     */
    public String collect(Context context) {
        // Any exception thrown while gathering or combining the results makes collect return null.
        appContext = context.getApplicationContext();
        String str = null;

        try {
            JSONObject jHelper = getHelperInfo();
            // A result of any type other than String causes a ClassCastException, which is caught
            // below and makes the whole call return null.
            String nativeResult = (String) HelperJNI.callNative(25, new Object[]{1});

            JSONObject jNative = new JSONObject();

            JSONObject jReflect = getReflectionInfo();

            JSONObject jSymlink = null;

            // The symlink check needs API 26 for java.nio.file, so on older versions it is simply
            // skipped.
            if (Build.VERSION.SDK_INT >= 26) {
                jSymlink = getSymlinkInfo(appContext.getApplicationInfo().dataDir);
            }

            jNative.put(decodeString("7375737876514f645a547625",32), nativeResult);

            // Each check is tested for null here; empty but non-null results are filtered out
            // below instead.
            if (jHelper == null && nativeResult == null && jReflect == null && jSymlink == null) {
                return null;
            }
            JSONArray array = new JSONArray();

            if (jHelper != null && jHelper.length() != 0)
                array.put(jHelper);

            if (nativeResult != null && nativeResult.length() != 0)
                array.put(jNative);

            if (jReflect != null && jReflect.length() != 0)
                array.put(jReflect);

            if (jSymlink != null && jSymlink.length() != 0)
                array.put(jSymlink);

            // If every result was empty, str stays null rather than becoming "[]".
            if (array.length() != 0)
                str = array.toString();

        } catch (Exception ignored) {
        }

        return str;
    }
}
