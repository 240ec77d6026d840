package com.jalrevo.lib.net.call;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalrevo.lib.net.ExceptionHandler;
import com.jalrevo.lib.net.entry.BaseEntry;
import com.jalrevo.lib.net.exception.ServerException;

import callback.ApiResultCallback;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Return type of the app's API methods (made by {@link Call2CallAdapterFactory}). A request starts
 * with {@link #subscribe}; its result reaches the callback on the main thread, as ResultCall shapes
 * it: a body that is a {@link BaseEntry} with success false becomes a ServerException with the
 * server's code and message, an empty 2xx body the UNKNOWN error, an HTTP error one with the status
 * as code and the reason as message, and a transport failure what ExceptionHandler makes of it.
 * Errors that an ExceptionHandler interceptor takes do not reach onError. When the owner is
 * destroyed first, the request is cancelled and nothing more is reported.
 */
public class Call2<T> {

    /**
     * Results are posted here, so callbacks run on the main thread whatever thread the HTTP client
     * used.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Call<T> call;

    public Call2(Call<T> call) {
        this.call = call;
    }

    public void subscribe(LifecycleOwner owner, ApiResultCallback<? super T> callback) {
        // A Retrofit Call can run only once. A Call2 subscribed again clones the call, so the
        // first run uses the original.
        Call<T> request = call.isExecuted() ? call.clone() : call;
        RequestHandle handle = new RequestHandle(request, owner);
        // The callback is given the handle before the request starts, so it can dispose it. If it
        // does, or the owner is already destroyed, no request is sent.
        callback.onSubscribe(handle);
        if (handle.isDisposed()) {
            return;
        }
        request.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                MAIN.post(() -> {
                    // finish runs on the main thread. A dispose between the response and this post
                    // drops the result.
                    if (handle.finish()) {
                        deliver(response, callback);
                    }
                });
            }

            @Override
            public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                MAIN.post(() -> {
                    if (handle.finish()) {
                        fail(ExceptionHandler.toServerException(t), callback);
                    }
                });
            }
        });
    }

    /**
     * The request as an Observable that runs it on the subscribing thread when subscribed: it emits
     * the body, or fails with the ServerException that {@link #subscribe} would report.
     */
    public Observable<T> getObservable() {
        // Unlike subscribe, this path does not consult the interceptors, so every error reaches
        // the subscriber.
        return Observable.fromCallable(() -> {
            Response<T> response;
            try {
                // The call is always cloned, so the Observable can be subscribed repeatedly and
                // leaves subscribe's call unexecuted.
                response = call.clone().execute();
            } catch (Exception e) {
                throw ExceptionHandler.toServerException(e);
            }
            if (!response.isSuccessful()) {
                throw new ServerException(String.valueOf(response.code()), response.message());
            }
            T body = response.body();
            if (body == null) {
                throw new ServerException(ExceptionHandler.ERROR.UNKNOWN.getCode(), ExceptionHandler.ERROR.UNKNOWN.getMesage());
            }
            if (body instanceof BaseEntry && !((BaseEntry) body).isSuccess()) {
                throw new ServerException(((BaseEntry) body).getResponseCode(), ((BaseEntry) body).getMessage());
            }
            return body;
        });
    }

    /** Same as {@link #subscribe}. */
    public void enqueue(LifecycleOwner owner, ApiResultCallback<? super T> callback) {
        subscribe(owner, callback);
    }

    /** Same as {@link #subscribe}. */
    public void execute(LifecycleOwner owner, ApiResultCallback<? super T> callback) {
        subscribe(owner, callback);
    }

    private void deliver(Response<T> response, ApiResultCallback<? super T> callback) {
        // The checks run in order: HTTP status, then empty body, then the envelope. For example, a
        // 404 "Not Found" becomes ServerException("404", "Not Found").
        if (!response.isSuccessful()) {
            fail(new ServerException(String.valueOf(response.code()), response.message()), callback);
            return;
        }
        T body = response.body();
        if (body == null) {
            fail(new ServerException(ExceptionHandler.ERROR.UNKNOWN.getCode(), ExceptionHandler.ERROR.UNKNOWN.getMesage()), callback);
        } else if (body instanceof BaseEntry && !((BaseEntry) body).isSuccess()) {
            BaseEntry entry = (BaseEntry) body;
            fail(new ServerException(entry.getResponseCode(), entry.getMessage()), callback);
        } else {
            callback.onSuccess(body);
        }
    }

    private static void fail(ServerException e, ApiResultCallback<?> callback) {
        // An intercepted error is dropped here, so the callback hears neither onSuccess nor
        // onError for that request.
        if (!ExceptionHandler.isIntercepted(e)) {
            callback.onError(e);
        }
    }

    /** Cancels the request when disposed or when the owner is destroyed. */
    private static final class RequestHandle implements Disposable, LifecycleEventObserver {
        private final Call<?> call;
        private final Lifecycle lifecycle;
        /**
         * This is volatile because dispose may run off the main thread while finish reads the flag
         * on it.
         */
        private volatile boolean disposed;

        RequestHandle(Call<?> call, LifecycleOwner owner) {
            this.call = call;
            this.lifecycle = owner == null ? null : owner.getLifecycle();
            if (lifecycle != null) {
                // An owner that is already destroyed marks the handle disposed at once, so
                // subscribe returns before enqueueing.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    disposed = true;
                } else {
                    lifecycle.addObserver(this);
                }
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        /** Called on the main thread when the result is in: true when it should be reported. */
        boolean finish() {
            if (lifecycle != null) {
                // The request is done, so the lifecycle no longer needs to hold this handle.
                lifecycle.removeObserver(this);
            }
            return !disposed;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Cancelling makes Retrofit report onFailure. finish then sees disposed and drops that
            // failure.
            call.cancel();
            // Lifecycle observers may only be changed on the main thread. When dispose runs
            // elsewhere, finish removes the observer later.
            if (lifecycle != null && Looper.myLooper() == Looper.getMainLooper()) {
                lifecycle.removeObserver(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
