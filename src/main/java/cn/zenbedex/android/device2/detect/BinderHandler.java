package cn.zenbedex.android.device2.detect;

import android.os.IBinder;

import cn.zenbedex.android.cache.DeviceInfoService;

/** Reads the data of the SDK's data service once it is connected (off the callback thread). */
final class BinderHandler implements Runnable {
    /**
     * Volatile because it is written on this runnable's thread and read from others.
     */
    static volatile byte[] lastData;
    private final BinderConnection connection;
    private final IBinder binder;

    BinderHandler(BinderConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        // Any failure is swallowed and leaves lastData at its previous value.
        try {
            lastData = DeviceInfoService.Stub.asInterface(binder).getData();
        } catch (Throwable ignored) {
        }
    }
}
