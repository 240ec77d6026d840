/*
 * Adapts a Fresco producer into a data source that callers can read, close and subscribe to. The
 * constructor copies the request extras, reports the start and attaches a RequestConsumer before
 * starting the producer. That consumer feeds results, failures and progress back through
 * notifyResult, setFailure and setProgress, while the request listener hears start, success,
 * failure and cancellation.
 */
package producer.consumer;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import com.facebook.datasource.AbstractDataSource;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.util.Map;

// DataSource 对外提供的交互 + Consumer
@ThreadSafe
public abstract class BaseProducerConsumer<T> extends AbstractDataSource<T> {

    /**
     * 设置ProducerContext 职能：对外提供
     */
    public final SettableProducerContext settableContext;

    /**
     * 请求监听
     */
    public final RequestListener2 requestListener;

    public BaseProducerConsumer(Producer<T> producer, SettableProducerContext settableContext, RequestListener2 requestListener){
        FrescoSystrace.isTracing();
        this.settableContext = settableContext;
        this.requestListener = requestListener;
        setExtras(settableContext.getExtras());
        FrescoSystrace.isTracing();

        // Start is reported before produceResults because the producer may deliver a result or
        // fail within that call.
        requestListener.onRequestStart(settableContext);

        // Consumer 观察者模式
        Consumer<T> consumer;
        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
        consumer = (Consumer<T>) new RequestConsumer(this);
        producer.produceResults(consumer, settableContext);

        FrescoSystrace.isTracing();
        FrescoSystrace.isTracing();
    }

    @Override
    public boolean close() {
        if (!super.close()) {
            return false;
        }
        // Only an unfinished request is cancelled; cancelling the shared context signals the
        // producers to stop.
        if (!isFinished()) {
            //回调关闭请求
            requestListener.onRequestCancellation(settableContext);
            settableContext.cancel();
        }
        return true;
    }
    /**
     * used by subclasses
     * 请求成功回调
     */
    public void notifyResult(@Nullable T result, int status, ProducerContext producerContext) {
        // isLast is true only for the final result; earlier results update the value without
        // reporting success.
        boolean isLast = BaseConsumer.isLast(status);
        // 分发数据
        boolean included = setResult(result, isLast, producerContext.getExtras());
        if (included) {
            if (isLast) {
                // 最后一次请求成功回调
                requestListener.onRequestSuccess(settableContext);
            }
        }
    }

    // AbstractDataSource declares these protected; RequestConsumer in this package calls them.
    @Override
    protected boolean setFailure(Throwable throwable, @Nullable Map<String, Object> extras) {
        return super.setFailure(throwable, extras);
    }

    @Override
    protected boolean setProgress(float progress) {
        return super.setProgress(progress);
    }

}
