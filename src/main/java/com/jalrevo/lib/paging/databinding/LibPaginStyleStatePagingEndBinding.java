/*
 * Wraps the paging-end layout, a root LinearLayout with a single text view. inflate inflates the
 * layout and passes it to bind, which finds the text view or throws, so pagingEndTv is never null
 * on an instance.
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

public final class LibPaginStyleStatePagingEndBinding implements ViewBinding {
    @NonNull
    public final TextView pagingEndTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStatePagingEndBinding(@NonNull LinearLayout rootView, @NonNull TextView pagingEndTv) {
        this.rootView = rootView;
        this.pagingEndTv = pagingEndTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStatePagingEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStatePagingEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new view rather than parent. parent is
        // used only for layout params and must be non-null only when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_pagin_style_state_paging_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStatePagingEndBinding bind(@NonNull View rootView) {
        // With one required child, the failure message can only name paging_end_tv, which
        // getResourceName turns into its resource name.
        int id = R.id.paging_end_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new LibPaginStyleStatePagingEndBinding((LinearLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
