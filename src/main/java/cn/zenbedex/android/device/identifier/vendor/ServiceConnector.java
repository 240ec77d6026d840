/*
 * Gets the same three identifiers and the support flag from a vendor service bound over Binder
 * through the IdentifierService AIDL interface. onConnected turns the delivered binder into a
 * usable interface, stores it in the static remote field and only then notifies the callback.
 * Every getter reads that field and returns null, or false, while it is unset or when the remote
 * call throws. getServiceIntent names the target component explicitly, and getServicePackage
 * resolves the package through ValueLookup, both using strings restored by decode.
 */
package cn.zenbedex.android.device.identifier.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import aidl.IdentifierService;
import cn.zenbedex.android.common.util.ValueLookup;
import cn.zenbedex.android.device.identifier.ProviderCallback;

/**
 * 通过Service方式获取设备标识
 */
public class ServiceConnector extends cn.zenbedex.android.device.identifier.BoundServiceProvider {

    /**
     * Static, so one connection is shared by every instance until another onConnected overwrites
     * it, and a null binder there clears it.
     */
    private static IdentifierService remote;
    public ServiceConnector(Context context, ProviderCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return decode("583d3f352d2d", 26);
    }

    @Nullable
    @Override
    public String getServicePackage() {
        return getServicePackageName();
    }

    @Override
    public Intent getServiceIntent() {
        try {
            Intent intent = new Intent();
            // Setting an explicit class name means the intent resolves only to that component, and
            // a failure here returns null below.
            intent.setClassName(decode("77454b0a1d46550e03485a56434f45445e5f5e4d56434f",103), decode("770d0342550e1d464b00121e0b070d0c161716051e0b074a6b20121e0b070d0c363716051e0b07",47));
            return intent;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public String getAppScopedId() {
        // Read into a local once, so a concurrent onConnected cannot swap the reference between
        // the null check and the call.
        IdentifierService r = remote;
        if (r == null) return null;
        try {
           // Any Throwable from the remote call, including a RemoteException when the service has
           // died, is swallowed and becomes null.
           return r.getAppScopedId(context.getPackageName());
        } catch (Throwable throwable) {
        }
        return null;
    }

    @Override
    public String getDeviceId() {
        IdentifierService r = remote;
        if (r == null) return null;
        try {
            return r.getDeviceId();
        } catch (Throwable throwable) {
        }
        return null;
    }

    @Override
    public String getAppInstanceId() {
        IdentifierService r = remote;
        if (r == null) return null;
        try {
            // The package name comes straight from the context here, unlike ProviderReporter,
            // which prefers ApplicationInfo.
            return r.getAppInstanceId(context.getPackageName());
        } catch (Throwable throwable) {
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        IdentifierService r = remote;
        if (r == null) return false;
        try {
            // A missing connection and a failed call both read as unsupported.
            return r.isSupported();
        } catch (Throwable throwable) {
        }
        return false;
    }

    @Override
    public void onConnected(ComponentName componentName, IBinder iBinder) {
        int flag = IdentifierService.Stub.flag;
        IdentifierService service;
        // A null binder leaves remote null, so the callback still fires but every getter returns
        // null or false.
        if (iBinder == null) {
            service = null;
        } else {
            // 同进程时直接使用本地接口，否则通过代理进行跨进程调用
            IInterface localInterface = iBinder.queryLocalInterface(IdentifierService.Stub.decode("00505e1f0853401b165d4f43565a50514b4a4b5843565a173b517d4f43565a5051717b464d4b485b5e5a",
                    92));
            // The instanceof test sends a local object that does not implement this interface to
            // the proxy instead.
            service = localInterface != null && localInterface instanceof IdentifierService ? (IdentifierService) localInterface : new IdentifierService.Stub.Proxy(iBinder);
        }
        // Assigned before onReady, so any getter the callback invokes already sees the new
        // connection.
        remote = service;
        callback.onReady(this);
    }

    // 解码十六进制形式的混淆字符串，每个字节与前一个解码结果及密钥异或
    private static String decode(String text,int i){
        String d = "";
        try {

            final String baseChars = "0123456789abcdef";
            int length = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] decodeByte = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int pos = i2 * 2;
                decodeByte[i2] = (byte) ((baseChars.indexOf(hexChars[pos]) << 4) | baseChars.indexOf(hexChars[pos + 1]));
            }
            // Uses the same scheme as ProviderReporter.decode but with different key and
            // first-byte masks, so a string encoded for one class does not decode correctly in the
            // other.
            byte key=(byte)(i^0x2e);
            decodeByte[0] ^= 0x14;
            for (int i3 = 1; i3 < length; i3++) {
                byte last = decodeByte[i3 - 1];
                byte origin = decodeByte[i3];
                decodeByte[i3] = (byte) (last ^ origin ^ key);
            }
            d = new String(decodeByte, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;
    }

    private String getServicePackageName() {
        // Returns whatever ValueLookup maps the decoded key to, with no fallback applied here.
        return ValueLookup.lookup(decode("660d5152191b11090951520a164e480307110a1611", 62));
    }
}
