/*
 * Holds the five views of the transfer pos item layout, rooted at a LinearLayout, as public final
 * fields. Both inflate overloads inflate module_work_transfer_pos_item and pass its root to bind.
 * bind resolves pos_code, pos_name, pos_status, status_card_view and status_tv in that order and
 * throws with the name of the first one it cannot find.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkTransferPosItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView posCode;

    @NonNull
    public final TextView posName;

    /**
     * A CheckBox rather than a TextView, so this field carries a checked state as well as text.
     */
    @NonNull
    public final CheckBox posStatus;

    /**
     * Looked up by its own ID like the other fields; bind does not check how this view and
     * statusTv are nested.
     */
    @NonNull
    public final CardView statusCardView;

    @NonNull
    public final TextView statusTv;

    private ModuleWorkTransferPosItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView posCode, @NonNull TextView posName, @NonNull CheckBox posStatus,
            @NonNull CardView statusCardView, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.posCode = posCode;
        this.posName = posName;
        this.posStatus = posStatus;
        this.statusCardView = statusCardView;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkTransferPosItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkTransferPosItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, so the returned view is
        // the item root, which bind needs; attaching happens in the next step instead.
        View root = inflater.inflate(R.layout.module_work_transfer_pos_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTransferPosItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the constructor and leaves id holding the lookup
        // that failed.
        missingId: {
            id = R.id.pos_code;
            TextView posCode = ViewBindings.findChildViewById(rootView, id);
            if (posCode == null) {
                break missingId;
            }

            id = R.id.pos_name;
            TextView posName = ViewBindings.findChildViewById(rootView, id);
            if (posName == null) {
                break missingId;
            }

            id = R.id.pos_status;
            CheckBox posStatus = ViewBindings.findChildViewById(rootView, id);
            if (posStatus == null) {
                break missingId;
            }

            id = R.id.status_card_view;
            CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
            if (statusCardView == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here even after all five children were found.
            return new ModuleWorkTransferPosItemBinding((LinearLayout) rootView, posCode, posName,
                    posStatus, statusCardView, statusTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
