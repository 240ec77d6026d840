package com.jalrevo.lib.live;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 扩展 `LiveData`，以允许针对特定事件的一次性通知，例如显示 `Toast` 或导航。
 * <p>
 * 注意，仅一个观察者将收到通知，并在有更改时发出通知。
 * 如果你的目标是通知多个（甚至更多）观察者，那么可以考虑使用第三方解决方案。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Set by every setValue; the first wrapped observer to see it clears it, which makes each
     * value a one-shot delivery.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * @param owner    用于进行生命周期检查的 LifecycleOwner。
     * @param observer 作为事件的观察者。
     */
    @Override
    @MainThread
    public void observe(LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // 已有活跃观察者时不再注册
        if (hasActiveObservers()) {
            // A second observer is silently dropped while one is active, so a later owner never
            // gets events until the first owner goes inactive.
            return;
        }

        // Observe the internal MutableLiveData
        // 内部调用了对其它生命周期的检查
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compare AtomicBoolean field to true and set it to false in the same time;
                // pending is set to true only by setValue
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * @param t 要设置的值。
     */
    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // set pending to true
        pending.set(true);

        // default implementation doesn't expect calling setValue from background thread
        // assertMainThread exception will be thrown, that't why checking and posting value
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // On the main thread this delivers at once; from another thread postValue delivers
            // later, and several posts before delivery keep only the last value.
            super.setValue(t);
        } else {
            super.postValue(t);
        }
    }
}
