/*
 * Binds the module_work_dialog_create_order layout, whose LinearLayout root holds a close image
 * and two LinearLayout rows. The one-argument inflate delegates to the three-argument form with no
 * parent, and that form hands the inflated root to bind. bind checks close_iv, repair_order_ll and
 * return_order_ll in that order and throws on the first one absent, so any instance has all three
 * fields set.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkDialogCreateOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final LinearLayout repairOrderLl;

    @NonNull
    public final LinearLayout returnOrderLl;

    private ModuleWorkDialogCreateOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeIv, @NonNull LinearLayout repairOrderLl,
            @NonNull LinearLayout returnOrderLl) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.repairOrderLl = repairOrderLl;
        this.returnOrderLl = returnOrderLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated without layout parameters from a container and
     * stays detached.
     */
    @NonNull
    public static ModuleWorkDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_dialog_create_order, parent, false);
        // Adding is a separate step because inflate was told not to attach; parent must be
        // non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogCreateOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so when several views are missing the message names only
        // the earliest in this order.
        missingId: {
            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.repair_order_ll;
            LinearLayout repairOrderLl = ViewBindings.findChildViewById(rootView, id);
            if (repairOrderLl == null) {
                break missingId;
            }

            id = R.id.return_order_ll;
            LinearLayout returnOrderLl = ViewBindings.findChildViewById(rootView, id);
            if (returnOrderLl == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type fails with
            // ClassCastException.
            return new ModuleWorkDialogCreateOrderBinding((LinearLayout) rootView, closeIv,
                    repairOrderLl, returnOrderLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
