package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of a vendor id service probe (ContextProvider, CountComparator): the connection goes
 * through its ProbeErrorHandler, which tells the listener.
 */
public abstract class ProbeUtil implements ServiceConnection {
    protected final Context context;
    public final ProbeErrorHandler listener;

    protected ProbeUtil(Context ctx, ConnectionListener l) {
        this.context = ctx;
        // The handler is made here, so it exists before any binding can call back.
        this.listener = new ProbeErrorHandler(this, l);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * getTag is called at each log, so a tag kept in a subclass field is only valid after that
     * subclass's constructor has run.
     */
    protected void log(String message) {
        android.util.Log.d("FMAgent", getTag() + ": " + message);
    }


    public abstract Intent getBindIntent();
    public abstract String getTag();
    public abstract String getId();
    public abstract String getSerial();
    public abstract String getAltId();
    public abstract boolean isSupported();
}
