/*
 * Adapts a TelephonyManager to the InvokeHandler interface so that invoke() returns its phone
 * count.
 */
package cn.zenbedex.android.device.info;

import android.telephony.TelephonyManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class TelephonyCountHandler implements InvokeHandler {

    public final TelephonyManager telephonyManager;

    public TelephonyCountHandler(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public Object invoke() {
        return getPhoneCount();
    }

    /**
     * The int from TelephonyManager is autoboxed into an Integer, which invoke() then returns as
     * an Object.
     */
    public Integer getPhoneCount() {
        return telephonyManager.getPhoneCount();
    }
}
