/*
 * Binds the lib_widget_layout_date_picker_range layout: a ConstraintLayout holding start, "to" and
 * end texts and two divider views. Besides its own inflate overloads, its bind is called by
 * LibWidgetLayoutDatePickerBinding on the view with id ly_range, so bind must work on a root
 * nested in a larger tree. All five children must be present before the holder is built.
 */
package com.jalrevo.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.widget.R;

public final class LibWidgetLayoutDatePickerRangeBinding implements ViewBinding {
  /**
   * When reached through LibWidgetLayoutDatePickerBinding, this is the ly_range view, not a
   * separately inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  private LibWidgetLayoutDatePickerRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTo,
      @NonNull View vDividerEnd, @NonNull View vDividerStart) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTo = tvTo;
    this.vDividerEnd = vDividerEnd;
    this.vDividerStart = vDividerStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWidgetLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.lib_widget_layout_date_picker_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetLayoutDatePickerRangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // findViewById searches only rootView and its descendants. When this runs on ly_range, views
    // elsewhere in the outer tree that share these ids are never matched.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v_divider_end;
      View vDividerEnd = rootView.findViewById(id);
      if (vDividerEnd == null) {
        break missingId;
      }

      id = R.id.v_divider_start;
      View vDividerStart = rootView.findViewById(id);
      if (vDividerStart == null) {
        break missingId;
      }

      // Fields are passed in the constructor's order (end, start, to, then the two dividers),
      // which differs from the lookup order only in naming, not in position.
      return new LibWidgetLayoutDatePickerRangeBinding((ConstraintLayout) rootView, tvEnd, tvStart,
          tvTo, vDividerEnd, vDividerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
