/*
 * Wraps the error-state layout: a root LinearLayout with an image view and three text views,
 * exposed as public fields. Instances come from inflate, which builds the layout and passes it on
 * to bind, or from bind on a view inflated elsewhere. bind finds every child before the private
 * constructor runs, so none of the fields is ever null.
 */
package com.jalrevo.lib.paging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.paging.R;

public final class LibPaginStyleStateErrorBinding implements ViewBinding {
    @NonNull
    public final ImageView errorIv;
    @NonNull
    public final TextView errorRefreshTv;
    @NonNull
    public final TextView errorTitleTv;
    @NonNull
    public final TextView errorTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStateErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIv, @NonNull TextView errorRefreshTv, @NonNull TextView errorTitleTv, @NonNull TextView errorTv) {
        this.rootView = rootView;
        this.errorIv = errorIv;
        this.errorRefreshTv = errorRefreshTv;
        this.errorTitleTv = errorTitleTv;
        this.errorTv = errorTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater builds no layout params for the root, so the layout
        // attributes set on the root in XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStateErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated view itself and
        // parent only supplies layout params; if attachToParent is true with a null parent,
        // addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.lib_pagin_style_state_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStateErrorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the message below names the first missing child;
        // with error_iv and error_refresh_tv found but error_title_tv absent, it reports
        // error_title_tv.
        int id = R.id.error_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.error_refresh_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.error_title_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.error_tv;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        return new LibPaginStyleStateErrorBinding((LinearLayout) rootView, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
