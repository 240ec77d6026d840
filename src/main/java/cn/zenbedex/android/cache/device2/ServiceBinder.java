package cn.zenbedex.android.cache.device2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import ipc.RemoteService;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceBinder {
    public static AtomicBoolean binding = new AtomicBoolean(false);

    /**
     * Clears the flag before each bind, so it never carries over from an earlier connection;
     * nothing here sets it back to true.
     */
    public static ServiceConnection bind(Context context) {
        binding.set(false);
        ServiceConnection sc = null;
        try {
            Intent intent = new Intent(context, RemoteService.class);
            sc = new RemoteConnection();
            // Any failure here, such as a SecurityException or a missing service, makes bind
            // return null instead of throwing.
            context.bindService(intent, sc, Context.BIND_AUTO_CREATE);
        } catch (Throwable th) {
            sc = null;
        }
        return sc;
    }

    public static void unbind(Context context, ServiceConnection sc) {
        // A null connection, for example from a failed bind, is skipped, so unbind is a no-op.
        if (sc != null) {
            try {
                binding.set(false);
                // Throws if the connection is not currently bound; the empty catch swallows that,
                // so a repeated unbind is harmless.
                context.unbindService(sc);
            } catch (Throwable th) {
            }
        }
    }
}
