/*
 * Supplies device identifiers from a remote service reached through AIDL, using the intent that
 * createIntent builds from a decoded action and package. When the connection arrives,
 * onServiceConnected wraps the binder as an IDeviceIdService, stores it in idService and notifies
 * the callback. Until then every query method returns null or false. Afterwards, any exception
 * from a remote call is turned into null or false as well.
 */
package cn.zenbedex.android.device.logging.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.logging.ServiceValueSupplier;
import cn.zenbedex.android.device.logging.SupplierCallback;

import id.IDeviceIdService;

/**
 * 通过 AIDL 获取远端 id 信息
 */
public class RemoteIdConnection extends ServiceValueSupplier {
    /**
     * Assigned only in onServiceConnected; it stays null before the connection and when that call
     * received a null binder.
     */
    private IDeviceIdService idService;

    public RemoteIdConnection(Context context, SupplierCallback callback) {
        super(context, callback);
    }

    /**
     * Uses the same hex and chained-XOR scheme as the content-provider supplier's decoder but with
     * different fixed constants, so strings encoded for one decoder do not decode with the other.
     */
    private static String decode(final String data, int key) {
        String out = "";
        try {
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

            key = key ^ 0x7c;
            // init the bytes[0]
            bytes[0] ^= 0x14;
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

    @Override
    public Intent createIntent() {
        // Setting the package restricts the intent to that one app, so only its service can match.
        Intent intent = new Intent(decode("757e7b676c777c3b2c6766756e7b773a3e73666c777031326f63", 13));
        intent.setPackage(decode("775759181454514d465d5611164a4c5f4e4046", 39));
        return intent;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // 仅读取, 未使用
        int state = IDeviceIdService.Stub.state;
        IDeviceIdService impl;
        if (service == null) {
            impl = null;
        } else {
            // A local interface is returned when the service runs in this process, so calls go to
            // it directly; otherwise a Proxy marshals each call across the binder. The descriptor
            // must match the one the service registered.
            IInterface iface = service.queryLocalInterface(IDeviceIdService.Stub.decode("44040a4b4707021e150e054245191f0c1d1315546f251f282e0d08140d041f", 9));
            if (iface != null && iface instanceof IDeviceIdService) {
                impl = (IDeviceIdService) iface;
            } else {
                impl = new IDeviceIdService.Stub.Proxy(service);
            }
        }
        idService = impl;
        // Readiness is reported only after idService is assigned, so the callback can query at
        // once.
        callback.onReady(this);
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (idService == null) {
            return null;
        }
        String id;
        // Remote calls can throw, for instance when the service process dies, and every such
        // failure becomes null.
        try {
            id = idService.getDeviceId();
        } catch (Throwable thr) {
            id = null;
        }
        return id;
    }

    @Nullable
    @Override
    public String getImei() {
        if (idService == null) {
            return null;
        }
        String id;
        try {
            id = idService.getImei();
        } catch (Throwable thr) {
            id = null;
        }
        return id;
    }

    @Override
    public boolean isSupported() {
        if (idService == null) {
            return false;
        }
        boolean supported;
        try {
            // Any exception from the remote side is treated as unsupported.
            supported = idService.isSupported();
        } catch (Throwable thr) {
            supported = false;
        }
        return supported;
    }

    @Override
    public String getName() {
        return decode("525f7c6b6363", 23);
    }

    @Nullable
    @Override
    public String getVersion() {
        // Always null; this connection queries no version.
        return null;
    }
}
