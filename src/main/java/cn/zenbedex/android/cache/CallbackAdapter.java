package cn.zenbedex.android.cache;

import cn.zenbedex.android.cache.connection.ConnectionHelper;

class CallbackAdapter implements ConnectionHelper.Listener {
    public final DeviceUtils2 mStub;

    public CallbackAdapter(DeviceUtils2 service) {
        this.mStub = service;
    }

    @Override
    public void onDone() {
        // The flag is cleared before unregistering, so a repeated onDone unregisters at most once
        // while the flag stays false.
        if (DeviceUtils2.sRegistered) {
            DeviceUtils2.sRegistered = false;
            DeviceUtils2.unregister(this.mStub);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
