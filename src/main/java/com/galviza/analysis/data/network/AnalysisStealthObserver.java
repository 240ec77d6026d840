package com.galviza.analysis.data.network;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes to background analytics work whose result nobody waits for; errors are only logged. */
public class AnalysisStealthObserver implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    /**
     * Failures are logged with their stack trace and go no further, so the background work never
     * reaches the caller.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("AnalysisStealthObserver", "Background analytics work failed", e);
    }

    @Override
    public void onComplete() {
    }
}
