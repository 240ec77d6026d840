package cn.zenbedex.android.cache.device2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the call to the SDK's remote service (BinderTask) has ended. */
final class BinderState {
    /**
     * It is shared by the whole process and starts as false.
     */
    static final AtomicBoolean FINISHED = new AtomicBoolean(false);
}
