/*
 * Static helpers. They concatenate arrays, create service providers by reflection, and flatten
 * OkHttp headers. They build offline web-cache paths and read a cached config version, map a
 * stored country code to a group number, and build a viewBox-to-viewport matrix. They also check
 * for the main thread, pack two floats into a long, hex-encode MD5 digests and set a disposable at
 * most once. getConfigVersion builds its path through getWebCacheFile and getWebCacheDir, so the
 * OfflineConfig holder's context must already be set. getCountryGroup overwrites the shared static
 * counter on each call that finds a stored code.
 */
package utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import reactive.RequestDisposable;

import com.google.gson.Gson;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jalrevo.lib.webview.offline.info.OfflineZipPackageConfig;
import com.jalrevo.module.base.entry.Counter;

import offline.OfflineConfig;

import app.offline.FileUtils;
import app.offline.GsonUtils;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Headers;

import plugins.CrashHandlerHolder;

import store.Cache;

public class KeyUtil {

    public static Cache cache;
    /**
     * Last country record parsed by getCountryGroup; it keeps its previous value when no code is
     * stored.
     */
    public static Counter counter;

    /**
     * Sums all lengths first, then copies first with Arrays.copyOf and appends each rest array in
     * order, so concat([a], [b, c], [d]) gives [a, b, c, d]. The result has first's runtime
     * component type.
     */
    public static <T> T[] concat(T[] first, T[]... rest) {
        int n = first.length;
        T[][] arrays = rest;
        int count = rest.length;

        int i;
        for(i = 0; i < count; ++i) {
            T[] array = arrays[i];
            n += array.length;
        }

        T[] result = Arrays.copyOf(first, n);
        int offset = first.length;
        T[][] sources = rest;
        int sourceCount = rest.length;

        // n is reused as the loop index here because the total length has already been used to
        // size the result.
        for(n = 0; n < sourceCount; ++n) {
            T[] array = sources[n];
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }

        return result;
    }

    /**
     * asSubclass throws if provider does not extend clazz, and getConstructor needs a public
     * no-argument constructor. Any such failure is rethrown as a ServiceConfigurationError
     * carrying the cause.
     */
    public static <T> T newProvider(Class<?> provider, Class<T> clazz) {
        try {
            return provider.asSubclass(clazz).getConstructor().newInstance();
        } catch (Exception e) {
            throw new ServiceConfigurationError("Provider " + provider.getName() + " could not be instantiated.", e);
        }
    }

    /**
     * Produces one entry per header name, with repeated values collapsed by the set and joined by
     * single spaces. Values a, b, a under one name become a single entry holding a and b once
     * each, in the set's iteration order, not header order.
     */
    public static Map<String, String> headersToMap(Headers headers) {
        Map<String, String> out = new HashMap();
        Iterator names = headers.names().iterator();

        // The outer loop runs only once: it returns as soon as the inner loop has used up all the
        // names.
        while (true) {
            while (names.hasNext()) {
                String key = (String) names.next();
                StringBuilder value = new StringBuilder();
                List<String> headerValues = headers.values(key);
                Set dedupeSet = new ArraySet(headerValues.size());
                dedupeSet.addAll(headerValues);
                Iterator values = dedupeSet.iterator();

                while (values.hasNext()) {
                    String headerValue = (String) values.next();
                    // The separator goes in only once text is present, so no space comes before
                    // the first value.
                    if (!TextUtils.isEmpty(value)) {
                        value.append(" ");
                    }

                    value.append(headerValue);
                }

                out.put(key, value.toString().trim());
            }

            return out;
        }
    }

    public static String getWebCacheFile(String fileName) {
        return getWebCacheDir() + File.separator + fileName;
    }

    /**
     * Re-reads the stored country JSON on each call. GH and TZ give 10, while NG, any other code
     * or no record at all give 11.
     */
    public static int getCountryGroup() {
        String countryCode = SerializeKt.deserialize("sp_country_code", String.class);
        if (countryCode != null) {
            counter = new Gson().fromJson(countryCode, Counter.class);
        }

        if (counter == null) {
            return 11;
        } else if (counter.getCountryCode().equals("NG")) {
            return 11;
        } else if (counter.getCountryCode().equals("GH")) {
            return 10;
        } else {
            return counter.getCountryCode().equals("TZ") ? 10 : 11;
        }
    }

    /**
     * Reads webCache/<bizId>/cur/config.json fully into memory and returns its versionCode. The
     * result is null if the file is absent, unreadable or empty, or if parsing yields nothing.
     */
    public static String getConfigVersion(String bizId) {
        byte[] data = null;
        String path = getWebCacheFile(bizId) + File.separator + "cur" + File.separator + "config.json";
        String configString = null;
        if (!FileUtils.isBlank(path)) {
            boolean exists = false;
            File file = new File(path);
            if (file.exists()) {
                exists = true;
            } else {
                path = file.getAbsolutePath();
                if (!FileUtils.isBlank(path)) {
                    if (new File(path).exists()) {
                        exists = true;
                    }
                }
            }

            if (exists) {
                BufferedInputStream in = null;
                ByteArrayOutputStream out = null;

                try {
                    in = new BufferedInputStream(new FileInputStream(file), 1024 * 512);
                    out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024 * 512];

                    int len;
                    while((len = in.read(buffer, 0, buffer.length)) != -1) {
                        out.write(buffer, 0, len);
                    }

                    data = out.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (data != null) {
            configString = new String(data);
        }

        // An empty or null string skips parsing and gives a null version.
        OfflineZipPackageConfig packageConfig = TextUtils.isEmpty(configString) ? null : GsonUtils.fromJson(configString, OfflineZipPackageConfig.class);
        return packageConfig == null ? null : packageConfig.getVersionCode();
    }

    /**
     * Context.getDataDir exists only from API 24, so older releases take the path from
     * ApplicationInfo.dataDir. A null data directory yields "/webCache" under the file separator.
     */
    public static String getWebCacheDir() {
        StringBuilder dir = new StringBuilder();
        String dataDir;
        if (Build.VERSION.SDK_INT < 24) {
            int state = OfflineConfig.state;
            dataDir = OfflineConfig.Holder.INSTANCE.context.getApplicationInfo().dataDir;
        } else {
            int state = OfflineConfig.state;
            File dataFile = OfflineConfig.Holder.INSTANCE.context.getDataDir();
            dataDir = dataFile == null ? "" : dataFile.getAbsolutePath();
        }

        dir.append(dataDir);
        dir.append(File.separator);
        dir.append("webCache");
        return dir.toString();
    }

    /**
     * Maps viewBox onto viewPort in the style of SVG preserveAspectRatio. meetOrSlice 0 uses the
     * smaller scale so the content fits, 1 uses the larger so it fills, and the alignment
     * substrings move the content within the leftover space. For "none", both scales stay
     * independent and no offset is added. Example: viewBox 100x50 into a 200x200 viewport with
     * xMidYMid and 0 gives scales 2 and 4, so both become 2, tx stays 0 and ty becomes (200 - 100)
     * / 2 = 50.
     */
    public static Matrix computeViewBoxMatrix(RectF viewBox, RectF viewPort, String alignment, int meetOrSlice) {
        double dx = (double)viewBox.left;
        double dy = (double)viewBox.top;
        double vbw = (double)viewBox.width();
        double vbh = (double)viewBox.height();
        double vx = (double)viewPort.left;
        double vy = (double)viewPort.top;
        double vw = (double)viewPort.width();
        double vh = (double)viewPort.height();
        double sx = vw / vbw;
        double sy = vh / vbh;
        double tx = vx - dx * sx;
        double ty = vy - dy * sy;
        // Mode 2 always uses the smaller uniform scale and subtracts half the leftover space. That
        // space is measured in viewBox units when the scale exceeds 1 and in viewport units
        // otherwise.
        if (meetOrSlice == 2) {
            sx = Math.min(sx, sy);
            sy = sx;
            if (sx > 1.0D) {
                tx -= (vw / sx - vbw) / 2.0D;
                ty -= (vh / sx - vbh) / 2.0D;
            } else {
                tx -= (vw - vbw * sx) / 2.0D;
                ty -= (vh - vbh * sy) / 2.0D;
            }
        } else {
            if (!alignment.equals("none") && meetOrSlice == 0) {
                sx = Math.min(sx, sy);
                sy = sx;
            } else if (!alignment.equals("none") && meetOrSlice == 1) {
                sx = Math.max(sx, sy);
                sy = sx;
            }

            if (alignment.contains("xMid")) {
                tx += (vw - vbw * sx) / 2.0D;
            }

            if (alignment.contains("xMax")) {
                tx += vw - vbw * sx;
            }

            // The checks are case-sensitive and match the capital Y in names such as xMidYMid.
            if (alignment.contains("YMid")) {
                ty += (vh - vbh * sy) / 2.0D;
            }

            if (alignment.contains("YMax")) {
                ty += vh - vbh * sy;
            }
        }

        Matrix matrix = new Matrix();
        // Translating after and scaling before means each point is scaled first, then offset by tx
        // and ty.
        matrix.postTranslate((float)tx, (float)ty);
        matrix.preScale((float)sx, (float)sy);
        return matrix;
    }

    /**
     * Threads without a Looper get null from myLooper, so they report false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Goes through float, so ints larger than 2^24 in magnitude may lose their low bits.
     */
    public static long packInts(int x, int y) {
        return packFloats((float)x, (float)y);
    }

    /**
     * x's raw bits fill the high half and y's the low half. The mask stops a negative y from
     * sign-extending over x: x = 1.0f and y = -1.0f give 0x3F800000BF800000 instead of
     * 0xFFFFFFFFBF800000.
     */
    public static long packFloats(float x, float y) {
        int xBits = Float.floatToRawIntBits(x);
        int yBits = Float.floatToRawIntBits(y);
        return (long)xBits << 32 | (long)yBits & 4294967295L;
    }

    /**
     * Hashes the UTF-8 bytes and returns 32 lowercase hex digits. A zero is padded in for values
     * under 16 because toHexString drops it, so byte 0x0A becomes "0a".
     */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            byte[] digest = bytes;
            int length = bytes.length;

            for(int i = 0; i < length; ++i) {
                byte aByte = digest[i];
                int val = aByte & 255;
                if (val < 16) {
                    sb.append("0");
                }

                sb.append(Integer.toHexString(val));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        }
    }

    /**
     * Stores next only if the field is still null, returning true. Otherwise it disposes next and
     * returns false. It also reports a protocol violation unless the field already holds the
     * DISPOSED marker, which means the owner was disposed rather than subscribed twice.
     */
    public static boolean setOnceDisposable(AtomicReference<RequestDisposable> field, RequestDisposable next, Class<?> clz) {
        Objects.requireNonNull(next, "next is null");
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DisposableHelper.DISPOSED) {
                CrashHandlerHolder.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + clz.getName() + " multiple times. Please create a fresh instance of " + clz.getName() + " and subscribe that to the target source instead."));
            }

            return false;
        } else {
            return true;
        }
    }
}
