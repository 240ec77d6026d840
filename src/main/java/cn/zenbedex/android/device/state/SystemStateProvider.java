package cn.zenbedex.android.device.state;

import android.content.Context;

/** A device state reader run by DeviceCollector. */
public interface SystemStateProvider {
    /**
     * Each reader reads its state from the context it is given.
     */
    void collect(Context context);
}
