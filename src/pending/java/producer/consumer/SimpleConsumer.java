package producer.consumer;

import com.facebook.imagepipeline.producers.d1_2;
import com.facebook.imagepipeline.producers.w0_2;

import javax.annotation.concurrent.ThreadSafe;

import n4.d_2;

// DataSource 对外提供的交互 + Consumer
@ThreadSafe
public class SimpleConsumer<T> extends BaseProducerConsumer<T> {

    /**
     * Adds no behavior to the base; results are stored as given, with no cloning.
     */
    public SimpleConsumer(w0_2<T> producer, d1_2 settableContext, d_2 requestListener) {
        super(producer, settableContext, requestListener);
    }

}
