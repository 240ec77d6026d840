package cn.zenbedex.android.cache;

import java.util.concurrent.CountDownLatch;

/**
 * Runs the lookup's invoke with the latch, then counts down the done latch so a waiter knows this
 * task has finished.
 */
class LatchRunner implements Runnable {
    public final DeviceUtils2 mStub;
    public final CountDownLatch mLatch;
    public final CountDownLatch mDone;

    public LatchRunner(DeviceUtils2 service, CountDownLatch countDownLatch, CountDownLatch countDownLatch2) {
        this.mStub = service;
        this.mLatch = countDownLatch;
        this.mDone = countDownLatch2;
    }

    @Override
    public void run() {
        // mDone is not counted down if invoke throws, so a thread waiting on it without a timeout
        // would block.
        DeviceUtils2.lookup(this.mStub).invoke(this.mStub.CALL_NAME, this.mLatch);
        this.mDone.countDown();
    }
}
