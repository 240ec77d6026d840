/*
 * Wraps the paging-error layout: a root LinearLayout and one text view. Only bind builds
 * instances, whether it is called directly on an existing view or through inflate, and bind
 * rejects a view tree that lacks the text view.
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

import com.jalrevo.lib.paging.R;

public final class LibPaginStyleStatePagingErrorBinding implements ViewBinding {
    @NonNull
    public final TextView pagingErrorTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStatePagingErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView pagingErrorTv) {
        this.rootView = rootView;
        this.pagingErrorTv = pagingErrorTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStatePagingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater no container to derive layout params from, so the
        // root's XML layout attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStatePagingErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_pagin_style_state_paging_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStatePagingErrorBinding bind(@NonNull View rootView) {
        // The lookup returns null when it finds no view with this id under rootView, and bind then
        // throws a NullPointerException that names paging_error_tv.
        int id = R.id.paging_error_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new LibPaginStyleStatePagingErrorBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
