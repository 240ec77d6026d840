package com.galviza.adsdk.data.network.observer;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes to background work whose result nobody waits for; errors are only logged. */
public class AdStealthObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    /**
     * Because the error is handled here, a failure is only logged and never raised as unhandled.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("AdStealthObserver", "Background ad work failed", e);
    }

    @Override
    public void onComplete() {
    }
}
