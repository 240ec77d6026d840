/*
 * Gives typed access to the time item layout, a FrameLayout holding one TextView; inflate inflates
 * the layout and bind finds that TextView, throwing with its resource name if it is absent.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiItemPickTimeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemName;

    private LibUiItemPickTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibUiItemPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiItemPickTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the root; the manual attach requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_item_pick_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiItemPickTimeBinding bind(@NonNull View rootView) {
        int id = R.id.item_name;
        TextView itemName = ViewBindings.findChildViewById(rootView, id);
        if (itemName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a FrameLayout.
        return new LibUiItemPickTimeBinding((FrameLayout) rootView, itemName);
    }
}
