/*
 * Binds the date picker layout: a ConstraintLayout root holding a TimePickerView and two included
 * sections, a button bar and a date range. Each included section is bound through its own binding
 * type. inflate creates a new root, optionally adds it to a parent, and binds it. bind looks up
 * each child in turn and builds the outer binding only if all are found.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.picker.picker.TimePickerView;

public final class LibUiLayoutDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lyButton and lyRange are nested bindings rather than views. Their widgets are reached through
   * those bindings' fields.
   */
  @NonNull
  public final LibUiDialogPickerButtonBinding lyButton;

  @NonNull
  public final LibUiLayoutDatePickerRangeBinding lyRange;

  @NonNull
  public final TimePickerView vTimePicker;

  private LibUiLayoutDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LibUiDialogPickerButtonBinding lyButton,
      @NonNull LibUiLayoutDatePickerRangeBinding lyRange, @NonNull TimePickerView vTimePicker) {
    this.rootView = rootView;
    this.lyButton = lyButton;
    this.lyRange = lyRange;
    this.vTimePicker = vTimePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by addView below. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.lib_ui_layout_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.ly_button;
      View lyButton = ViewBindings.findChildViewById(rootView, id);
      if (lyButton == null) {
        break missingId;
      }
      // The button section is bound as soon as it is found. A failure inside that bind surfaces
      // before ly_range or v_time_picker are checked.
      LibUiDialogPickerButtonBinding binding_lyButton = LibUiDialogPickerButtonBinding.bind(lyButton);

      id = R.id.ly_range;
      View lyRange = ViewBindings.findChildViewById(rootView, id);
      if (lyRange == null) {
        break missingId;
      }
      // LibUiLayoutDatePickerRangeBinding.bind casts this view to ConstraintLayout and throws its
      // own error naming any missing inner id, such as tv_start.
      LibUiLayoutDatePickerRangeBinding binding_lyRange = LibUiLayoutDatePickerRangeBinding.bind(lyRange);

      id = R.id.v_time_picker;
      TimePickerView vTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (vTimePicker == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // after every lookup has passed.
      return new LibUiLayoutDatePickerBinding((ConstraintLayout) rootView, binding_lyButton,
          binding_lyRange, vTimePicker);
    }
    // Only misses in the outer lookups reach here: ly_button, ly_range or v_time_picker. Errors
    // from the nested binds come from those binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
