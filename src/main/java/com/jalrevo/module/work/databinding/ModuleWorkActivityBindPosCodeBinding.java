/*
 * Binds the module_work_activity_bind_pos_code layout, a LinearLayout root containing an ImageView
 * and an XTitleBar. inflate and bind follow the same pattern as the other bindings in this
 * package. bind requires both child ids to be present before it builds the object.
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

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityBindPosCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView qrCodeIv;

    @NonNull
    public final XTitleBar statusBarView;

    private ModuleWorkActivityBindPosCodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView qrCodeIv, @NonNull XTitleBar statusBarView) {
        this.rootView = rootView;
        this.qrCodeIv = qrCodeIv;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityBindPosCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityBindPosCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done manually below instead of by the inflater, which still uses parent for
        // layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.module_work_activity_bind_pos_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityBindPosCodeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it holds the missing view's id: qr_code_iv
        // is checked first and status_bar_view second.
        missingId: {
            id = R.id.qr_code_iv;
            ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIv == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            XTitleBar statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            return new ModuleWorkActivityBindPosCodeBinding((LinearLayout) rootView, qrCodeIv,
                    statusBarView);
        }
        // For example, if qr_code_iv is found but status_bar_view is not, id equals
        // R.id.status_bar_view, and that resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
