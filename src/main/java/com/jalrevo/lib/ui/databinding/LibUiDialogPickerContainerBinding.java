/*
 * Gives typed access to the picker container layout: a FrameLayout slot for content plus included
 * button and title layouts, each wrapped in its own binding. bind looks up the frame, then the
 * button row, then the title, binding each included layout as soon as it is found, and throws on
 * the first missing id. inflate inflates the layout and hands its root to bind.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;

public final class LibUiDialogPickerContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * Nested binding for the included button row; its buttons are reached through this field.
     */
    @NonNull
    public final LibUiDialogPickerButtonBinding lyButton;

    /**
     * Nested binding for the included title layout.
     */
    @NonNull
    public final LibUiLayoutTitleBinding lyTitle;

    private LibUiDialogPickerContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull LibUiDialogPickerButtonBinding lyButton,
            @NonNull LibUiLayoutTitleBinding lyTitle) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.lyButton = lyButton;
        this.lyTitle = lyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibUiDialogPickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiDialogPickerContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the root comes back instead of the parent; the manual attach
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_dialog_picker_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiDialogPickerContainerBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so a break leaves it naming the first missing view.
        int id;
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ly_button;
            View lyButton = ViewBindings.findChildViewById(rootView, id);
            if (lyButton == null) {
                break missingId;
            }
            // The button row is bound at once, before the title lookup, so anything bind does on
            // its children happens before the title is checked.
            LibUiDialogPickerButtonBinding binding_lyButton = LibUiDialogPickerButtonBinding.bind(lyButton);

            id = R.id.ly_title;
            View lyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }
            LibUiLayoutTitleBinding binding_lyTitle = LibUiLayoutTitleBinding.bind(lyTitle);

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new LibUiDialogPickerContainerBinding((ConstraintLayout) rootView, flContainer,
                    binding_lyButton, binding_lyTitle);
        }
        // Reached only after a break; the message includes the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
