/*
 * Binds the two text views of the transfer pos success layout, under a LinearLayout root, to the
 * fields confirmTv and nameTv. inflate produces the root, and bind looks up confirm_tv and then
 * name_tv. It builds the object only if both exist and otherwise throws with the missing ID's
 * resource name.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkTransferPosSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final TextView nameTv;

    private ModuleWorkTransferPosSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmTv, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkTransferPosSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkTransferPosSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view equal to the layout root that bind
        // searches; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.module_work_transfer_pos_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTransferPosSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup so that, after a break, it names the view that was not
        // found.
        missingId: {
            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked; any other root type throws
            // ClassCastException.
            return new ModuleWorkTransferPosSuccessBinding((LinearLayout) rootView, confirmTv,
                    nameTv);
        }
        // The message uses the full resource name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
