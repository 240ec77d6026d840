/*
 * Allocates a native Yoga config through JNI on construction and keeps its handle; a zero handle
 * is treated as allocation failure.
 */
package yoga;

import com.facebook.yoga.YogaNative;

public abstract class YogaConfig extends FileChooserState {
    public long nativePointer;

    public YogaConfig() {
        long ygConfigNew = YogaNative.jni_YGConfigNewJNI();
        if (ygConfigNew == 0) {
            throw new IllegalStateException("Failed to allocate native memory");
        }
        this.nativePointer = ygConfigNew;
    }
}
