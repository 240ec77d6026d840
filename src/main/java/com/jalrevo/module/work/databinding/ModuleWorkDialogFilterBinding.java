/*
 * Wraps the module_work_dialog_filter layout: a ConstraintLayout root with a close image, a
 * RecyclerView, a title text and a plain View. Creating the layout runs inflate and then bind, and
 * bind can also be used alone on a root from elsewhere. It resolves all four children by id before
 * construction, so the private constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkDialogFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View vLine;

    private ModuleWorkDialogFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; false here keeps the inflater from attaching,
        // and the addView below attaches once when asked.
        View root = inflater.inflate(R.layout.module_work_dialog_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkDialogFilterBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set to that view's id, which
        // skips the return.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last check; reaching the return means all four lookups succeeded.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new ModuleWorkDialogFilterBinding((ConstraintLayout) rootView, ivClose,
                    recyclerview, tvTitle, vLine);
        }
        // getResourceName resolves the id against the root's resources, so the thrown
        // NullPointerException reports a missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
