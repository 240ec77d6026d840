package app.rx;

import io.reactivex.internal.observers.InnerQueuedObserver;

/**
 * 内部排队观察者的回调
 */
public interface InnerQueueCallback<T> {

    /**
     * 内部观察者发出一个值
     */
    void innerNext(InnerQueuedObserver<T> observer, T t);

    /**
     * 内部观察者发生错误
     */
    void innerError(InnerQueuedObserver<T> observer, Throwable t);

    /**
     * 内部观察者已完成
     */
    void innerComplete(InnerQueuedObserver<T> observer);

    /**
     * 处理排队的元素
     */
    void drain();

}
