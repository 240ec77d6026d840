/*
 * Gives typed access to the views of the module_work_dialog_address_verification layout. Both
 * inflate methods end in bind, which can also be called on a root inflated elsewhere. bind looks
 * up each required child by id and builds the holder only when all of them are present; otherwise
 * it throws.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDialogAddressVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cloneIv;

    @NonNull
    public final TextView completedTv;

    private ModuleWorkDialogAddressVerificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cloneIv, @NonNull TextView completedTv) {
        this.rootView = rootView;
        this.cloneIv = cloneIv;
        this.completedTv = completedTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkDialogAddressVerificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogAddressVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching
        // happens below; a null parent with attachToParent true throws NullPointerException in
        // addView.
        View root = inflater.inflate(R.layout.module_work_dialog_address_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogAddressVerificationBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break out of this labelled block leaves it
        // holding the first missing view's id.
        missingId: {
            id = R.id.clone_iv;
            ImageView cloneIv = ViewBindings.findChildViewById(rootView, id);
            if (cloneIv == null) {
                break missingId;
            }

            id = R.id.completed_tv;
            TextView completedTv = ViewBindings.findChildViewById(rootView, id);
            if (completedTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ModuleWorkDialogAddressVerificationBinding((ConstraintLayout) rootView,
                    cloneIv, completedTv);
        }
        // Turns the numeric id into its resource name for the message; this line is reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
