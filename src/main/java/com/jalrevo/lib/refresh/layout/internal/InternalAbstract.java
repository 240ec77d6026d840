/*
 * Adapts an arbitrary view into a refresh component by wrapping it. When the wrapped view is
 * itself a RefreshComponent, the callbacks are forwarded to it; otherwise they do nothing or fall
 * back to data in the view's layout params. The header and footer wrapper subclasses let a
 * component built for one side serve the other: the constructor mirrors FLIPPED components, and
 * onStateChanged converts states to the inner component's side. Subclasses made through the
 * context constructor wrap nothing and supply their own behaviour.
 */
package com.jalrevo.lib.refresh.layout.internal;

import com.jalrevo.lib.refresh.layout.api.RefreshHeader;
import com.jalrevo.lib.refresh.layout.api.RefreshComponent;
import com.jalrevo.lib.refresh.layout.api.RefreshLayout;
import com.jalrevo.lib.refresh.layout.api.RefreshFooter;
import com.jalrevo.lib.refresh.layout.api.RefreshKernel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.jalrevo.lib.refresh.layout.constant.SpinnerStyle;

import com.jalrevo.lib.refresh.layout.SmartRefreshLayout;
import com.jalrevo.lib.refresh.layout.constant.RefreshState;
import com.jalrevo.lib.refresh.layout.impl.RefreshFooterWrapper;
import com.jalrevo.lib.refresh.layout.impl.RefreshHeaderWrapper;

public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {
    /**
     * Cache for getSpinnerStyle; once it is non-null it is returned immediately.
     */
    public SpinnerStyle spinnerStyle;
    /**
     * The wrapped view, returned by getView; null for instances made with the context constructor.
     */
    public View contentView;
    /**
     * The wrapped view when it is a RefreshComponent, else null. Forwarding methods also skip it
     * when it is this, which would otherwise recurse forever.
     */
    public RefreshComponent innerComponent;

    /**
     * Takes the wrapped view's context, with no attributes and no default style.
     */
    public InternalAbstract(@NonNull View wrapped) {
        super(wrapped.getContext(), null, 0);
        RefreshComponent component = wrapped instanceof RefreshComponent ? (RefreshComponent) wrapped : null;
        this.contentView = wrapped;
        this.innerComponent = component;
        // A component wrapped for the opposite side is mirrored vertically when its style asks for it
        if ((this instanceof RefreshFooterWrapper) && (component instanceof RefreshHeader) && component.getSpinnerStyle() == SpinnerStyle.FLIPPED) {
            component.getView().setScaleY(-1);
        } else {
            // The symmetric case is a FLIPPED footer inside a header wrapper; any other pairing
            // keeps its normal orientation.
            if (this instanceof RefreshHeaderWrapper) {
                if ((innerComponent instanceof RefreshFooter) && innerComponent.getSpinnerStyle() == SpinnerStyle.FLIPPED) {
                    component.getView().setScaleY(-1);
                    return;
                }
                return;
            }
        }
    }

    @SuppressLint({"RestrictedApi"})
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false unless the inner component is a RefreshFooter; otherwise it
        // returns that component's result.
        return innerComponent instanceof RefreshFooter && ((RefreshFooter) innerComponent).setNoMoreData(noMoreData);
    }

    @Override
    public void onPulling(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.onPulling(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if ((innerComponent != null) && (innerComponent != this)) {
            return innerComponent.onFinish(refreshLayout, success);
        }
        // 0 is the finish result when there is nothing to forward to.
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if ((innerComponent != null) && (innerComponent != this)) {
            // Translate states so the wrapped component sees those of its own side
            if ((this instanceof RefreshFooterWrapper) && (innerComponent instanceof RefreshHeader)) {
                // Example: a footer wrapper holding a header is told of a footer-side state, and
                // the header receives its toHeader() form, while header-side states pass
                // unchanged. A component held by a wrapper of its own side sees the states
                // untouched.
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if ((this instanceof RefreshHeaderWrapper) && (innerComponent instanceof RefreshFooter)) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            if (innerComponent != null) {
                innerComponent.onStateChanged(refreshLayout, oldState, newState);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.onReleased(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // View keeps Object identity for equals. The second test also matches any component, such
        // as the wrapped one, whose getView() returns the same view instance.
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.onMoving(percent, offset, height);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return (innerComponent != null) && (innerComponent != this) && (innerComponent.isSupportHorizontalDrag());
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Resolution order: this cache, then the inner component's style (not cached, so it is
        // asked on every call), then the spinnerStyle of SmartRefreshLayout params, then a
        // preferred style for 0 or MATCH_PARENT height, then DEFAULT.
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if ((innerComponent != null) && (innerComponent != this)) {
            return innerComponent.getSpinnerStyle();
        }
        if (contentView != null) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if ((params instanceof SmartRefreshLayout.LayoutParams)) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) params).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // -1 is MATCH_PARENT. Example: plain params with height MATCH_PARENT give the earliest
            // VALUES entry with isPreferred set. WRAP_CONTENT (-2) or a fixed height falls through
            // to DEFAULT, as does a VALUES with no preferred entry.
            if ((params != null) && ((params.height == 0) || (params.height == -1))) {
                SpinnerStyle[] styles = SpinnerStyle.VALUES;
                int length = styles.length;
                int i = 0;

                while (i < length) {
                    SpinnerStyle style = styles[i];
                    if (style.isPreferred) {
                        spinnerStyle = style;
                        return spinnerStyle;
                    }
                    i += 1;
                }
            }
        }
        // The fallback is cached too, so later changes to the layout params are not seen.
        spinnerStyle = SpinnerStyle.DEFAULT;
        return spinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        if (contentView == null) {
            return this;
        }
        return contentView;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel layout, int height,
                              int extendHeight) {
        // Returning here means the background request below runs only when nothing is forwarded.
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.onInitialized(layout, height, extendHeight);
            return;
        }
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            // layout must be a SmartRefreshLayout.RefreshKernelImpl or the cast throws
            // ClassCastException; the colour read from the wrapped view's params is requested for
            // this wrapper.
            if ((lp instanceof SmartRefreshLayout.LayoutParams)) {
                ((SmartRefreshLayout.RefreshKernelImpl) layout).requestDrawBackground(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public void onHorizontalDrag(boolean isDragging, float percent, int offset, int height,
                                 int maxDragHeight) {
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.onHorizontalDrag(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if ((innerComponent != null) && (innerComponent != this)) {
            innerComponent.setPrimaryColors(colors);
        }
    }

    /**
     * Leaves contentView and innerComponent null, so the inherited forwarding methods do nothing
     * and getView returns this.
     */
    public InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
