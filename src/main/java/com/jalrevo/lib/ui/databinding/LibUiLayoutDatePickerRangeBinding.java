/*
 * Binds the date range section: start and end text views, a view between them, and a divider view
 * under each. It can be inflated on its own, and bind also accepts an already-built root, as
 * LibUiLayoutDatePickerBinding does. bind checks all five children and builds the binding only if
 * none is missing.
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

import com.jalrevo.lib.ui.R;

public final class LibUiLayoutDatePickerRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * tvTo is typed as a plain View even though its id starts with tv. Setting text on it needs a
   * cast to the real widget class.
   */
  @NonNull
  public final View tvTo;

  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  /**
   * The root is held as a ConstraintLayout, so getRoot returns that type to callers.
   */
  private LibUiLayoutDatePickerRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull View tvTo,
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
  public static LibUiLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDatePickerRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and attaching is done by addView. Passing attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.lib_ui_layout_date_picker_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDatePickerRangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in the order tv_end, tv_start, tv_to, v_divider_end, v_divider_start. That
      // order, not the order on screen, decides which missing id is reported.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_to;
      View tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.v_divider_end;
      View vDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEnd == null) {
        break missingId;
      }

      id = R.id.v_divider_start;
      View vDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStart == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root of another type throws
      // ClassCastException here.
      return new LibUiLayoutDatePickerRangeBinding((ConstraintLayout) rootView, tvEnd, tvStart,
          tvTo, vDividerEnd, vDividerStart);
    }
    // For example, if only v_divider_start is absent, the four earlier lookups pass and id still
    // refers to v_divider_start when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
