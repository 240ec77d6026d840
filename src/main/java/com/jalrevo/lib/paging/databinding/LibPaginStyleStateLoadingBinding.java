/*
 * Wraps the loading-state layout: a root LinearLayout holding a Lottie animation view and a text
 * view. inflate builds the layout and hands it to bind, which looks up both children and throws if
 * either is absent, so an instance exists only when both are present.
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

public final class LibPaginStyleStateLoadingBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView loadingLav;
    @NonNull
    public final TextView loadingTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStateLoadingBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView loadingLav, @NonNull TextView loadingTv) {
        this.rootView = rootView;
        this.loadingLav = loadingLav;
        this.loadingTv = loadingTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStateLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done separately so the
        // return value is always the inflated root, even when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_pagin_style_state_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStateLoadingBinding bind(@NonNull View rootView) {
        // Children are checked in order, loading_lav then loading_tv; if loading_lav is found and
        // loading_tv is not, id already holds loading_tv when the exception is built.
        int id = R.id.loading_lav;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimationView != null) {
            id = R.id.loading_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type raises
                // ClassCastException here.
                return new LibPaginStyleStateLoadingBinding((LinearLayout) rootView, lottieAnimationView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
