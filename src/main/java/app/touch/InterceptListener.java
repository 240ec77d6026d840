package app.touch;

import android.view.ViewParent;

import androidx.annotation.Nullable;

/**
 * Asks a view's parent not to intercept touches while a gesture runs (ParentInterceptor holds at
 * most one such parent).
 */
public interface InterceptListener {
    /**
     * The parent may be null, so implementations must check it before using it.
     */
    void setDisallowIntercept(int state, @Nullable ViewParent parent);
}
