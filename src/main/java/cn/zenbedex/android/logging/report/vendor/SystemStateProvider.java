package cn.zenbedex.android.logging.report.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import remote.IdService;
import cn.zenbedex.android.logging.report.BoundServiceProvider;
import cn.zenbedex.android.logging.report.SdkConfig;
import cn.zenbedex.android.probe.util.ProbeUtil;

/**
 * Binds to a remote identifier service through BoundServiceProvider and reads the vaid from it
 * once the connection is up. createIntent builds the bind intent from an encoded action and target
 * package, and onServiceConnected turns the returned binder into an IdService, stores it and
 * registers the provider with DeviceRegistry. getVaid reads through that stored service and
 * returns null before connection or on any Throwable, and isSupported is derived from it. getOaid
 * and getAaid always return null, and getSdkId returns a value looked up via
 * ProbeUtil.decodeValue.
 */
public class SystemStateProvider extends BoundServiceProvider {
    /**
     * Null until onServiceConnected runs, and set to null there as well when the binder is null.
     */
    private IdService service;
    private static final String PROVIDER_NAME = decode("2b5e47454a53", 107);
    private static final char[] HEX_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] HEX_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int transaction = IdService.Stub.TRANSACTION_GET_ID;
        IdService connected;
        if (iBinder == null) {
            connected = null;
        } else {
            // Use the local implementation when in-process, otherwise a proxy.
            IInterface localInterface = iBinder.queryLocalInterface(IdService.Stub.decode("78353b7a62233234236478262c3233382a26333f72763134317b58062c3213182a26333f1514383223243636352e180f2e3d26333f",
                    34));
            // An in-process object that is not an IdService is not used; the binder is wrapped in
            // a Proxy instead.
            connected = localInterface != null && localInterface instanceof IdService
                    ? (IdService) localInterface : new IdService.Stub.Proxy(iBinder);
        }
        this.service = connected;
        // Registration comes after the field is set, so the registry gets a provider whose getVaid
        // can already reach the service.
        DeviceRegistry.register(this);
    }

    public SystemStateProvider(Context context, SdkConfig config) {
        super(context, config);
    }


    // Hex string to bytes, then a chained XOR with the key.
    private static String decode(String data, int key) {
        try {
            final byte[] bArr = new byte[data.length() / 2];
            final char[] cArr = data.toCharArray();
            for (int i = 0; i < bArr.length; i++) {
                int i3 = i * 2;
                // Each pair of lowercase hex digits becomes one byte, for example "4f" gives (4 <<
                // 4) | 15 = 79; an odd trailing character is dropped by the length / 2.
                bArr[i] = (byte) ((("0123456789abcdef".indexOf(cArr[i3]) << 4) | "0123456789abcdef".indexOf(cArr[i3 + 1])) & 255);
            }
            // The mask applied to every later byte is the caller's key XORed with 43.
            final byte b = (byte) (key ^ 43);
            // The first byte uses a fixed mask; each later byte is XORed with the previous decoded
            // byte and the mask, so bytes must be decoded strictly in order.
            bArr[0] = (byte) (bArr[0] ^ 124);
            byte b2 = bArr[0];
            for (int i2 = 1; i2 < bArr.length; i2++) {
                byte b3 = (byte) (b2 ^ bArr[i2] ^ b);
                bArr[i2] = b3;
                b2 = b3;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields an empty string; an empty input also ends here, because bArr[0]
            // does not exist.
            return "";
        }
    }

    private IdService getService() {
        return service;
    }

    private String queryDeviceId() {
        // The result is whatever ProbeUtil.decodeValue returns for this decoded key, which may be
        // null.
        return ProbeUtil.decodeValue(decode("0e277b762d263f327062292d3b203c3b7a71322226", 17));
    }

    @Nullable
    @Override
    public String getSdkId() {
        return queryDeviceId();
    }

    @Override
    public Intent createIntent() {
        // The action and the package both come from decode, and the package restricts the bind to
        // one app.
        Intent i = new Intent(decode("1f2628697130212730776b353f21202b3935202c614b353f212d273d26263c3d2e35202c", 1));
        i.setPackage(decode("1f1a1455500b0200041a515009081b", 61));
        return i;
    }

    @Override
    public String getOaid() {
        return null;
    }

    @Override
    public String getVaid() {
        try {
            final IdService service = getService();
            if (service != null) {
                // This is a remote call when the service is a Proxy; any failure it raises is
                // caught below and turns into null.
                return service.getVaid();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public boolean isSupported() {
        // This returns true only when the vaid is non-empty, so it is false while the service is not
        // yet connected.
        return !TextUtils.isEmpty(getVaid());
    }

    @Override
    public String getProviderName() {
        // The name is decoded again on each call.
        return decode("341910121608", 47);
    }

    @Override
    public String getAaid() {
        return null;
    }

}
