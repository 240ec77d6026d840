package cn.zenbedex.android.cache;

import java.util.concurrent.CountDownLatch;

/**
 * Client side of the SDK's data service (DeviceInfoService): holds the registered remote, the
 * data last fetched from it and the last error.
 */
public class DeviceUtils2 {
    /** A connected data service. */
    public interface Remote {
        byte[] getData();

        void invoke(String name, CountDownLatch latch);
    }

    /**
     * The flag is static, so it is shared by every instance and reflects the last register call on
     * any of them.
     */
    public static volatile boolean sRegistered;
    public final String CALL_NAME = "collect";
    public volatile String mError;
    private volatile Remote remote;
    private volatile byte[] data;

    public void register(Remote remote) {
        this.remote = remote;
        // register(null) clears both the remote and the flag.
        sRegistered = remote != null;
    }

    public byte[] getStoredData() {
        return data;
    }

    static Remote lookup(DeviceUtils2 stub) {
        return stub.remote;
    }

    static void store(DeviceUtils2 stub, byte[] data) {
        stub.data = data;
    }

    static void unregister(DeviceUtils2 stub) {
        // Only the remote is cleared here. sRegistered is changed only by register.
        stub.remote = null;
    }
}
