/*
 * Base for disposables whose cleanup must run once and on the Android main thread; subclasses
 * supply that cleanup in onDispose.
 */
package rx;

import androidx.annotation.RestrictTo;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class AbstractDisposable implements Disposable {

    /**
     * compareAndSet on this flag lets only the first dispose call, from any thread, trigger
     * onDispose.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    /**
     * 释放请求
     */
    @Override
    public final void dispose() {
        // 如果原子状态机状态从false 设置为 true
        if (disposed.compareAndSet(false, true)) {
            // 如果是主线程
            if (MainThreadChecker.isMainThread()) {
                // 子类实现释放
                onDispose();
            } else {
                // 否则交给调度器执行释放
                AndroidSchedulers.mainThread().scheduleDirect(this::onDispose);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // This is true as soon as dispose is called, even while onDispose is still queued for the
        // main thread.
        return disposed.get();
    }

    public abstract void onDispose();
}
