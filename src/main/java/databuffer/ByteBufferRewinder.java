/*
 * Lets Glide reread a ByteBuffer by moving its position back to zero and returning the same
 * buffer; the nested Factory wraps each incoming buffer in a new rewinder.
 */
package databuffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Casting to Buffer calls the position method declared on Buffer itself, which every Java
     * runtime provides.
     */
    @Override
    @NonNull
    public Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
    }

    public static class Factory implements DataRewinder.Factory {

        @Override
        @NonNull
        public DataRewinder build(@NonNull Object data) {
            return new ByteBufferRewinder((ByteBuffer) data);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
