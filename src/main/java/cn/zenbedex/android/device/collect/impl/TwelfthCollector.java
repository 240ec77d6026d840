package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "session". */
public class TwelfthCollector extends CollectTask {
    public TwelfthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "session";
    }

    @Override
    protected Object collect() {
        // Session data comes from the SessionTracker singleton, not the context, so it reflects
        // what that tracker holds when this runs.
        return cn.zenbedex.android.device.cache.DeviceInfoFacade.getSessionInfo(cn.zenbedex.android.session.SessionTracker.getInstance());
    }
}
