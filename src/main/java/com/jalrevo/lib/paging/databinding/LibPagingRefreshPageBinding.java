/*
 * Wraps the refresh-page layout: a root FrameLayout holding one PageStateView under the id
 * lib_paging_refresh_state_view. Instances come only from bind, reached directly or through
 * inflate, and bind throws when that child cannot be found.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.R;
import com.jalrevo.lib.paging.state.PageStateView;

public final class LibPagingRefreshPageBinding implements ViewBinding {
    @NonNull
    public final PageStateView libPagingRefreshStateView;
    @NonNull
    private final FrameLayout rootView;

    private LibPagingRefreshPageBinding(@NonNull FrameLayout rootView, @NonNull PageStateView libPagingRefreshStateView) {
        this.rootView = rootView;
        this.libPagingRefreshStateView = libPagingRefreshStateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPagingRefreshPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no container-derived layout params,
        // so the layout attributes on its XML root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPagingRefreshPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_paging_refresh_page, parent, false);
        // parent is dereferenced only on this branch, so a null parent works as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPagingRefreshPageBinding bind(@NonNull View rootView) {
        // A missing child yields a NullPointerException whose message carries the resource name of
        // lib_paging_refresh_state_view.
        int id = R.id.lib_paging_refresh_state_view;
        PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
        if (pageStateView != null) {
            return new LibPagingRefreshPageBinding((FrameLayout) rootView, pageStateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
