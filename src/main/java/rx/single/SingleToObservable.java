/*
 * Adapts a MaybeSource into a Flowable: each subscriber gets its own emitter, which subscribes to
 * the source as a MaybeObserver and forwards its single outcome. A success value goes through
 * DeferredScalarSubscription, which emits it once downstream has requested, then completes. An
 * error or an empty completion passes straight through. Cancelling downstream also disposes the
 * upstream Maybe.
 */
package rx.single;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Flowable;

/**
 * Wraps a {@link ResultSource} and exposes it as a {@link SalesBdListenerAdapter}, relaying all of its events to downstream subscribers.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T> extends Flowable<T> {

    public final MaybeSource<T> source;

    public SingleToObservable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // The source is subscribed anew for each subscriber, so a cold Maybe runs once per
        // subscription.
        source.subscribe(new SingleCreateEmitter<T>(s));
    }

    public static final class SingleCreateEmitter<T>
            extends DeferredScalarSubscription<T>
            implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        /**
         * Set once in onSubscribe and disposed by cancel.
         */
        public Disposable upstream;

        public SingleCreateEmitter(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            // Cancelling the scalar subscription first stops a pending value from being emitted;
            // then the Maybe is disposed.
            super.cancel();
            upstream.dispose();
        }

        @Override
        public void onSuccess(T t) {
            // complete stores the value and emits it, followed by onComplete, once downstream has
            // requested at least one item.
            complete(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a second one is disposed and reported,
            // so downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
