package cn.zenbedex.android.logging.report.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import idservice.IdService;
import cn.zenbedex.android.logging.report.ConnectionListener;
import cn.zenbedex.android.logging.report.ProbeUtil;

public class ContextProvider extends ProbeUtil {
    private IdService service;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int marker = IdService.Stub.marker;
        IdService boundService;
        if (iBinder == null) {
            boundService = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IdService.Stub.decode("1b020c4d4219154e4c0b05426d301c26232329141f191a090c08", 4));
            // A local interface is used directly only when it already implements IdService;
            // otherwise calls go through a Proxy over the binder.
            boundService = (queryLocalInterface == null || !(queryLocalInterface instanceof IdService)) ? new IdService.Stub.Proxy(iBinder) : (IdService) queryLocalInterface;
        }
        // The service is stored before the listener is notified, so getters called from
        // onConnected already see it.
        this.service = boundService;
        // The listener gets the callback even when iBinder was null; the getters then return null
        // or false.
        listener.onConnected(this);
        // This runs after the listener returns, so the listener never waits on the probe service
        // start.
        startProbeService();
    }

    public ContextProvider(Context ctx, ConnectionListener l) {
        super(ctx, l);
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    private static String decode(String str, int k) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bs = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bs[i] = (byte) ("0123456789abcdef".indexOf(chars[i2 + 1]) | ("0123456789abcdef".indexOf(chars[i2]) << 4));
            }
            // Only the low byte of the key takes part after it is mixed with 115.
            k = (byte) (k ^ 115);
            bs[0] = (byte) (bs[0] ^ 85);
            byte b = bs[0];
            for (int i3 = 1; i3 < length; i3++) {
                // Each output byte depends on the previous decoded byte, so the bytes must be
                // decoded in order from index 1.
                bs[i3] = (byte) ((byte) (b ^ bs[i3]) ^ k);
                b = bs[i3];
            }
            return new String(bs, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void startProbeService() {
        try {
            Intent intent = new Intent(decode("36272968673c306b6835396464293c362d2a6b762c3e382d71763d3c2f34212d", 88));
            intent.setClassName(decode("363d337272383c3c7b722f23", 66), decode("361c125353191d1d5a530e025f4d0607140f1a165b732e023a372f2607140f1a16", 99));
            intent.putExtra(decode("36444a0b045f53080b565a0716595b5b440b16534441474440", 59), context.getPackageName());
            // From API 26 on, a background app must use startForegroundService; before then that
            // method does not exist.
            if (Build.VERSION.SDK_INT < 26) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public Intent getBindIntent() {
        // The intent sets an action, an explicit class and the caller's package name as an extra.
        Intent intent = new Intent(decode("36636d2c2378742f2c717d20206d7872696e2f236468657f742e3279786b706569", 28));
        intent.setClassName(decode("363c327373393d3d7a732e22", 67), decode("36717f3e3e747070373e636f32206b6a7962777b361e436f55504a4b6a7962777b", 14));
        intent.putExtra(decode("361b15545b000c5754090558490604041b54490c1b1e181b1f", 100), context.getPackageName());
        return intent;
    }

    @Override
    public String getTag() {
        return decode("181814", 117);
    }

    @Override
    @Nullable
    public String getId() {
        String str = null;
        if (this.service != null) {
            try {
                // Any Throwable from the remote call, such as a dead binder, gives null instead of
                // an exception.
                str = this.service.getId();
            } catch (Throwable ignored) {
            }
        }
        return str;
    }

    @Override
    @Nullable
    public String getSerial() {
        String str = null;
        if (this.service != null) {
            try {
                str = this.service.getSerial();
            } catch (Throwable ignored) {
            }
        }
        return str;
    }

    @Override
    @Nullable
    public String getAltId() {
        String str = null;
        if (this.service != null) {
            try {
                str = this.service.getAltId();
            } catch (Throwable ignored) {
            }
        }
        return str;
    }

    @Override
    public boolean isSupported() {
        boolean z = false;
        if (this.service != null) {
            try {
                // Reports false both when the service is unbound and when the remote call throws.
                z = this.service.isSupported();
            } catch (Throwable ignored) {
            }
        }
        return z;
    }
}
