/*
 * Data source for reference-counted results. Each stored value is a CloseableReference owned by
 * the source, and each reader receives its own clone.
 */
package producer.consumer;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import com.facebook.imagepipeline.listener.RequestListener2;

@ThreadSafe
public class BitmapReferenceConsumer<T> extends BaseProducerConsumer {
    public BitmapReferenceConsumer(Producer producer, SettableProducerContext settableContext, RequestListener2 requestListener) {
        super(producer, settableContext, requestListener);
    }

    /**
     * Called when the source discards a stored result, releasing the source's reference.
     */
    @Override
    public void closeResult(Object result) {
        ((CloseableReference) result).close();
    }

    /**
     * 图片返回
     */
    @Override
    @Nullable
    public Object getResult() {
        // Returns a clone, so the caller owns a separate reference and must close it; null when
        // nothing is stored.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }

    @Override
    public void notifyResult(Object result, int status, ProducerContext producerContext) {
        // The incoming reference stays owned by the producer, so a clone is stored, keeping the
        // image alive after the producer closes its copy.
        super.notifyResult(CloseableReference.cloneOrNull((CloseableReference) result), status, producerContext);
    }
}
