/*
 * Binds the module_work_dialog_other_filter layout, a LinearLayout root holding a close image,
 * confirm and reset texts, three section texts and two EditText fields for start and end amount.
 * inflate creates the view tree and passes it to bind. bind looks up eight children in the order
 * of their ids and constructs the holder only when every lookup succeeds. A missing child raises a
 * NullPointerException naming the first id not found, so code holding an instance can read every
 * field without null checks.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDialogOtherFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    /**
     * Reads and writes of the amount fields go through these EditText references; the binding
     * itself does no parsing or checking of their contents.
     */
    @NonNull
    public final EditText endAmount;

    @NonNull
    public final TextView resetTv;

    /**
     * Three sibling text views, each bound by its own id; the binding keeps no grouping between
     * them.
     */
    @NonNull
    public final TextView section1Tv;

    @NonNull
    public final TextView section2Tv;

    @NonNull
    public final TextView section3Tv;

    @NonNull
    public final EditText startAmount;

    private ModuleWorkDialogOtherFilterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIv, @NonNull TextView confirmTv, @NonNull EditText endAmount,
            @NonNull TextView resetTv, @NonNull TextView section1Tv, @NonNull TextView section2Tv,
            @NonNull TextView section3Tv, @NonNull EditText startAmount) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.endAmount = endAmount;
        this.resetTv = resetTv;
        this.section1Tv = section1Tv;
        this.section2Tv = section2Tv;
        this.section3Tv = section3Tv;
        this.startAmount = startAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkDialogOtherFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogOtherFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflated root comes back unattached, and the parent only
        // shapes its layout parameters.
        View root = inflater.inflate(R.layout.module_work_dialog_other_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogOtherFilterBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; the first null breaks out of this block while id still
        // holds that view's id.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.end_amount;
            EditText endAmount = ViewBindings.findChildViewById(rootView, id);
            if (endAmount == null) {
                break missingId;
            }

            id = R.id.reset_tv;
            TextView resetTv = ViewBindings.findChildViewById(rootView, id);
            if (resetTv == null) {
                break missingId;
            }

            id = R.id.section_1_tv;
            TextView section1Tv = ViewBindings.findChildViewById(rootView, id);
            if (section1Tv == null) {
                break missingId;
            }

            id = R.id.section_2_tv;
            TextView section2Tv = ViewBindings.findChildViewById(rootView, id);
            if (section2Tv == null) {
                break missingId;
            }

            id = R.id.section_3_tv;
            TextView section3Tv = ViewBindings.findChildViewById(rootView, id);
            if (section3Tv == null) {
                break missingId;
            }

            // Final lookup; if start_amount is the only id missing, every earlier view was found,
            // yet nothing is returned.
            id = R.id.start_amount;
            EditText startAmount = ViewBindings.findChildViewById(rootView, id);
            if (startAmount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ModuleWorkDialogOtherFilterBinding((LinearLayout) rootView, closeIv,
                    confirmTv, endAmount, resetTv, section1Tv, section2Tv, section3Tv, startAmount);
        }
        // Converts the integer id kept from the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
