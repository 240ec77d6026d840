package cn.zenbedex.android.device.probe.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.probe.ProbeConfig;
import cn.zenbedex.android.device.probe.ServiceProbe;

import hd.HdRemoteService;

public class HdServiceProbe extends ServiceProbe {
    private HdRemoteService service;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        // The value is read only to touch the Stub class; the local is never used.
        int ldPacketLen = HdRemoteService.Stub.marker;
        IInterface localInterface = (service == null) ? null :
                service.queryLocalInterface(HdRemoteService.Stub.decode("057e70313f7e72716e6377383873616d78747e7f657477726d6f7428157f53616d78745e5f5b5e7d7d747065",44));
        // A null binder leaves service null. All query methods then return null without throwing.
        this.service = (service == null) ? null :
                ((localInterface instanceof HdRemoteService)?(HdRemoteService)localInterface: new HdRemoteService.Stub.Proxy(service));
        // Registration happens on every connection, including after the service reconnects.
        ProbeRegistry.register(this);
    }

    // Decodes an obfuscated hex string
    private static String decode(String psChars, int piKeys) {
        try {
            int liDecryptLen = psChars.length() / 2;
            char[] lcCipherChars = psChars.toCharArray();
            byte[] lbEncrypted = new byte[liDecryptLen];
            for (int ii = 0; ii < liDecryptLen; ii++) {
                lbEncrypted[ii] = (byte) ("0123456789abcdef".indexOf(lcCipherChars[2 * ii]) << 4 | "0123456789abcdef".indexOf(lcCipherChars[2 * ii + 1]));
            }
            // This class uses its own key and seed constants. Strings encoded for another probe's
            // decode give different output here.
            byte lbSK = (byte) (piKeys ^ 0x10);
            lbEncrypted[0] = (byte) (lbEncrypted[0] ^ 0x72);
            byte lbLast = lbEncrypted[0];
            for (int jj = 1; jj < liDecryptLen; jj++) {
                lbEncrypted[jj] = (byte) (lbEncrypted[jj] ^ lbLast ^ lbSK);
                lbLast = lbEncrypted[jj];
            }
            String licChars = new String(lbEncrypted, "UTF-8");
            return licChars;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public HdServiceProbe(Context context, ProbeConfig config) {
        super(context, config);
        // This copy is kept because the queries pass the caller's package name to the remote
        // service.
        this.context = context;
    }
    private Context context;

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("11606e2f21606c6f707d6926266d7f73666a60617b6a696c73716a", 124),
                decode("11080647490804071815014e4e05171b0e020809130201041b19025e6e25171b0e022829333213001b0e02",20)));
        return intent;
    }

    @Nullable
    @Override
    public String getFirstValue() {
        if (service != null && context != null) {
            try {
                // Remote failures, including a dead binder, are swallowed and reported as a
                // missing value.
                return service.queryFirstValue(context.getPackageName());
            } catch (Throwable e) {

            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getSecondValue() {
        if (service != null && context != null) {
            try {
                return service.querySecondValue(context.getPackageName());
            } catch (Throwable e) {

            }
        }
        return null;
    }

    @Override
    public boolean hasValue() {
        // hasValue reports only whether the target package is installed, not whether the service
        // is bound.
        if (context == null) {
            return false;
        }
        boolean result = false;
        try {
            String packIntent = decode("117a74353b7a76756a67733c3c7765697c707a7b61707376696b70", 102);
            // getPackageInfo throws NameNotFoundException when the package is absent, so the
            // result is false.
            result = context.getPackageManager().getPackageInfo(packIntent, 0) != null;
        } catch (Throwable e) {
            result = false;
        }
        return result;
    }

    @Override
    public String getName() {
        return decode("317d51524d4054", 65);
    }

    @Nullable
    @Override
    public String getThirdValue() {
        if (service != null && context != null) {
            try {
                return service.queryThirdValue(context.getPackageName());
            } catch (Throwable e) {

            }
        }
        return null;
    }
}
