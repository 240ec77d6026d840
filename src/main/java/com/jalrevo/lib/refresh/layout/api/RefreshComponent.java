package com.jalrevo.lib.refresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.jalrevo.lib.refresh.layout.constant.RefreshState;
import com.jalrevo.lib.refresh.layout.constant.SpinnerStyle;

/**
 * A header or footer of the refresh layout: its view, how it moves, and the callbacks the layout
 * sends while the user drags and the refresh runs.
 */
public interface RefreshComponent {
    /**
     * The same view must come back on every call, because the layout keys this component's
     * background by it.
     */
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /**
     * Keep the kernel; it is how the component asks the layout to paint its background.
     */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    void onMoving(float percent, int offset, int height);

    void onPulling(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    /** @return how long, in ms, the finished state stays on screen */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * Either state may belong to the other side. toHeader and toFooter map it to this component's
     * side.
     */
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    void onHorizontalDrag(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    boolean isSupportHorizontalDrag();
}
