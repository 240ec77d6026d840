package cn.zenbedex.android.device.info;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cn.zenbedex.android.device.util.AddressDefaults;
import cn.zenbedex.android.device.util.AddressFormat;
import cn.zenbedex.android.device.util.Lookup;
import cn.zenbedex.android.device.util.Permissions;
import cn.zenbedex.android.device.util.ProcessList;
import cn.zenbedex.android.shell.common.HelperJNI;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class DeviceInfoUtils {

    private static final Map CACHE = new HashMap();

    /**
     * Both the system loader and its parent are checked, and a match in either one makes the
     * result 1.
     */
    public static int detectHookLoader() {
        String decode = decode("286c5b58524562745f4947460f004f57", 86);
        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
        int isHookLoader = isHookLoader(systemClassLoader, decode);
        if (isHookLoader == 1) {
            return 1;
        }
        // getParent() may return null, which isHookLoader treats as 0.
        isHookLoader = isHookLoader(systemClassLoader.getParent(), decode);
        return isHookLoader == 1 ? 1 : 0;
    }

    public static String getAppVersion(Context context) {
        try {
            String packageName = context.getPackageName();
            // The cast assumes the lookup returns a PackageInfo; any failure here, including a
            // null result, falls through to the catch and yields null.
            String versionName = ((PackageInfo) Lookup.queryPackageInfo(Lookup.PACKAGE_KEYS[0], new PackageInfoQuery(context, packageName))).versionName;
            // The result is the package name and the version name joined by a decoded separator.
            return packageName + decode("5a5e", 64) + versionName;
        } catch (Exception e) {
            return null;
        }
    }

    // Checks whether the first dex path element of the loader contains the given hint.
    private static int isHookLoader(ClassLoader classLoader, String searchHint) {
        if (classLoader == null || !(classLoader instanceof BaseDexClassLoader)) {
            return 0;
        }
        try {
            Class<?> cls;
            Method method;
            cls = Class.forName(decode("140f071015084f5700000d1b0249602b17223b1f162e2f100d", 24));
            method = Class.forName(decode("14454d5a5f42051d4a4a475148032a615d6871555c64655a471021694948484b5a", 82)).getMethod(decode("042a0d16372a3638", 35));
            Field elementsField = cls.getDeclaredField(decode("140e123226060707041508", 29));
            // Both fields are private, so setAccessible must run before either get call or the
            // read throws.
            elementsField.setAccessible(true);

            Field declaredField;
            declaredField = BaseDexClassLoader.class.getDeclaredField(decode("0027232a12132c31", 36));
            declaredField.setAccessible(true);
            // The loader's field value is read first, then the element array is taken from that
            // object.
            Object obj = elementsField.get(declaredField.get(classLoader));
            // Only element 0 is inspected, so a hint that appears in a later element is not
            // detected.
            if (Array.getLength(obj) > 0) {
                String path = (String) method.invoke(Array.get(obj, 0));
                if (path != null && path.contains(searchHint)) {
                    return 1;
                }
            }
        } catch (Throwable th) {
        }
        return 0;
    }

    public static String getSignature(Context context) {
        String packageName = context.getPackageName();
        try {
            // Only the first signature is used. A missing PackageInfo or an empty signatures array
            // ends up in the catch and yields an empty string.
            byte[] signatures = ((PackageInfo) Lookup.queryPackageInfo(Lookup.PACKAGE_KEYS[1], new SignatureQuery(context, packageName))).signatures[0].toByteArray();
            // The native call takes its flag as FALSE here and TRUE in getApkHash and
            // getPluginList.
            return (String) HelperJNI.call(20, new Object[]{signatures, Boolean.FALSE});
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getDnsServers(Context context, ConnectivityManager connectivityManager, WifiManager wifiManager) {
        StringBuilder stringBuilder = new StringBuilder();
        // The per-network path is used only when API-level gate 21 is enabled and the decoded
        // permission is held. Otherwise the code falls back to the Wi-Fi DHCP values.
        if (Permissions.isEnabled(21) && Permissions.hasPermission(context, decode("110e0b171c070c4b5f14161e051b011b0700416e03010717010d100a1002191c18150d06141410", 19))) {
            // The active network is used only for its type. DNS servers are collected from every
            // network whose type matches it.
            NetworkInfo networkInfo = (NetworkInfo) Lookup.invokeNetwork(Lookup.NETWORK_KEYS[0], new ActiveNetworkInvoker(connectivityManager));
            if (networkInfo != null) {
                // If no network is active, the builder stays empty and an empty string is
                // returned.
                for (Network network : connectivityManager.getAllNetworks()) {
                    NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(network);
                    if (networkInfo2 != null && networkInfo2.getType() == networkInfo.getType()) {
                        // getLinkProperties can return null for a network that has gone away. That
                        // would throw here, because this method has no catch.
                        for (InetAddress hostAddress : connectivityManager.getLinkProperties(network).getDnsServers()) {
                            // A separator goes before every address except the first, so the
                            // output never has a leading or trailing separator.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(decode("5c", 120));
                            }
                            stringBuilder.append(hostAddress.getHostAddress());
                        }
                    }
                }
            }
        } else {
            // Without the permission, or when Wi-Fi is not reported as enabled, two fixed default
            // addresses are returned in place of real values.
            if (!Permissions.hasPermission(context, decode("117c79656e757e392d66646c776973697572331c71737565737f7b6d7c7c657f74666662", 97)) || !((Boolean) Lookup.invokeWifi(Lookup.WIFI_KEYS[2], new WifiEnabledHandler(wifiManager))).booleanValue()) {
                stringBuilder.append(AddressDefaults.format(decode("1e342e657535227d", 45)));
                stringBuilder.append(decode("5c", 99));
                stringBuilder.append(AddressDefaults.format(decode("1e6b713a2a6a7d21", 114)));
            } else {
                DhcpInfo dhcpInfo = (DhcpInfo) Lookup.invokeWifi(Lookup.WIFI_KEYS[1], new DhcpInfoQuery(wifiManager));
                // dns1 and dns2 are raw ints that AddressFormat turns into text. The output always
                // has exactly two entries with one separator.
                stringBuilder.append(AddressFormat.format(dhcpInfo.dns1));
                stringBuilder.append(decode("5c", 60));
                stringBuilder.append(AddressFormat.format(dhcpInfo.dns2));
            }
        }
        return stringBuilder.toString();
    }

    // Decodes a hex string XOR-chained with a key derived from the second argument.
    private static String decode(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] toCharArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) ("0123456789abcdef".indexOf(toCharArray[i3 + 1]) | ("0123456789abcdef".indexOf(toCharArray[i3]) << 4));
            }
            // Only the low 8 bits of i ^ 18 take part, so values of i that differ by a multiple of
            // 256 give the same key.
            byte b = (byte) (i ^ 18);
            bArr[0] = (byte) (112 ^ bArr[0]);
            byte b2 = bArr[0];
            for (int i5 = 1; i5 < length; i5++) {
                bArr[i5] = (byte) ((bArr[i5] ^ b2) ^ b);
                b2 = bArr[i5];
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @TargetApi(9)
    private static String getPrefixLengths(NetworkInterface networkInterface) {
        StringBuilder stringBuilder = new StringBuilder();
        for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
            // Only IPv4 entries contribute, so an interface that has only IPv6 addresses gives an
            // empty string.
            if (AddressFormat.isIpv4(interfaceAddress.getAddress().getHostAddress())) {
                stringBuilder.append(AddressFormat.formatPrefix(interfaceAddress.getNetworkPrefixLength()));
                stringBuilder.append(decode("5c", 83));
            }
        }
        // The trailing separator is dropped. When the builder is empty or holds a single
        // character, it is returned unchanged.
        return stringBuilder.length() > 1 ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString();
    }

    public static Map getNetworkInfo(Context context, String str) {
        // The cache is shared across keys, so once str has been stored, the whole map is returned
        // without enumerating interfaces again. clearCache resets this.
        if (CACHE.containsKey(str)) {
            return CACHE;
        }
        // Without the permission, whatever the cache already holds is returned, and it may be
        // empty.
        if (!Permissions.hasPermission(context, decode("1120253932292265713a38302b352f35292e6f4828353e3833243e", 61))) {
            return CACHE;
        }
        ArrayList arrayList = new ArrayList();
        try {
            StringBuilder stringBuilder = new StringBuilder();
            String addresses = "";
            String lastAddress = "";
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                arrayList.add(name);
                for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                    InetAddress address = interfaceAddress.getAddress();
                    String hostAddress = interfaceAddress.getAddress().getHostAddress();
                    // Loopback addresses are skipped. lastAddress keeps the last non-loopback
                    // address of any family seen so far, including ones from earlier interfaces.
                    if (!address.isLoopbackAddress()) {
                        if (AddressFormat.isIpv4(hostAddress)) {
                            stringBuilder.append(hostAddress);
                            stringBuilder.append(decode("5c", 63));
                        }
                        lastAddress = hostAddress;
                    }
                }
                // Because lastAddress is not reset per interface, the value stored for a matched
                // interface may come from an earlier interface if the matched one has no
                // non-loopback address.
                if (decode("003a3a7a", 40).equals(name)) {
                    CACHE.put(decode("005353133c615f414b", 65), getPrefixLengths(networkInterface));
                    CACHE.put(decode("00040444", 22), lastAddress);
                } else if (decode("04091356", 26).equals(name)) {
                    CACHE.put(decode("042c3673421f213f35", 63), getPrefixLengths(networkInterface));
                    CACHE.put(decode("04273d78", 52), lastAddress);
                }
            }
            // The trailing separator is removed only when something was appended.
            if (!AddressFormat.isBlank(stringBuilder.toString())) {
                addresses = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            StringBuilder stringBuilder2 = new StringBuilder(addresses);
            CACHE.put(decode("17190c0f223817", 28), stringBuilder2.toString());
            String names = arrayList.toString();
            // List.toString wraps the names in brackets and separates them with ", ". The
            // substring strips the brackets, so [a, b] becomes "a, b".
            CACHE.put(decode("115b56", 68), names.substring(1, names.length() - 1));
        } catch (SocketException e) {
        }
        return CACHE;
    }

    public static void clearCache() {
        CACHE.clear();
    }

    // Sets flag bits for known frames found in the current stack trace.
    public static int getHookFlags() {
        int i = 0;
        try {
            // The exception is thrown only so that the current call stack can be captured. Its
            // message is not used.
            throw new Exception(decode("146777776071322e616662", 116));
        } catch (Exception e) {
            int i2 = 0;
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if (decode("141a504706160f435414110d061d16514d1304070d1a516d3304070d1a3d2b00161819", 9).equals(stackTraceElement.getClassName()) && decode("1d21252a", 63).equals(stackTraceElement.getMethodName())) {
                    i |= 2;
                }
                if (decode("147e342362726b27307075696279723529776063697e3509576063697e594f64727c7d", 109).equals(stackTraceElement.getClassName()) && decode("187c7a7f7d7c585275717b745c5d6469727e", 103).equals(stackTraceElement.getMethodName())) {
                    i |= 4;
                }
                if (decode("13151b5a5616130f041f14535e1e03080e0516145b5805446d3a07110208353e1e04", 11).equals(stackTraceElement.getClassName())) {
                    // The 512 bit is set only on the second frame of this class, not on the first
                    // one.
                    i2++;
                    if (i2 == 2) {
                        i |= 512;
                    }
                }
                if (decode("132f21607e3137243821667e253432242530363268403d5435", 49).equals(stackTraceElement.getClassName()) && decode("19706f6e737976", 101).equals(stackTraceElement.getMethodName())) {
                    i |= 1024;
                }
            }
            return i;
        }
    }

    // Hashes the first 256 bytes of the installed APK.
    public static String getApkHash(Context context) {
        // The returned time is discarded.
        System.currentTimeMillis();
        String packageResourcePath = context.getPackageResourcePath();
        FileInputStream fileInputStream = null;
        try {
            byte[] bArr = new byte[256];
            fileInputStream = new FileInputStream(packageResourcePath);
            // available() is used as the readable length. A file shorter than 256 bytes is hashed
            // over its actual length.
            int min = Math.min(256, fileInputStream.available());
            // A short read returns an empty string instead of hashing a partial buffer.
            if (min == fileInputStream.read(bArr, 0, min)) {
                String str = (String) HelperJNI.call(20, new Object[]{bArr, Boolean.TRUE});
                // The stream is closed twice. The second close is wrapped so that it cannot throw.
                fileInputStream.close();
                try {
                    fileInputStream.close();
                } catch (Throwable th) {
                }
                return str;
            }
            try {
                fileInputStream.close();
            } catch (Throwable th2) {
            }
            return "";
        } catch (Throwable th3) {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable th4) {
                }
            }
            return "";
        }
    }

    public static int getSuspiciousFlags() {
        int i = 0;
        try {
            HashSet hashSet = new HashSet();
            // If listing the processes throws, the catch below returns the flags gathered so far,
            // which is 0.
            Iterator it2 = ProcessList.listNames().iterator();
            if (it2 == null) {
                return 0;
            }
            String substring;
            // These decoded values are discarded, so the calls have no effect on the result.
            decode("5e0b4a", 68);
            decode("5e5c130b", 10);
            decode("080b1c1f15020513180e0001", 17);
            decode("1c050b1a081f1c16013b3e13065a5d1c", 18);
            decode("13313f7e602f293a263f78603b2a2c3a3b2e282c", 47);
            decode("50", 0);
            while (it2.hasNext()) {
                substring = (String) it2.next();
                if (!TextUtils.isEmpty(substring) && (substring.endsWith(decode("5e6e2f", 33)) || substring.endsWith(decode("5e400f17", 22)))) {
                    // Only the part after the last decoded separator is kept. The set removes
                    // duplicate names.
                    hashSet.add(substring.substring(substring.lastIndexOf(decode("50", 121)) + 1));
                }
            }
            Iterator it3 = hashSet.iterator();
            while (it3.hasNext()) {
                String fileName = (String) it3.next();
                // The first check is case-insensitive, while the 2048 check matches the original
                // case.
                substring = fileName.toLowerCase();
                if (substring.contains(decode("083b2c2f25323523283e3031", 33)) || substring.contains(decode("1c4a4455475053594e74715c49151253", 93))) {
                    i |= 8;
                }
                if (fileName.contains(decode("1377793826696f7c60793e267d6c6a7c7d686e6a", 105))) {
                    i |= 2048;
                }
            }
        } catch (Exception e) {
        }
        return i;
    }

    public static int getPackageFlags(Context context) {
        decode("14773d2a6b7b622e39797c606b707b3c207e696a60773c31716b71637b767f61", 100);
        decode("131c12534d0204170b12554d1607011716030501", 2);
        PackageManager packageManager = context.getPackageManager();
        int i = 0;
        try {
            // Bit 1 is set only if the looked-up package reports the expected name. A missing
            // package leaves the bit clear.
            if (decode("14357f682939206c7b3b3e222932397e623c2b2822357e733329332139343d23", 38).equals(packageManager.getPackageInfo(decode("14105a4d0c1c05495e1e1b070c171c5b47190e0d07105b56160c16041c111806", 3), 0).packageName)) {
                i = 1;
            }
        } catch (PackageManager.NameNotFoundException e2) {
        }
        try {
            if (decode("13515f1e004f495a465f18005b4a4c5a5b4e484c", 79).equals(packageManager.getPackageInfo(decode("13656b2a347b7d6e726b2c346f7e786e6f7a7c78", 123), 0).packageName)) {
                i |= 256;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return i;
    }

    public static String getPluginList() {
        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(decode("5f1e484845534a000b4b4358451e", 80));
        String decode = decode("5e0d5745", 69);
        String[] list = file.list();
        // A missing or unreadable directory returns an empty string without the native call.
        if (list == null) {
            return stringBuilder.toString();
        }
        for (String substring : list) {
            if (substring != null && substring.endsWith(decode)) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(decode("5c", 62));
                }
                // The last four characters are cut, which assumes the decoded suffix is four
                // characters long.
                stringBuilder.append(substring.substring(0, substring.length() - 4));
            }
        }
        // The joined names are hashed by the native call with the same id as getApkHash. An empty
        // list still gets hashed.
        return (String) HelperJNI.call(20, new Object[]{stringBuilder.toString().getBytes(), Boolean.TRUE});
    }

    public static int getNativeInt() {
        Integer num = (Integer) HelperJNI.call(31, new Object[]{Integer.valueOf(2333)});
        // A null native result maps to 0.
        return num != null ? num.intValue() : 0;
    }

    public static String getDeviceKey() {
        try {
            String str = (String) HelperJNI.call(22, null);
            String decode = decode("5c", 84);
            // A null native result throws here and returns an empty string through the catch.
            String[] split = str.split(decode);
            if (split.length == 1) {
                return split[0];
            }
            if (split.length >= 2) {
                // When the first two parts are equal, only one copy is returned. Any parts beyond
                // the second are dropped.
                if (split[0].equals(split[1])) {
                    return split[0];
                }
                return split[0] + decode("5c", 1) + split[1];
            }
        } catch (Exception e) {
        }
        // This is reached only on failure, or when split yields an empty array.
        return "";
    }

    /** The app's version name (ContextFetchSupplier). */
    public static String fetchContextValue(Context context) {
        return getAppVersion(context);
    }

    /** The loaded plugin list (ReflectionInvoker). */
    public static String collectValue() {
        return getPluginList();
    }
}
