/*
 * Holds the views of the module_work_dialog_input layout inside a FrameLayout root: two close
 * images, a text view named button, a title, a TextInputLayout and a TextInputEditText. Callers
 * get an instance through inflate, which always finishes in bind, or through bind directly. bind
 * resolves the six children in alphabetical order of their ids and stops at the first absent one,
 * so the public final fields are never null and never reassigned.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevo.module.work.R;

public final class ModuleWorkDialogInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnCloseIv;

    @NonNull
    public final TextView button;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView titleTv;

    private ModuleWorkDialogInputBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView btnCloseIv, @NonNull TextView button, @NonNull ImageView closeIv,
            @NonNull TextInputEditText editText, @NonNull TextInputLayout textInputLayout,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btnCloseIv = btnCloseIv;
        this.button = button;
        this.closeIv = closeIv;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is detached and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters, but attachToRoot is false; attaching, if
        // requested, happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.module_work_dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogInputBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so on a break it identifies exactly the view that
        // was not found.
        missingId: {
            id = R.id.btn_close_iv;
            ImageView btnCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseIv == null) {
                break missingId;
            }

            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // editText and textInputLayout are checked independently; if either one is missing,
            // binding aborts even when the other exists.
            id = R.id.edit_text;
            TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the cast to FrameLayout throws
            // ClassCastException for any other root type.
            return new ModuleWorkDialogInputBinding((FrameLayout) rootView, btnCloseIv, button,
                    closeIv, editText, textInputLayout, titleTv);
        }
        // Builds the error text from the resource name rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
