/*
 * Wraps the unknown-state layout, a root LinearLayout holding an image view and a text view.
 * inflate creates the layout and passes it to bind, which is the only route to the private
 * constructor and throws unless both children are found.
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

public final class LibPaginStyleStateUnknownBinding implements ViewBinding {
    @NonNull
    public final ImageView unknownIv;
    @NonNull
    public final TextView unknownTv;
    @NonNull
    private final LinearLayout rootView;

    private LibPaginStyleStateUnknownBinding(@NonNull LinearLayout rootView, @NonNull ImageView unknownIv, @NonNull TextView unknownTv) {
        this.rootView = rootView;
        this.unknownIv = unknownIv;
        this.unknownTv = unknownTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LibPaginStyleStateUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibPaginStyleStateUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes layout params only. Attaching happens in the next step, so the method
        // returns a binding for the inflated view whether or not it is attached.
        View root = inflater.inflate(R.layout.lib_pagin_style_state_unknown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibPaginStyleStateUnknownBinding bind(@NonNull View rootView) {
        // The id variable is overwritten before each search, so a failed search leaves it pointing
        // at the missing child; with unknown_iv present and unknown_tv absent, the message names
        // unknown_tv.
        int id = R.id.unknown_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.unknown_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new LibPaginStyleStateUnknownBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
