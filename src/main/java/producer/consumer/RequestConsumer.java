/*
 * Receives producer callbacks and forwards each one to the owning BaseProducerConsumer, which
 * stores the result, failure or progress and informs the request listener.
 */
package producer.consumer;

import com.facebook.imagepipeline.producers.BaseConsumer;

import javax.annotation.Nullable;

public class RequestConsumer extends BaseConsumer<Object> {
    public final BaseProducerConsumer owner;
    public RequestConsumer(BaseProducerConsumer owner) {
        this.owner = owner;
    }
    @Override
    public void onCancellationImpl() {
        // 检查是否已经正常关闭
        synchronized (owner) {
            // Cancellation is expected only after close() has cancelled the context; otherwise
            // checkState throws IllegalStateException.
            com.facebook.common.internal.Preconditions.checkState(owner.isClosed());
        }
    }

    @Override
    public void onFailureImpl(Throwable t) {
       // The listener hears a failure only if the owner accepted it, that is, when it was neither
       // closed nor finished.
       if (owner.setFailure(t, owner.settableContext.getExtras())) {
           owner.requestListener.onRequestFailure(owner.settableContext, t);
       }
    }

    /**
     * BaseConsumer 数据回调
     */
    @Override
    public void onNewResultImpl(@Nullable Object newResult, int status) {
        owner.notifyResult(newResult, status, owner.settableContext);
    }

    @Override
    public void onProgressUpdateImpl(float progress) {
        owner.setProgress(progress);
    }
}
