package cn.zenbedex.android.logging.report.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Nullable;

import appidservice.AppIdService;
import cn.zenbedex.android.logging.report.ConnectionListener;
import cn.zenbedex.android.logging.report.ProbeUtil;

public class CountComparator extends ProbeUtil {
    private AppIdService service;

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int marker = AppIdService.Stub.marker;
        AppIdService boundService;
        if (iBinder == null) {
            boundService = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(AppIdService.Stub.decode("06646a2b357a64766e7361212767627e756e652222697b77626e64657f7e7f6c77626e230f65497b77626e44455f5e7f6c77626e", 13));
            // A local interface is used directly only when it implements AppIdService; otherwise
            // calls go through a Proxy over the binder.
            boundService = ((queryLocalInterface == null || !(queryLocalInterface instanceof AppIdService)) ? new AppIdService.Stub.Proxy(iBinder) : (AppIdService) queryLocalInterface);
        }
        this.service = boundService;
        // Unlike ContextProvider, no extra service is started after connecting.
        listener.onConnected(this);
    }

    public CountComparator(Context ctx, ConnectionListener l) {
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
            k = (byte) (k ^ 36);
            // Only the first byte is XORed with 61; each later byte is chained to the previous
            // decoded byte and the key.
            bs[0] = (byte) (bs[0] ^ 61);
            byte b = bs[0];
            for (int i3 = 1; i3 < length; i3++) {
                bs[i3] = (byte) ((byte) (b ^ bs[i3]) ^ k);
                b = bs[i3];
            }
            return new String(bs, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Intent getBindIntent() {
        // No action is set here; the bind target is given only by the explicit package and class
        // name.
        Intent intent = new Intent();
        intent.setClassName(decode("5e0e00415f100e1c04190b4b4d0d08141f040f484803111d08040e0f151415061d0804", 38), decode("5e242a6b753a24362e3321616727223e352e256262293b37222e24253f3e3f2c37222e6342093b37222e04051f1e3f2c37222e", 12));
        return intent;
    }

    @Override
    public String getTag() {
        return decode("6e0f11031b0614", 57);
    }

    @Override
    @Nullable
    public String getId() {
        String str = null;
        if (this.service != null) {
            // The package name is passed so the remote service can answer for this app.
            String packageName = context.getPackageName();
            try {
                str = this.service.getId(packageName);
            } catch (Throwable th) {
                // A failed call is logged and still gives null.
                log(decode("7b4e616c60682d3d72262e6b783d3f7e61642d2f7d746b243a7f7e6d76636f", 77));
            }
        }
        return str;
    }

    @Override
    @Nullable
    public String getSerial() {
        String str = null;
        if (this.service != null) {
            String packageName = context.getPackageName();
            try {
                str = this.service.getSerial(packageName);
            } catch (Throwable th) {
                log(decode("7b032c212d2560703f6b6326357065242c29606230392669773233203b2e22", 0));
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
                // This call takes no package name, unlike getId and getSerial.
                str = this.service.getAltId();
            } catch (Throwable th) {
                log(decode("7b4b6469656d283877232b6e7d3823626461282a78716e213f7a7b6873666a", 72));
            }
        }
        return str;
    }

    @Override
    public boolean isSupported() {
        // Support means only that a binder was received. The remote service is not asked, so a
        // later getter call can still give null.
        return this.service != null;
    }
}
