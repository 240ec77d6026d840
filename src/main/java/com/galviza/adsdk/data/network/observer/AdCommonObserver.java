package com.galviza.adsdk.data.network.observer;

import android.util.Log;

import com.galviza.adsdk.interfaces.IAdListener;

import io.reactivex.observers.DisposableObserver;

/**
 * End of an ad request chain: each value goes to onSuccess; an error, or an answer the server
 * refused (ApiException), goes to onFailed, which tells the listener that loading failed.
 */
public abstract class AdCommonObserver<T> extends DisposableObserver<T> {
    /** The code of an answer that carried no ad. */
    public static final String EMPTY_CODE = "-2";
    /** The code of a transport or parse error. */
    public static final String ERROR_CODE = "-1";

    private final IAdListener mListener;

    public AdCommonObserver(IAdListener listener) {
        mListener = listener;
    }

    public abstract void onSuccess(T t);

    /**
     * The code and message are not passed to the listener. A subclass that needs them must
     * override this method.
     */
    public void onFailed(String code, String msg) {
        if (mListener != null) {
            mListener.onLoadFailed();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // An ApiException keeps its own code. Any other error is logged and reported as
        // ERROR_CODE.
        if (e instanceof ApiException) {
            onFailed(((ApiException) e).code, e.getMessage());
        } else {
            Log.w("AdCommonObserver", "Ad request failed", e);
            // String.valueOf turns a null message into the text "null".
            onFailed(ERROR_CODE, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Completion needs no action, since onNext has already reported success.
     */
    @Override
    public void onComplete() {
    }

    /** The server's refusal (respCode, respMsg), or an answer with no ad. */
    public static class ApiException extends RuntimeException {
        public final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
