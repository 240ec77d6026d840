/*
 * Keeps typed references to the seven views of the transfer device dialog layout, under a
 * FrameLayout root, so callers reach each view through a field instead of looking it up. Both
 * inflate overloads inflate that layout and hand its root to bind, and a caller holding an already
 * inflated root can call bind directly. bind resolves the IDs in a fixed order and builds the
 * object only when all seven are found; otherwise it throws, naming the first absent ID.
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

import com.jalrevo.module.work.R;

public final class ModuleWorkTransferDeviceDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ImageView formIv;

    @NonNull
    public final TextView formNameTv;

    @NonNull
    public final ImageView meIv;

    @NonNull
    public final TextView meNameTv;

    @NonNull
    public final TextView snTv;

    private ModuleWorkTransferDeviceDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ImageView formIv,
            @NonNull TextView formNameTv, @NonNull ImageView meIv, @NonNull TextView meNameTv,
            @NonNull TextView snTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.confirmTv = confirmTv;
        this.formIv = formIv;
        this.formNameTv = formNameTv;
        this.meIv = meIv;
        this.meNameTv = meNameTv;
        this.snTv = snTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkTransferDeviceDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkTransferDeviceDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // and bind must search that root; parent is still passed so the root gets LayoutParams
        // that fit it.
        View root = inflater.inflate(R.layout.module_work_transfer_device_dialog, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null despite its
            // Nullable mark, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTransferDeviceDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the ID it looked for, so
        // the code after the block can name it; reaching the return means every lookup succeeded.
        missingId: {
            id = R.id.cancel_tv;
            // findChildViewById searches below rootView, not rootView itself, and the result is
            // cast to TextView on assignment, so a view of another class under this ID throws
            // ClassCastException.
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.confirm_tv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.form_iv;
            ImageView formIv = ViewBindings.findChildViewById(rootView, id);
            if (formIv == null) {
                break missingId;
            }

            id = R.id.form_name_tv;
            TextView formNameTv = ViewBindings.findChildViewById(rootView, id);
            if (formNameTv == null) {
                break missingId;
            }

            id = R.id.me_iv;
            ImageView meIv = ViewBindings.findChildViewById(rootView, id);
            if (meIv == null) {
                break missingId;
            }

            id = R.id.me_name_tv;
            TextView meNameTv = ViewBindings.findChildViewById(rootView, id);
            if (meNameTv == null) {
                break missingId;
            }

            id = R.id.sn_tv;
            TextView snTv = ViewBindings.findChildViewById(rootView, id);
            if (snTv == null) {
                break missingId;
            }

            return new ModuleWorkTransferDeviceDialogBinding((FrameLayout) rootView, cancelTv,
                    confirmTv, formIv, formNameTv, meIv, meNameTv, snTv);
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
