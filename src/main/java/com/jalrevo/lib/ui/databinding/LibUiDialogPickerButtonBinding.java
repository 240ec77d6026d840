/*
 * Gives typed access to the views of the picker's button row layout: negative and positive text
 * buttons and two dividers. inflate inflates the layout and passes its root to bind, which finds
 * the four children by id in a fixed order and throws on the first missing one. getRoot returns
 * the ConstraintLayout the layout is rooted at.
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

public final class LibUiDialogPickerButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerVertical;

    private LibUiDialogPickerButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull View vDivider,
            @NonNull View vDividerVertical) {
        this.rootView = rootView;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.vDivider = vDivider;
        this.vDividerVertical = vDividerVertical;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibUiDialogPickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiDialogPickerButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so the root comes back instead of the parent; the manual
        // addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_dialog_picker_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiDialogPickerButtonBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it names the first view not found;
        // later lookups are skipped.
        int id;
        missingId: {
            id = R.id.tv_negative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tv_positive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider_vertical;
            View vDividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (vDividerVertical == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new LibUiDialogPickerButtonBinding((ConstraintLayout) rootView, tvNegative,
                    tvPositive, vDivider, vDividerVertical);
        }
        // Reached only after a break; the exception message includes the full resource name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
