/*
 * Queries an external probe service for values keyed by a method string, identifying the caller by
 * its package name and a hex digest of its first signing certificate. `buildIntent` names the
 * service component and action. `onServiceConnected` stores the binder in a static field and fires
 * `connectionCallback`, and after that the getters go through `queryWithService` to `queryProbe`.
 * The service, package name and signature hash are static, so all instances share them, and each
 * is computed once per process once it succeeds. `isInstalled` checks the service's package
 * locally, and `getProbeVersion` returns a fixed decoded string.
 */
package cn.zenbedex.android.device.probe.probe;

import cn.zenbedex.android.device.info.PackageInfoProvider;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

import cn.zenbedex.android.common.util.ReflectUtil;
import cn.zenbedex.android.common.util.ValueUtil;
import cn.zenbedex.android.device.probe.ProbeBaseImpl;
import cn.zenbedex.android.device.probe.ProbeConfig;

public class ProbeUtil extends ProbeBaseImpl {

    /**
     * This stays null until `onServiceConnected` runs, and every query returns null before then.
     */
    private static IProbeService sService;
    private static String sPackageName = "";
    /**
     * This stays null when the package has no signatures, so the lookup is retried on the next
     * query.
     */
    private static String sSignatureHash;

    /**
     * The value is read from `ValueUtil` under a decoded key, not from the digest that
     * `queryProbe` computes.
     */
    private String readSignatureHash() {
        return ValueUtil.getValue(
                decodeText("38164a471c170e034153181c0a110d0a4b4a140b14161609", 107)
        );
    }

    public ProbeUtil(Context applicationContext, ProbeConfig config) {
        super(applicationContext, config);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // `queryProbe` later casts this to `Proxy`; a local implementation would make that cast
        // throw, and the catch turns it into null.
        sService = IProbeService.Stub.asInterface(service);
        // The callback runs only after `sService` is set, so queries made from it can reach the
        // service.
        connectionCallback.onConnected(this);
    }

    @Override
    @Nullable
    public String getSignatureHash() {
        return readSignatureHash();
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String queryProbe(final Context applicationContext, String method) {
        try {
            // Until the first query sets it, `getCachedPackageName` returns an empty string.
            if (TextUtils.isEmpty(sPackageName)) {
                sPackageName = applicationContext.getPackageName();
            }

            if (TextUtils.isEmpty(sSignatureHash)) {
                // A null result makes the `signatures` access throw, and the outer catch returns
                // null.
                PackageInfo packageInfo = (PackageInfo) ReflectUtil.invoke(
                        ReflectUtil.methods[1],
                        new PackageInfoProvider(applicationContext));

                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {

                    String digestAlgorithm = decodeText("19524039", 41);
                    // Only the first signature is hashed.
                    byte[] signature = signatures[0].toByteArray();
                    MessageDigest digest = MessageDigest.getInstance(digestAlgorithm);
                    byte[] rawBytes = digest.digest(signature);

                    StringBuilder builder = new StringBuilder();
                    for (byte b : rawBytes) {
                        // OR-ing with 0x100 forces three hex digits, so the substring keeps
                        // exactly two with a leading zero: 0x0a becomes "10a" and then "0a", while
                        // -1 becomes 0x1ff, "1ff" and then "ff".
                        builder.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                    }
                    sSignatureHash = builder.toString();
                }
            }

            // If no signature was found, `sSignatureHash` is still null and is sent as a null
            // string.
            String result = ((IProbeService.Stub.Proxy) sService).queryInfo(sPackageName, sSignatureHash, method);
            // An empty reply becomes null, so callers see either null or a non-empty string.
            if (!TextUtils.isEmpty(result)) {
                return result;
            } else {
                return null;
            }
        } catch (Throwable t) {
            return null;
        }
    }

    // Turns a hex string back into text, each byte chained by XOR to the one before it
    private static String decodeText(String s, int key) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // These constants differ from both decoders in `IProbeService`.
            byte mask = (byte) (key ^ 0x60);
            bytes[0] ^= 0x4a;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCachedPackageName() {
        return sPackageName;
    }

    /**
     * @param key : method key
     * @return null or maybe return string
     */
    public String queryWithService(final Context applicationContext, String key) {
        // This check keeps `queryProbe` from running before the service is connected.
        if (sService == null) {
            return null;
        }

        return queryProbe(applicationContext, key);
    }

    @Override
    public Intent buildIntent() {

        Intent intent = new Intent();
        // An explicit component plus an action pins the bind to one service inside one package.
        intent.setComponent(new ComponentName(
                decodeText("291c1253561d0c1d05014e510f051b171d", 112),
                decodeText("29101e5f5a110011090d425d0309171b11567b311d1706011303362a0b1803161a", 124)
        ));
        intent.setAction(
                decodeText("2b10050f1413525f1e1051541f0e1f07034c530d0719151f58730d071903041f091e0405160d1814", 114)
        );
        return intent;
    }


    @Override
    public String getAppId() {
        // Each getter passes its own decoded key as the method string, so they differ only in that
        // key.
        return queryWithService(
            context,
            decodeText("0e5d5041", 44)
        );
    }

    @Override
    public String getAppKey() {
        return queryWithService(
            context,
            decodeText("054c4a5b", 54)
        );
    }

    @Override
    public boolean isInstalled() {
        try {
            // A missing package throws `NameNotFoundException`, which falls through to return
            // false.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    decodeText("29646a2b2e6574657d793629777d636f65", 8),
                    0);
            // `getLongVersionCode` exists from API 28; older releases read the int `versionCode`.
            // Either way, the version must be at least 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info != null && info.getLongVersionCode() >= 1;
            } else {
                return info != null && info.versionCode >= 1;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }
    
    @Override
    public String getProbeVersion() {
        // This is a local constant and needs no service connection.
        return decodeText("05263926", 89);
    }

    @Override
    public String getSecret() {
        return queryWithService(
            context,
            decodeText("0b282031", 92)
        );
    }
}
