package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "settings". */
public class SixthCollector extends CollectTask {
    public SixthCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        return "settings";
    }

    @Override
    protected Object collect() {
        // Gives "1" when developer options are on and "0" otherwise, including when the setting
        // was never written.
        return DeviceInfoCollector.readSettingsValue(context);
    }
}
