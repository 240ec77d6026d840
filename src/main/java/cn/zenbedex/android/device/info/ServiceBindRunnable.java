/*
 * Packages a ServiceBinder and a Context into a Runnable so that the two ServiceBinder steps in
 * run can execute on whatever thread or executor receives it.
 */
package cn.zenbedex.android.device.info;

import android.content.Context;

class ServiceBindRunnable implements Runnable {
    public final ServiceBinder binder;
    public final Context context;

    public ServiceBindRunnable(ServiceBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Runs before the bind step; any Exception from either step is dropped, so a failure
            // here silently skips the bind.
            ServiceBinder.create(context, ServiceBinder.create(binder));
            ServiceBinder.bind(context, ServiceBinder.create(binder));
        } catch (Exception ignored) {
        }
    }
}
