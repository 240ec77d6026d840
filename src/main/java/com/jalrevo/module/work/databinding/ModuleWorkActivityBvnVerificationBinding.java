/*
 * Binds the module_work_activity_bvn_verification layout, a LinearLayout root containing a
 * TextView and a RecyclerView. Both inflate overloads end in bind, which builds the binding only
 * when both child ids are found and otherwise throws a NullPointerException naming the missing
 * one.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

public final class ModuleWorkActivityBvnVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bvnVerificationButtonTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind is the only caller and passes views that are already known to be non-null.
     */
    private ModuleWorkActivityBvnVerificationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bvnVerificationButtonTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bvnVerificationButtonTv = bvnVerificationButtonTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityBvnVerificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityBvnVerificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; it uses parent only to build layout params, and addView
        // below does the attaching. A null parent combined with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.module_work_activity_bvn_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityBvnVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned ahead of each lookup, a break leaves it pointing at the view that
        // was missing. bvn_verification_button_tv is checked first, then recycler_view.
        missingId: {
            id = R.id.bvn_verification_button_tv;
            TextView bvnVerificationButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (bvnVerificationButtonTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ModuleWorkActivityBvnVerificationBinding((LinearLayout) rootView,
                    bvnVerificationButtonTv, recyclerView);
        }
        // Example: if bvn_verification_button_tv is absent, the first break fires with id equal to
        // R.id.bvn_verification_button_tv, and recycler_view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
