/*
 * Tells whether the calling thread runs the main Looper.
 */
package rx;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

import java.util.Objects;

/**
 * 主线程校验者
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThreadChecker {

    public static final Callable<Looper> defaultChecker = Looper::getMainLooper;

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");
        try {
            // myLooper is null on threads without a Looper, so those count as off the main thread;
            // exceptions are rethrown unchecked through RxJava's propagate.
            return Looper.myLooper() == Looper.getMainLooper();
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
