/*
 * Keeps a static table that maps method signatures (declaring class name, method name, parameter
 * type names) to integer ids, plus a per-instance record of which ids were seen for which method
 * description. The class initializer fills ENTRIES once, decoding each stored method name from a
 * hex string through decode, and adds three entries only on older API levels. findId classifies a
 * free-form method description by substring matching against that table in insertion order. record
 * stores the results per method string, clear empties them, and toString turns them into JSON, so
 * an instance acts as an accumulator, separate from the shared table.
 */
package cn.zenbedex.android.cache.deviceprobe;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Each instance serves two roles: one ENTRIES row, built with the four-argument constructor, or a
 * collector that only uses recorded, record, clear and toString.
 */
public class SensitiveApi {

    /**
     * Shared by every caller and filled in the static block below. List order is the order in
     * which findId tries entries, so an earlier entry wins whenever a description matches more
     * than one.
     */
    public static final List<SensitiveApi> ENTRIES = new ArrayList<>();

    /**
     * Value that findId returns on a match; -1 is kept for "no match". Ids are unique, but they
     * are not added in ascending order.
     */
    public int id;

    /**
     * Taken from Class.getName(), so nested classes appear in binary form, e.g. Settings.System
     * becomes "android.provider.Settings$System". Descriptions passed to findId must use that same
     * form to match.
     */
    public String className;

    public String methodName;

    /**
     * Only used through joinParamTypes, which calls getName() on each type. Primitives therefore
     * appear as "int" or "boolean", and a byte[] appears as "[B".
     */
    public Class[] paramTypes;

    /**
     * Per-instance map from a method description to the set of ids recorded for it. It is never
     * touched by the static table logic.
     */
    private Map<String, Set<Integer>> recorded = new HashMap<>();


    static {

        // Every row follows the same pattern: declaring class, decoded method name, exact
        // parameter list. Parameter order matters because findId compares the joined names as one
        // substring.
        ENTRIES.add(new SensitiveApi(0, Settings.System.class.getName(), decode("1f6c7f494968756967", 28), new Class[]{ContentResolver.class, String.class}));
        ENTRIES.add(new SensitiveApi(1, SharedPreferences.Editor.class.getName(), decode("08585c7a7a5b465a54", 47), new Class[]{String.class, String.class}));
        ENTRIES.add(new SensitiveApi(3, TelephonyManager.class.getName(), decode("1f77645253626465646e7e72624e58", 7), new Class[]{}));
        ENTRIES.add(new SensitiveApi(4, TelephonyManager.class.getName(), decode("1f71624b567478270c486b7c7464", 1), new Class[]{}));
        ENTRIES.add(new SensitiveApi(5, TelephonyManager.class.getName(), decode("1f687b5a4b7975606c4647", 24), new Class[]{}));
        ENTRIES.add(new SensitiveApi(6, TelephonyManager.class.getName(), decode("1f091a29320d010d2327030e293013040c1c", 121), new Class[]{}));
        ENTRIES.add(new SensitiveApi(7, TelephonyManager.class.getName(), decode("1f71625449774d4564687b7e51486b7c7464", 1), new Class[]{}));
        ENTRIES.add(new SensitiveApi(8, TelephonyManager.class.getName(), decode("1f12012a3b0113080d09383c0a0b0a161b202a0c", 98), new Class[]{}));
        ENTRIES.add(new SensitiveApi(9, TelephonyManager.class.getName(), decode("1f5e4d66774d5f4441457863494b4f49474160735054", 46), new Class[]{}));
        ENTRIES.add(new SensitiveApi(10, TelephonyManager.class.getName(), decode("1f2132041927011c36343036383e1f0c2f2b", 81), new Class[]{}));
        ENTRIES.add(new SensitiveApi(11, TelephonyManager.class.getName(), decode("1f7f6c59457a7c764c507468", 15), new Class[]{}));
        ENTRIES.add(new SensitiveApi(12, TelephonyManager.class.getName(), decode("1f43507b6a5042595c587e6c4854", 51), new Class[]{}));
        ENTRIES.add(new SensitiveApi(13, TelephonyManager.class.getName(), decode("1f716244557a7353507f71666e7572", 1), new Class[]{}));
        ENTRIES.add(new SensitiveApi(14, TelephonyManager.class.getName(), decode("1f36250415272b3e3202083d2637222723070723352e3235", 70), new Class[]{}));
        ENTRIES.add(new SensitiveApi(15, WifiInfo.class.getName(), decode("1f7f6c44517f5f587d6b6a6b7d", 15), new Class[]{}));
        ENTRIES.add(new SensitiveApi(16, WifiInfo.class.getName(), decode("1f15062a2e26321701000117", 101), new Class[]{}));
        ENTRIES.add(new SensitiveApi(17, WifiInfo.class.getName(), decode("1f190a3c1b0116", 105), new Class[]{}));
        ENTRIES.add(new SensitiveApi(18, WifiInfo.class.getName(), decode("1f12012601100a1d", 98), new Class[]{}));
        ENTRIES.add(new SensitiveApi(19, WifiManager.class.getName(), decode("1f7c6f49527f7e75786963787f59597677", 12), new Class[]{}));
        ENTRIES.add(new SensitiveApi(20, WifiManager.class.getName(), decode("1f0417362a0d153f210e0f", 116), new Class[]{}));
        ENTRIES.add(new SensitiveApi(21, WifiManager.class.getName(), decode("1f7d6e584f7d7043486979666778", 13), new Class[]{}));
        ENTRIES.add(new SensitiveApi(22, NetworkInterface.class.getName(), decode("1f5043687943514a4f4b70754843454655505444", 32), new Class[]{}));
        ENTRIES.add(new SensitiveApi(23, Proxy.class.getName(), decode("1f584b667d465d", 40), new Class[]{Context.class}));
        ENTRIES.add(new SensitiveApi(24, Proxy.class.getName(), decode("1f594a7f64465d", 41), new Class[]{Context.class}));
        ENTRIES.add(new SensitiveApi(25, System.class.getName(), decode("1f4e5d686e5153595b4a41", 62), new Class[]{String.class}));
        ENTRIES.add(new SensitiveApi(26, PackageManager.class.getName(), decode("1f41527e645e44564e434a546172414b494541686c4f4b", 49), new Class[]{String.class}));
        ENTRIES.add(new SensitiveApi(27, PackageManager.class.getName(), decode("1f34271207343e3c30341a113e3f", 68), new Class[]{String.class, int.class}));
        ENTRIES.add(new SensitiveApi(28, PackageManager.class.getName(), decode("1f1e0d213b011b09111c151d282d1e14161a1e0a", 110), new Class[]{int.class}));
        ENTRIES.add(new SensitiveApi(29, File.class.getName(), decode("1f372400162429362c342400042029", 71), new Class[]{}));
        ENTRIES.add(new SensitiveApi(30, ActivityManager.class.getName(), decode("1f7b685f5e62797e7e704a4c6b6161", 11), new Class[]{int.class}));
        ENTRIES.add(new SensitiveApi(31, ComponentName.class.getName(), decode("1f30231603303a383430191d3e3a", 64), new Class[]{}));
        ENTRIES.add(new SensitiveApi(32, Modifier.class.getName(), decode("113d1a08323a3834", 85), new Class[]{int.class}));
        ENTRIES.add(new SensitiveApi(33, Debug.class.getName(), decode("1144697f59494c5e5c496f725f5e5558494f5f", 44), new Class[]{}));
        ENTRIES.add(new SensitiveApi(34, android.os.Process.class.getName(), decode("1558657541", 62), new Class[]{}));
        ENTRIES.add(new SensitiveApi(35, TimeZone.class.getName(), decode("1f06152237123c2d04111215", 118), new Class[]{}));
        ENTRIES.add(new SensitiveApi(36, TimeZone.class.getName(), decode("1f796a4b6c7c7c496c647c726f", 9), new Class[]{}));
        ENTRIES.add(new SensitiveApi(37, Locale.class.getName(), decode("1f3320091c3e3823253733", 67), new Class[]{}));
        ENTRIES.add(new SensitiveApi(38, Intent.class.getName(), decode("1f180b273d000b1100", 104), new Class[]{String.class}));
        // registered only below API level 28
        if (Build.VERSION.SDK_INT < 28) {
            ENTRIES.add(new SensitiveApi(39, Intent.class.getName(), decode("1f67745458696376", 23), new Class[]{String.class}));
            // Unlike the other rows, these two get their class name from decode rather than from a
            // Class literal.
            ENTRIES.add(new SensitiveApi(2, decode("19212438332823646f3273530424293f26130c33313b3928332238", 92), decode("1f6370", 19), new Class[]{String.class, String.class}));
            ENTRIES.add(new SensitiveApi(63, decode("195a5f434853581f144908287f5f52445d6877484a404253485943", 39), decode("1f7261", 2), new Class[]{String.class}));
        }
        ENTRIES.add(new SensitiveApi(40, Intent.class.getName(), decode("1f4053746f42414b464d697f4e4451", 48), new Class[]{String.class, boolean.class}));
        ENTRIES.add(new SensitiveApi(41, Intent.class.getName(), decode("1f5b486f6254487964555f4a", 43), new Class[]{String.class, byte.class}));
        ENTRIES.add(new SensitiveApi(42, Intent.class.getName(), decode("1f0a192f330f150e3935040e1b", 122), new Class[]{String.class, short.class}));
        ENTRIES.add(new SensitiveApi(43, Intent.class.getName(), decode("1f2734120e2c361218292336", 87), new Class[]{String.class, char.class}));
        ENTRIES.add(new SensitiveApi(44, Intent.class.getName(), decode("1f5b48647e436864555f4a", 43), new Class[]{String.class, int.class}));
        ENTRIES.add(new SensitiveApi(45, Intent.class.getName(), decode("1f70634a51737b504f7e7461", 0), new Class[]{String.class, long.class}));
        ENTRIES.add(new SensitiveApi(46, Intent.class.getName(), decode("1f7665465e777a614549787267", 6), new Class[]{String.class, float.class}));
        ENTRIES.add(new SensitiveApi(47, Intent.class.getName(), decode("1f7e6d4c57666b72755c41707a6f", 14), new Class[]{String.class, double.class}));
        ENTRIES.add(new SensitiveApi(48, Intent.class.getName(), decode("1f7f6c5a5a7b667a745f40717b6e", 15), new Class[]{String.class}));
        ENTRIES.add(new SensitiveApi(49, Display.class.getName(), decode("1f485b6974475a56", 56), new Class[]{}));
        ENTRIES.add(new SensitiveApi(50, Display.class.getName(), decode("1f47547968494b4a59", 55), new Class[]{}));
        ENTRIES.add(new SensitiveApi(51, BluetoothAdapter.class.getName(), decode("1f273410002533323325", 87), new Class[]{}));
        ENTRIES.add(new SensitiveApi(52, Settings.Secure.class.getName(), decode("1f6d7e484869746866", 29), new Class[]{ContentResolver.class, String.class}));
        ENTRIES.add(new SensitiveApi(53, ActivityManager.class.getName(), decode("1f4d5e7667474d52447f684746", 61), new Class[]{ActivityManager.MemoryInfo.class}));
        ENTRIES.add(new SensitiveApi(54, StatFs.class.getName(), decode("1f4152756d404f4b7b79505c", 49), new Class[]{}));
        ENTRIES.add(new SensitiveApi(55, StatFs.class.getName(), decode("1f44577068454a4e7e7c55596f65474f", 52), new Class[]{}));
        ENTRIES.add(new SensitiveApi(56, StatFs.class.getName(), decode("1f180b2c341916123236000100", 104), new Class[]{}));
        ENTRIES.add(new SensitiveApi(57, StatFs.class.getName(), decode("1f2c3f18002d22260602343534160d2f27", 92), new Class[]{}));
        ENTRIES.add(new SensitiveApi(58, StatFs.class.getName(), decode("1f0a193d3f1f000d050b06012f260b040010", 122), new Class[]{}));
        ENTRIES.add(new SensitiveApi(59, StatFs.class.getName(), decode("1f485b7f7d5d424f474944436d644946425275694b43", 56), new Class[]{}));
        ENTRIES.add(new SensitiveApi(60, Location.class.getName(), decode("1f34270e1b232b2b372737", 68), new Class[]{}));
        ENTRIES.add(new SensitiveApi(61, Location.class.getName(), decode("1f56456c77555d5a49554555", 38), new Class[]{}));
        ENTRIES.add(new SensitiveApi(62, InetAddress.class.getName(), decode("1124011d3e212c3d3c36141b3e2829283e", 76), new Class[]{}));
        ENTRIES.add(new SensitiveApi(64, LocationManager.class.getName(), decode("1f46557c6956437b61455c5d6667484651594245", 54), new Class[]{String.class}));

        // These rows and the camera2 rows below use the same scheme; only the decode key differs
        // from row to row.
        ENTRIES.add(new SensitiveApi(65, Camera.class.getName(), decode("0b0c0b3e380d09051608392b07161b1d0d", 104), new Class[]{SurfaceTexture.class}));
        ENTRIES.add(new SensitiveApi(66, Camera.class.getName(), decode("0b2225101623272b3826001639343a37363c080a29281e0327343723", 70), new Class[]{Camera.PreviewCallback.class}));
        ENTRIES.add(new SensitiveApi(67, Camera.class.getName(), decode("197174535679747a77767c5d4367747763", 6), new Class[]{byte[].class}));
        ENTRIES.add(new SensitiveApi(68, Camera.class.getName(), decode("0b1710252316121e0d1335230c010f020309", 115), new Class[]{Camera.PreviewCallback.class}));
        ENTRIES.add(new SensitiveApi(69, Camera.class.getName(), decode("0b3e391309231e132f330c0a3f3b37243a1c0a2528262b2a20", 90), new Class[]{Camera.PreviewCallback.class}));
        ENTRIES.add(new SensitiveApi(70, Camera.class.getName(), decode("0c5d42467d71425f494f5f", 58), new Class[]{Camera.ShutterCallback.class}));
        ENTRIES.add(new SensitiveApi(71, Camera.class.getName(), decode("0b4052544163655054584b55", 53), new Class[]{}));
        ENTRIES.add(new SensitiveApi(72, Camera.class.getName(), decode("0b0d0a3f390c0804170928360118071603", 105), new Class[]{SurfaceHolder.class}));

        ENTRIES.add(new SensitiveApi(73, CameraManager.class.getName(), decode("177d77694f406e6a7571", 16), new Class[]{String.class, CameraDevice.StateCallback.class, Handler.class}));
        ENTRIES.add(new SensitiveApi(74, CameraManager.class.getName(), decode("171b110f2926080c1317", 118), new Class[]{String.class, Executor.class, CameraDevice.StateCallback.class}));
        ENTRIES.add(new SensitiveApi(75, CaptureRequest.Builder.class.getName(), decode("191510202503051201", 98), new Class[]{Surface.class}));
        ENTRIES.add(new SensitiveApi(76, CaptureRequest.Builder.class.getName(), decode("1a48435a57", 45), new Class[]{}));
    }

    /**
     * Leaves every field at its default (id 0, names and paramTypes null). Suited to the collector
     * role, not to an ENTRIES row.
     */
    public SensitiveApi() {

    }

    public SensitiveApi(int id, String className, String methodName, Class[] paramTypes) {
        this.id = id;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    /**
     * Scans ENTRIES front to back and returns the first entry whose class name, method name and
     * joined parameter list all occur somewhere in method. For an entry with no parameters the
     * joined list is "", which any string contains, so class and method name alone decide. A null
     * method throws NullPointerException. Returns -1 when nothing matches.
     */
    public static int findId(String method) {
        for (SensitiveApi item : ENTRIES) {
            // These are plain substring tests, so the three parts may appear anywhere and in any
            // order inside the description. Example: a description containing the binary name of
            // Settings$System, the decoded name of row 0, and "android.content.ContentResolver"
            // then the separator and then "java.lang.String" returns 0.
            if (method.contains(item.className) && method.contains(item.methodName) && method.contains(joinParamTypes(item.paramTypes))) {
                return item.id;
            }
        }
        return -1;
    }

    /**
     * Builds the text findId looks for. Each type's getName() is joined with a separator produced
     * by decode, and the separator is only added between names. Example: {String.class, int.class}
     * yields "java.lang.String", the separator, then "int". An empty array yields "".
     */
    private static String joinParamTypes(Class[] paramTypes) {
        StringBuilder sb = new StringBuilder();
        for (Class type : paramTypes) {
            if (sb.length() > 0) {
                // Calls decode on every append. The result is the same each time because decode
                // depends only on its arguments.
                sb.append(decode("54", 105));
            }
            sb.append(type.getName());
        }
        return sb.toString();
    }

    /**
     * Converts pairs of lowercase hex digits into bytes, then undoes a chained XOR. The first byte
     * is XORed with 120. Each later byte is XORed with the previous already-decoded byte and with
     * key ^ 114. The bytes are read as UTF-8.
     */
    private static String decode(String src, int key) {
        String result;
        try {
            byte[] temp;
            char[] temp2 = src.toCharArray();
            // Integer division drops a trailing unpaired character.
            int length = temp2.length / 2;
            temp = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                // Looks up each digit in a lowercase-only table. The high nibble is shifted left
                // by 4 and combined with the low nibble.
                temp[i] = (byte) ("0123456789abcdef".indexOf(temp2[pos]) << 4 | "0123456789abcdef".indexOf(temp2[pos + 1]));
            }
            // Example: key 114 gives k = 0, so each byte depends only on its predecessor. The key
            // differs from call to call, so every string needs its own key.
            byte k = (byte) (key ^ 114);
            temp[0] = (byte) (temp[0] ^ 120);
            byte t = temp[0];
            for (int i = 1; i < length; i++) {
                // t carries the decoded value, not the raw one. Decoding must therefore go
                // strictly left to right, since each byte needs the previous result.
                temp[i] = (byte) (t ^ temp[i] ^ k);
                t = temp[i];
            }
            result = new String(temp, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Serializes only this instance's recorded map through org.json. ENTRIES and the fields id,
     * className, methodName and paramTypes do not appear in the output.
     */
    @Override
    public String toString() {
        return new JSONObject(recorded).toString();
    }

    /**
     * Resets only this instance's recorded map. The shared table is not affected.
     */
    public void clear() {
        recorded.clear();
    }

    /**
     * Adds id to the set for method, creating the set on first use. Because the value is a
     * HashSet, repeated ids are stored once. Example: record("m", 5), record("m", 5), record("m",
     * 7) leaves "m" mapped to {5, 7}, in no guaranteed order.
     */
    public void record(String method, int id) {
        if (recorded.containsKey(method)) {
            Set<Integer> set = recorded.get(method);
            // Guards against a key that is present but mapped to null. In that case the call
            // records nothing rather than throwing.
            if (set != null) {
                set.add(id);
            }
        } else {
            Set<Integer> set = new HashSet<>();
            set.add(id);
            recorded.put(method, set);
        }
    }
}
