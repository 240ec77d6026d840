package callback;

import com.jalrevo.lib.net.exception.ServerException;

import io.reactivex.disposables.Disposable;

/**
 * What a caller of {@link com.jalrevo.lib.net.call.Call2} hears, on the main thread: first
 * {@link #onSubscribe} with the handle that cancels the request, then either {@link #onSuccess}
 * with the body or {@link #onError}. The methods do nothing unless overridden.
 */
public abstract class ApiResultCallback<T> {

    /**
     * The methods are empty, so an override of onError is the only way a caller learns of a
     * failure.
     */
    public void onSubscribe(Disposable d) {
    }

    public void onSuccess(T t) {
    }

    public void onError(ServerException e) {
    }
}
