/*
 * Gives typed access to the single positive button of the solid button layout; inflate inflates it
 * and bind finds that one child, throwing with its resource name if it is absent.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiDialogPickerButtonSolidBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPositive;

    private LibUiDialogPickerButtonSolidBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPositive) {
        this.rootView = rootView;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibUiDialogPickerButtonSolidBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiDialogPickerButtonSolidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the root; attaching is done by hand and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_dialog_picker_button_solid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiDialogPickerButtonSolidBinding bind(@NonNull View rootView) {
        int id = R.id.tv_positive;
        TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
        if (tvPositive == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's top element to be a ConstraintLayout.
        return new LibUiDialogPickerButtonSolidBinding((ConstraintLayout) rootView, tvPositive);
    }
}
