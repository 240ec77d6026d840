package cn.zenbedex.android.device.probe.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.probe.ProbeConfig;
import cn.zenbedex.android.device.probe.ServiceProbe;

import jd.JdRemoteService;

public class JdServiceProbe extends ServiceProbe {
    private JdRemoteService service;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
        int ldPacketLen = JdRemoteService.Stub.marker;
        IInterface localInterface = (service == null) ? null :
                service.queryLocalInterface(JdRemoteService.Stub.decode("736c62232f7266663d237e722f1d4665607c6968686b7a75736b5d6d6d0a076d4d6d45486d6845477a717774676266",106));
        this.service = (service == null) ? null :
                ((localInterface instanceof JdRemoteService)?(JdRemoteService)localInterface: new JdRemoteService.Stub.Proxy(service));
        // Registration happens even when the binder is null, so a registered probe may still
        // answer with nulls.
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
            // The key and seed differ from the other probes, so each class decodes only its own
            // strings.
            byte lbSK = (byte) (piKeys ^ 0x60);
            lbEncrypted[0] = (byte) (lbEncrypted[0] ^ 0x18);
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

    public JdServiceProbe(Context context, ProbeConfig config) {
        super(context, config);
    }

    @Override
    public Intent getIntent() {
        // The intent carries both an action and an explicit component, so it resolves only to that
        // component.
        Intent intent = new Intent(decode("7b77793834697d7d263865693434796c667d7a3b14797b7d6d7b77607676", 27));
        intent.setComponent(new ComponentName(decode("7b646a2b277a6e6e352b767a27154e6d687461606063727d7b63556565", 8),
                decode("7b6f61202c7165653e207d712c1e4566637f6a6b6b68797670685e6e6e091e4566637f6a6b6b68797670685e6e6e745574677c6965", 3)));
        return intent;
    }

    @Nullable
    @Override
    public String getFirstValue() {
        // Unlike the other service probe, no package name is sent, so no Context check is needed.
        if (service != null) {
            try {
                return service.queryFirstValue();
            } catch (Throwable e) {

            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getSecondValue() {
        if (service != null) {
            try {
                return service.querySecondValue();
            } catch (Throwable e) {

            }
        }
        return null;
    }

    @Override
    public boolean hasValue() {
        // Support is decided by the remote service itself. A probe that never connected reports
        // false.
        if (service != null) {
            try {
                return service.isSupported();
            } catch (Throwable e) {
                // Any remote failure is reported as unsupported rather than propagated to the
                // caller.
                return false;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return decode("59455151", 55);
    }

    @Nullable
    @Override
    public String getThirdValue() {
        if (service != null) {
            try {
                return service.queryThirdValue();
            } catch (Throwable e) {

            }
        }
        return null;
    }
}
