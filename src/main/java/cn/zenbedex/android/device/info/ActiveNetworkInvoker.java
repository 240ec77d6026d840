/*
 * Wraps a ConnectivityManager as an InvokeHandler, so that invoking it fetches information about
 * the currently active network.
 */
package cn.zenbedex.android.device.info;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class ActiveNetworkInvoker implements InvokeHandler {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkInvoker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Object invoke() {
        return getNetworkInfo();
    }

    /**
     * Asks the manager again on every call. Android returns null here when no network is active.
     */
    public NetworkInfo getNetworkInfo() {
        return connectivityManager.getActiveNetworkInfo();
    }
}
