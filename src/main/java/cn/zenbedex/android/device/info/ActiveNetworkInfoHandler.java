/*
 * Adapts a ConnectivityManager to the InvokeHandler interface, so a call to invoke returns the
 * info of the currently active network.
 */
package cn.zenbedex.android.device.info;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ActiveNetworkInfoHandler implements InvokeHandler {

    public final ConnectivityManager connectivityManager;

    public ActiveNetworkInfoHandler(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;

    }

    @Override
    public Object invoke() {
        // Returns null when the platform reports no active default network.
        return queryNetworkInfo();
    }

    public NetworkInfo queryNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
