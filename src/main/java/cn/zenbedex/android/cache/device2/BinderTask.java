package cn.zenbedex.android.cache.device2;

import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.cache.IRemoteService;

/**
 * Runs one binder call off the caller's thread and records completion in BinderState.
 */
class BinderTask implements Runnable {
    public final IBinder binder;
    public final BinderConnection owner;

    public BinderTask(BinderConnection owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(41, new Object[] { IRemoteService.Stub
                    .asInterface(binder).getValue() });
        } catch (Throwable ignore) {
        }
        // Set even when the remote call throws, so FINISHED means the attempt ended, not that it
        // succeeded.
        BinderState.FINISHED.set(true);
    }
}
