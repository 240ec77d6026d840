/*
 * Gives typed access to the views of the date picker dialog layout. inflate inflates the layout
 * and hands its root to bind, which looks up each required child by id in a fixed order and binds
 * the included title layout through its own binding class. If any child is absent, bind throws
 * instead of returning a partial binding. getRoot returns the ConstraintLayout that roots the
 * layout.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.lib.ui.R;

public final class LibUiDialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title layout, so its children are reached through it, not
     * through fields here.
     */
    @NonNull
    public final LibUiLayoutTitleBinding lyTitle;

    @NonNull
    public final TabLayout tlDatePicker;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vTitle;

    @NonNull
    public final ViewPager2 vpDatePicker;

    private LibUiDialogDatePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LibUiLayoutTitleBinding lyTitle, @NonNull TabLayout tlDatePicker,
            @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull View vTitle,
            @NonNull ViewPager2 vpDatePicker) {
        this.rootView = rootView;
        this.lyTitle = lyTitle;
        this.tlDatePicker = tlDatePicker;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vTitle = vTitle;
        this.vpDatePicker = vpDatePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * parent.
     */
    @NonNull
    public static LibUiDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the root rather than the parent;
        // attaching is done by hand afterwards, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiDialogDatePickerBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so breaking out of the labeled block leaves it
        // naming the first missing view; the lookups stop at the first miss.
        int id;
        missingId: {
            id = R.id.ly_title;
            View lyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }
            // The title child is wrapped in its own binding before the remaining lookups run.
            LibUiLayoutTitleBinding binding_lyTitle = LibUiLayoutTitleBinding.bind(lyTitle);

            id = R.id.tl_date_picker;
            TabLayout tlDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (tlDatePicker == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_title;
            View vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.vp_date_picker;
            ViewPager2 vpDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (vpDatePicker == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new LibUiDialogDatePickerBinding((ConstraintLayout) rootView, binding_lyTitle,
                    tlDatePicker, tvTitle, vDivider, vTitle, vpDatePicker);
        }
        // Reached only through a break; the message carries the full resource name of the id that
        // was not found, e.g. tv_title's when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
