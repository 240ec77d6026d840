package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "network". */
public class FifthCollector extends CollectTask {
    public FifthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "network";
    }

    @Override
    protected Object collect() {
        // The connectivity service is looked up and cast on every run; the result is whatever
        // DeviceInfoFacade.getConnectivityDetail builds from it.
        return DeviceInfoCollector.readNetworkValue(context, (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
