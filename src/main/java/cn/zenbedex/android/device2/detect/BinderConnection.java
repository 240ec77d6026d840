package cn.zenbedex.android.device2.detect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.core.config.ConfigTable;

final class BinderConnection implements ServiceConnection {

    public BinderConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is ignored so that BinderHandler never receives one.
        if (service == null) {
            return;
        }
        // The binder is handed off to ConfigTable instead of being processed on this callback.
        ConfigTable.handleBinder(new BinderHandler(this, service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
