package cn.zenbedex.android.device.collect.impl;

import android.content.Context;

import cn.zenbedex.android.device.TaskCallback;
import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.info.DeviceInfoCollector;

/** DeviceMonitor collector "device_id". */
public class EleventhCollector extends CollectTask {
    /**
     * The context is passed through to CollectTask, and collect() reads it from there.
     */
    public EleventhCollector(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    public String getName() {
        // Key the result is reported under; consumers find it by this string.
        return "device_id";
    }

    @Override
    protected Object collect() {
        // Any throw, including from a null context, becomes null data in run().
        return cn.zenbedex.android.device.info.DeviceCache.getDeviceId(context);
    }
}
