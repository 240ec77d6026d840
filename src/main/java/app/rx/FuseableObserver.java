/*
 * Base for RxJava 2 observers that sit between an upstream source and a downstream observer and
 * may fuse with the upstream's queue. onSubscribe saves the upstream, keeps it as a queue when it
 * supports fusion, then passes this object downstream. Terminal events reach downstream at most
 * once, guarded by the done flag.
 */
package app.rx;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 支持队列融合的观察者基类
 */
public abstract class FuseableObserver<T, R> implements QueueDisposable<R>, Observer<T> {
    public final Observer<? super R> downstream;
    public Disposable upstream;
    public QueueDisposable<T> queue;
    public boolean done;
    public int sourceMode;

    public FuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable requestDisposable) {
        // validate accepts only the first non-null disposable; a second one is disposed and
        // reported instead of replacing upstream.
        if (DisposableHelper.validate(this.upstream, requestDisposable)) {
            this.upstream = requestDisposable;
            if (requestDisposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable) requestDisposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public boolean offer(R r) {
        // Under queue fusion the consumer only polls this observer, so items are not pushed in
        // through offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        // After a terminal event, a late error goes to the global RxJavaPlugins handler instead of
        // downstream.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * 向上游队列请求融合，非零结果记为融合模式
     */
    public final int establishFusion(int mode) {
        QueueFuseable qs = this.queue;
        // Bit 4 is the boundary flag, and fusion is refused when it is requested. For example,
        // mode 2 (async) is forwarded upstream, while mode 6 returns 0.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public void clear() {
        // clear and isEmpty need the upstream to have been a QueueDisposable; otherwise queue is
        // null here.
        this.queue.clear();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
