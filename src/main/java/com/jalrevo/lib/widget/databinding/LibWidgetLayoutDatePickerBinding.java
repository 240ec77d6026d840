/*
 * Binds the lib_widget_layout_date_picker layout: a ConstraintLayout root with negative and
 * positive texts, a TimePickerView, and an included range section that gets its own
 * LibWidgetLayoutDatePickerRangeBinding. bind resolves the range container first, delegates to the
 * nested binding for that section's children, then looks up the remaining three views. A failure
 * at any step aborts before the outer holder is built.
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
import com.jalrevo.lib.ui.picker.picker.TimePickerView;

public final class LibWidgetLayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the included view. Its getRoot returns the ly_range container
   * itself.
   */
  @NonNull
  public final LibWidgetLayoutDatePickerRangeBinding lyRange;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TimePickerView vTimePicker;

  private LibWidgetLayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibWidgetLayoutDatePickerRangeBinding lyRange, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TimePickerView vTimePicker) {
    this.rootView = rootView;
    this.lyRange = lyRange;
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
  public static LibWidgetLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the outer layout is inflated here; the range section is expected inside it, and bind
    // finds it by id.
    View root = inflater.inflate(R.layout.lib_widget_layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetLayoutDatePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.ly_range;
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // does the typed work.
      View lyRange = rootView.findViewById(id);
      if (lyRange == null) {
        break missingId;
      }
      // If the included section is incomplete, the nested bind throws its own NullPointerException
      // naming the missing inner view. It also requires the ly_range view to be a
      // ConstraintLayout. Either error surfaces before tv_negative is checked.
      LibWidgetLayoutDatePickerRangeBinding binding_lyRange = LibWidgetLayoutDatePickerRangeBinding.bind(lyRange);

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
      TimePickerView vTimePicker = rootView.findViewById(id);
      if (vTimePicker == null) {
        break missingId;
      }

      // The holder receives the nested binding, so callers reach the range texts as
      // lyRange.tvStart and similar fields.
      return new LibWidgetLayoutDatePickerBinding((ConstraintLayout) rootView, binding_lyRange,
          tvNegative, tvPositive, vTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
