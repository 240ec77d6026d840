/*
 * Records an intercept state and keeps at most one view parent barred from intercepting touch
 * events, releasing the parent held before claiming a new one.
 */
package app.touch;

import android.view.ViewParent;

import androidx.annotation.Nullable;

public class ParentInterceptor implements InterceptListener {

    /**
     * Stays -1 until setDisallowIntercept first runs; volatile, so a write is visible to threads
     * that read it.
     */
    public volatile int interceptState = -1;

    @Nullable
    public ViewParent parent;

    @Override
    public void setDisallowIntercept(int state, @Nullable ViewParent parent) {
        interceptState = state;
        // Releasing the old parent first means a null parent just clears the hold, and passing the
        // same parent again re-requests it.
        if (this.parent != null) {
            this.parent.requestDisallowInterceptTouchEvent(false);
            this.parent = null;
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            this.parent = parent;
        }
    }
}
