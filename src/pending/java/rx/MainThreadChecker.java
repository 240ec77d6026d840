package rx;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import collect.ExceptionUtils;

import com.google.firebase.components.f_2;

import java.util.Objects;

/**
 * 主线程校验者
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThreadChecker {

    public static final f_2 defaultChecker = f_2.e;

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        Objects.requireNonNull(defaultChecker, "defaultChecker == null");
        try {
            // A thread without a looper gets null here, so it is never reported as main.
            return Looper.myLooper() == Looper.getMainLooper();
        } catch (Exception e) {
            throw ExceptionUtils.propagate(e);
        }
    }
}
