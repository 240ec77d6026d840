/*
 * Wraps the page layout, a root FrameLayout containing one PageStateView. inflate builds the
 * layout and hands it to bind, which finds the PageStateView by id and throws if it is absent, so
 * pageStateView is never null on an instance.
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

public final class LibPagingPageBinding implements ViewBinding {
    @NonNull
    public final PageStateView pageStateView;
    @NonNull
    private final FrameLayout rootView;

    private LibPagingPageBinding(@NonNull FrameLayout rootView, @NonNull PageStateView pageStateView) {
        this.rootView = rootView;
        this.pageStateView = pageStateView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPagingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPagingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the return value is the new FrameLayout;
        // parent, when given, only shapes its layout params.
        View root = inflater.inflate(R.layout.lib_paging_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPagingPageBinding bind(@NonNull View rootView) {
        int id = R.id.page_state_view;
        PageStateView pageStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
        if (pageStateView != null) {
            // This cast, like the one above, assumes the layout's types. A root other than
            // FrameLayout, or a page_state_view that is not a PageStateView, raises
            // ClassCastException.
            return new LibPagingPageBinding((FrameLayout) rootView, pageStateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
