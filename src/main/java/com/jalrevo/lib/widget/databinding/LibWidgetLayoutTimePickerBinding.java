/*
 * Binds the lib_widget_layout_time_picker layout: a ConstraintLayout with negative and positive
 * texts and an HoursMinutesPickerView. inflate creates the tree detached, attaches it if asked,
 * then calls bind. bind resolves the three children in order and either returns a holder with all
 * fields non-null or throws a NullPointerException naming the first missing id.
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
import com.jalrevo.lib.widget.picker.HoursMinutesPickerView;

public final class LibWidgetLayoutTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final HoursMinutesPickerView vTimePicker;

  private LibWidgetLayoutTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull HoursMinutesPickerView vTimePicker) {
    this.rootView = rootView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.vTimePicker = vTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWidgetLayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetLayoutTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lib_widget_layout_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetLayoutTimePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // For example, if only v_time_picker is absent, both texts are found first and the exception
    // names v_time_picker.
    missingId: {
      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_time_picker;
      // A view with this id of another type fails the implicit cast with a ClassCastException
      // rather than reaching the null check.
      HoursMinutesPickerView vTimePicker = rootView.findViewById(id);
      if (vTimePicker == null) {
        break missingId;
      }

      return new LibWidgetLayoutTimePickerBinding((ConstraintLayout) rootView, tvNegative,
          tvPositive, vTimePicker);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
