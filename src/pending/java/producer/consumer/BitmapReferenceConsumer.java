package producer.consumer;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.w0_2;
import com.facebook.imagepipeline.producers.x0_2;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

import n4.d_2;

@ThreadSafe
public class BitmapReferenceConsumer<T> extends BaseProducerConsumer {
    public BitmapReferenceConsumer(w0_2 producer, d1_2 settableContext, d_2 requestListener) {
        super(producer, settableContext, requestListener);
    }

    @Override
    public void f(Object result) {
        ((CloseableReference) result).close();
    }

    /**
     * 图片返回
     */
    @Override
    @Nullable
    public Object getResult() {
        // Each caller gets its own clone and must close it; the stored reference stays owned here.
        return CloseableReference.cloneOrNull((CloseableReference) super.getResult());
    }

    @Override
    public void notifyResult(Object result, int status, x0_2 producerContext) {
        // Stores a clone, so this data source holds a reference separate from the one the producer
        // passed in.
        super.notifyResult(CloseableReference.cloneOrNull((CloseableReference) result), status, producerContext);
    }
}
