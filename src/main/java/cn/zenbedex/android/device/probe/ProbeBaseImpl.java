package cn.zenbedex.android.device.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a service probe that tells its connection callback when it is ready (probe.ProbeUtil).
 */
public abstract class ProbeBaseImpl implements ServiceConnection {
    public interface ConnectionCallback {
        void onConnected(ProbeBaseImpl probe);
    }

    protected final Context context;
    protected final ProbeConfig config;
    /**
     * Starts as a no-op so connectionCallback is never null and callers need no null check.
     */
    protected ConnectionCallback connectionCallback = probe -> { };

    protected ProbeBaseImpl(Context context, ProbeConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Passing null keeps the current callback rather than clearing it.
     */
    public void setConnectionCallback(ConnectionCallback callback) {
        if (callback != null) {
            connectionCallback = callback;
        }
    }

    /**
     * A lost connection changes nothing here; subclasses act on onServiceConnected only.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    public abstract String getSignatureHash();
    public abstract Intent buildIntent();
    public abstract String getAppId();
    public abstract String getAppKey();
    public abstract boolean isInstalled();
    public abstract String getProbeVersion();
    public abstract String getSecret();
}
