/*
 * Gives typed access to the week-day dialog layout: a tab row, a title text and a ViewPager2.
 * inflate inflates the layout and passes the root to bind, which finds the three children by id in
 * order and throws on the first missing one. getRoot returns the ConstraintLayout that roots the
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

public final class LibUiDialogWeekDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tlDatePicker;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vpDatePicker;

    private LibUiDialogWeekDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tlDatePicker, @NonNull TextView tvTitle,
            @NonNull ViewPager2 vpDatePicker) {
        this.rootView = rootView;
        this.tlDatePicker = tlDatePicker;
        this.tvTitle = tvTitle;
        this.vpDatePicker = vpDatePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibUiDialogWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibUiDialogWeekDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false goes to the inflater so it returns the root; the manual addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ui_dialog_week_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibUiDialogWeekDayBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so breaking out of the block leaves it naming the
        // first missing view.
        int id;
        missingId: {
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

            id = R.id.vp_date_picker;
            ViewPager2 vpDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (vpDatePicker == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new LibUiDialogWeekDayBinding((ConstraintLayout) rootView, tlDatePicker, tvTitle,
                    vpDatePicker);
        }
        // Reached only after a break; the message includes the full resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
