package producer.consumer;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.l_2;
import com.facebook.imagepipeline.producers.w0_2;
import com.facebook.imagepipeline.producers.x0_2;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import n4.d_2;
import z2.c_2;

// DataSource 对外提供的交互 + Consumer
@ThreadSafe
public abstract class BaseProducerConsumer<T> extends c_2<T> {

    /**
     * 设置ProducerContext 职能：对外提供
     */
    public final d1_2 settableContext;

    /**
     * 请求监听
     */
    public final d_2 requestListener;

    public BaseProducerConsumer(w0_2<T> producer, d1_2 settableContext, d_2 requestListener){
        r4.b_2.b();
        this.settableContext = settableContext;
        this.requestListener = requestListener;
        this.a_4 = settableContext.g;
        r4.b_2.b();

        // The listener is called with the context before the producer starts, so it sees the
        // request before any consumer callback.
        requestListener.a(settableContext);

        // Consumer 观察者模式
        l_2<T> consumer;
        r4.b_2.b();
        r4.b_2.b();
        // Callbacks may reach this object before the constructor returns, which is why the fields
        // are assigned above first.
        consumer = (l_2<T>) new RequestConsumer(this);
        producer.b(consumer, settableContext);

        r4.b_2.b();
        r4.b_2.b();
    }

    @Override
    public boolean close() {
        // The listener and context are notified only when the superclass close returns true.
        if (!super.close()) {
            return false;
        }
        if (!b()) {
            //回调关闭请求
            requestListener.g(settableContext);
            settableContext.t();
        }
        return true;
    }
    /**
     * used by subclasses
     * 请求成功回调
     */
    public void notifyResult(@Nullable T result, int status, x0_2 producerContext) {
        boolean isLast = BaseConsumer.d(status);
        // 分发数据
        boolean included = l(result, isLast, producerContext.getExtras());
        // The listener call needs the result to be accepted and the status to mark it last;
        // intermediate results trigger nothing here.
        if (included) {
            if (isLast) {
                // 最后一次请求成功回调
                requestListener.e(settableContext);
            }
        }
    }

}
