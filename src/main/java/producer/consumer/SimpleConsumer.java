/*
 * Data source that stores producer results as given, without the reference cloning done by
 * BitmapReferenceConsumer. Creating one starts the request at once through the base constructor.
 */
package producer.consumer;

import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.producers.Producer;

import javax.annotation.concurrent.ThreadSafe;

import com.facebook.imagepipeline.listener.RequestListener2;

// DataSource 对外提供的交互 + Consumer
@ThreadSafe
public class SimpleConsumer<T> extends BaseProducerConsumer<T> {

    public SimpleConsumer(Producer<T> producer, SettableProducerContext settableContext, RequestListener2 requestListener) {
        super(producer, settableContext, requestListener);
    }

}
