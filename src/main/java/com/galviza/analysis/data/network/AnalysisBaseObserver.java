package com.galviza.analysis.data.network;

import android.util.Log;

import com.galviza.analysis.data.bean.resp.AnalysisCommonResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** An analytics answer: respCode "00000000" goes to onSuccess, any other answer or error to onFailed. */
public abstract class AnalysisBaseObserver implements Observer<AnalysisCommonResult> {

    public abstract void onSuccess(AnalysisCommonResult response);

    public abstract void onFailed(String errorCode, String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AnalysisCommonResult result) {
        // Any other code counts as a failure, even though the HTTP call succeeded.
        if (result != null && AnalysisCommonResult.SUCCESS_CODE.equals(result.respCode)) {
            onSuccess(result);
        } else {
            // A null answer is reported as "-1", the same code onError uses.
            onFailed(result == null ? "-1" : result.respCode, result == null ? "Empty answer" : result.respMsg);
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.w("AnalysisBaseObserver", "Analytics request failed", e);
        // A transport or parse error also goes to onFailed, so a subclass handles both kinds of
        // failure in one place.
        onFailed("-1", String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
