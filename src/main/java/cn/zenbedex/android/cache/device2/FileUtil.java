package cn.zenbedex.android.cache.device2;

import cn.zenbedex.android.guard.util.CompatUtil;
import android.system.Os;
import android.system.OsConstants;

import cn.zenbedex.android.config.IoUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文件工具类<br>
 * 
 */
public class FileUtil {

    /**
     * Filled once by readProcessFileLines and shared by every caller until clearCache empties it.
     */
    private static final List<String> LINES_CACHE = new CopyOnWriteArrayList<String>();

    /**
     * 读取文件头
     * 
     * @param file 源文件
     * @return 内容
     */
    public static String readFileHead(File file) {
        FileInputStream inputStream = null;
        String fileString;
        try {
            byte[] buffer = new byte[1024];
            if (!file.exists() || !file.canRead()) {
                return null;
            }

            inputStream = new FileInputStream(file);

            int len = inputStream.read(buffer);
            // Closed right after the read; the finally block closes again, which a FileInputStream
            // allows.
            inputStream.close();

            // An empty file yields null, not an empty string, unlike readFileText.
            if (len == -1) {
                return null;
            }
            // One read of up to 1024 bytes, so the result holds at most the first 1024 bytes and
            // may hold fewer if read returns early; len is never 0 here for a non-empty buffer.
            fileString = new String(buffer, 0, len, decodeString("665f4c154b", 36));
            return fileString;
        } catch (Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 读取文件内容
     * 
     * @param path 源文件
     * @return 内容
     */
    public static String readFileText(String path) {
        File file = new File(path);
        FileInputStream inputStream = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!file.exists() || !file.canRead()) {
            return null;
        } else {
            try {
                inputStream = new FileInputStream(file);
                int length = 0;
                byte[] buff = new byte[1024];
                while ((length = inputStream.read(buff)) != -1) {
                    out.write(buff, 0, length);
                }
                buff = out.toByteArray();

                // An empty file gives "" here, while a missing, unreadable or failing file gives
                // null, so callers can tell them apart.
                if (buff == null || buff.length == 0) {
                    return "";
                }
                String dataStr = new String(buff, decodeString("665e4d144a", 37));
                // Both replacements take regular expressions, so their patterns are applied as
                // regex, not literal text.
                dataStr = dataStr.replaceAll(decodeString("4f12", 90), "");
                dataStr = dataStr.replaceAll(decodeString("33", 45), "");
                return dataStr;
            } catch (Exception e) {
                return null;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Turns a hex string into text: byte 0 is XORed with 0x13, and each later byte with the
     * previous decoded byte and a key of (mkod ^ 122) & 0xFF; e.g. mkod 36 gives key 0x5e. Any
     * failure, including an empty input, returns "".
     */
    private static String decodeString(String mHexString, int mkod) {
        String mCharSet = "0123456789abcdef";
        int mkey = 122;
        try {
            // An odd trailing hex digit is dropped by the integer division.
            int mByteStringLen = mHexString.length() / 2;
            byte[] mBytes = new byte[mByteStringLen];
            char mChars[] = mHexString.toCharArray();
            mkey = ((mkod ^ mkey) & 0xFF);

            for (int i = 0; i < mByteStringLen; i++) {
                mBytes[i] = (byte) (mCharSet.indexOf(mChars[i * 2]) << 4 | mCharSet.indexOf(mChars[i * 2 + 1]));
            }

            // Byte 0 is the chain seed, so decoding must go left to right; each output depends on
            // the one before it.
            mBytes[0] ^= 0x13;
            byte last = mBytes[0];
            for (int i = 1; i < mByteStringLen; i++) {
                mBytes[i] = (byte) (last ^ mBytes[i] ^ mkey);
                last = mBytes[i];
            }

            return new String(mBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 读取当前进程相关文件的各行
     * 
     * @return List<String>
     */
    public static List<String> readProcessFileLines() {
        // A non-empty cache is returned as is; a failed or empty read leaves it empty, so the file
        // is read again on the next call.
        if (LINES_CACHE.size() > 0) {
            // The shared live list is returned, so a caller changing it changes what every later
            // caller sees.
            return LINES_CACHE;
        }
        BufferedReader reader = null;
        try {
            File path = new File(String.format(Locale.US, decodeString("3c712c332262246f656c223f2d", 84), android.os.Process.myPid()));
            reader = new BufferedReader(new FileReader(path));
            int lineCount = 0;
            String line;
            // Stops after 10240 lines to bound memory on very long files.
            while ((line = reader.readLine()) != null && lineCount < 10240) {
                lineCount++;
                LINES_CACHE.add(line);
            }
        } catch (Throwable e) {
        } finally {
            IoUtils.closeQuietly(reader);
        }
        return LINES_CACHE;
    }

    /**
     * 按key读取文件
     * 
     * @param fileName 文件名
     * @param keys key
     * @param splitStr 分割符
     * @return 结果
     */
    public static Map<String, String> readKeyedLines(String fileName, List<String> keys, String splitStr) {
        BufferedReader input = null;
        Map<String, String> ret = new HashMap<String, String>();
        // Missing arguments or a missing file give an empty map, never null.
        if (fileName == null || keys == null || !new File(fileName).exists()) {
            return ret;
        }
        try {
            input = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), decodeString("6606154c12", 125)));
            String val = null;
            while ((val = input.readLine()) != null) {
                // With no separator, any line containing a key is stored whole, and a later
                // matching line replaces an earlier one.
                if (StringUtils.isEmpty(splitStr)) {
                    for (String key : keys) {
                        if (val.contains(key)) {
                            ret.put(key, val);
                        }
                    }
                } else {
                    List<String> values = StringUtils.split(val, splitStr);
                    if (!values.isEmpty()) {
                        String key = values.get(0).trim();
                        // Only the first two fields are used; a key with no value after the
                        // separator is skipped.
                        if (key.length() != 0 && keys.contains(key) && values.size() > 1) {
                            ret.put(key, values.get(1).trim());
                        }
                    }
                }
            }
            return ret;
        } catch (Exception ex) {
            return ret;
        } finally {
            if (input != null)
                try {
                    input.close();
                } catch (IOException e) {
                }
        }
    }

    /**
     * 写文件
     * 
     * @param file 目标文件
     * @param content 文件内容
     * @return true 是写成功 false 写失败
     */
    public static boolean writeFile(File file, String content) {
        FileOutputStream writer = null;
        try {
            // The file is created if absent so the canWrite check that follows applies to a real
            // file.
            File g = new File(file.toString());
            if (!g.exists()) {
                g.createNewFile();
            }
            if (!file.canWrite()) {
                return false;
            }
            writer = new FileOutputStream(file);
            if (content == null) {
                return false;
            }
            writer.write(content.getBytes(decodeString("6653401947", 40)));
            // Makes the written file readable by all; when setReadable fails the mode is set
            // directly with chmod instead.
            if (CompatUtil.isSdkAtLeast(9)) {
                if (!file.setReadable(true, false)) {
                    // setReadable 失败时改用 chmod
                    Os.chmod(file.getAbsolutePath(), OsConstants.S_IRUSR | OsConstants.S_IRGRP | OsConstants.S_IROTH);
                }
            } else {
                // 旧版本的，先用反射
                file.getClass().getMethod(decodeString("604d4a7d6c5f5e5e585552", 33), new Class[] { boolean.class, boolean.class }).invoke(file, true, false);
            }
        } catch (Exception ex) {
            // Any failure, including from the permission step after the write, reports false.
            return false;
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {
            }
        }
        return true;
    }

    /**
     * 清空缓存
     */
    public static void clearCache() {
        // Emptying the cache makes the next readProcessFileLines call read the file again.
        if (LINES_CACHE != null) {
            LINES_CACHE.clear();
        }
    }

    /**
     * Never returns null: a missing or unreadable file gives whatever bytes were read before the
     * failure, possibly none.
     */
    public static byte[] readBytes(String filePath) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(filePath);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fileInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception ignore) {
        } finally {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(out);
        }
        return out.toByteArray();
    }
}
