/*
 * Wraps the paging-loading layout: a root LinearLayout with a Lottie animation view and a text
 * view. bind locates both children in turn and constructs the binding only when both exist.
 * inflate is a thin wrapper that builds the layout before calling bind.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrevo.lib.paging.R;

public final class LibPaginStyleStatePagingLoadingBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView pagingLoadingLav;
    @NonNull
    public final TextView pagingLoadingTv;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind with all three views already checked.
     */
    private LibPaginStyleStatePagingLoadingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView pagingLoadingLav, @NonNull TextView pagingLoadingTv) {
        this.rootView = rootView;
        this.pagingLoadingLav = pagingLoadingLav;
        this.pagingLoadingTv = pagingLoadingTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStatePagingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStatePagingLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the inflated view. A caller that asks to
        // attach must pass a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.lib_pagin_style_state_paging_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStatePagingLoadingBinding bind(@NonNull View rootView) {
        // The animation view is searched first. If it is missing, the text view is never looked up
        // and id still holds paging_loading_lav for the message.
        int id = R.id.paging_loading_lav;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimationView != null) {
            id = R.id.paging_loading_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new LibPaginStyleStatePagingLoadingBinding((LinearLayout) rootView, lottieAnimationView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
