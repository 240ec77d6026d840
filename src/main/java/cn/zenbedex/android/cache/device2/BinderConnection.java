package cn.zenbedex.android.cache.device2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to the SDK's remote service: marks it bound and reads its value on a separate
 * thread (BinderTask).
 */
class BinderConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The bound flag is set even when the binder is null, in which case no read is started.
        ServiceBinder.binding.set(true);
        if (service != null) {
            // The read runs on its own thread because this callback runs on the main thread and a
            // binder call blocks.
            new Thread(new BinderTask(this, service)).start();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ServiceBinder.binding.set(false);
    }
}
