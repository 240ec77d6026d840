/*
 * Wraps the no-network layout: a root LinearLayout with an image view and three text views exposed
 * as public fields. inflate produces the view and delegates to bind, and bind is the only caller
 * of the private constructor, so every instance holds all four children found under its root.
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

public final class LibPaginStyleStateNoNetWorkBinding implements ViewBinding {
    @NonNull
    public final ImageView noNetworkIv;
    @NonNull
    public final TextView noNetworkRefreshTv;
    @NonNull
    public final TextView noNetworkTitleTv;
    @NonNull
    public final TextView noNetworkTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStateNoNetWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView noNetworkIv, @NonNull TextView noNetworkRefreshTv, @NonNull TextView noNetworkTitleTv, @NonNull TextView noNetworkTv) {
        this.rootView = rootView;
        this.noNetworkIv = noNetworkIv;
        this.noNetworkRefreshTv = noNetworkRefreshTv;
        this.noNetworkTitleTv = noNetworkTitleTv;
        this.noNetworkTv = noNetworkTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStateNoNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // Both overloads end in bind, so the single-argument form differs only in having no parent
        // and never attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStateNoNetWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lib_pagin_style_state_no_net_work, parent, false);
        // Attaching after inflation, rather than through the inflater, keeps the returned binding
        // rooted at the inflated LinearLayout; a null parent on this branch throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStateNoNetWorkBinding bind(@NonNull View rootView) {
        // The four lookups run in field order and stop at the first miss. If only no_network_tv is
        // missing, the message names no_network_tv. If no_network_iv is missing, the later ids are
        // never looked up.
        int id = R.id.no_network_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.no_network_refresh_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.no_network_title_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.no_network_tv;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        // A view that has one of these ids but a different type fails its cast
                        // above with ClassCastException before reaching this point.
                        return new LibPaginStyleStateNoNetWorkBinding((LinearLayout) rootView, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
