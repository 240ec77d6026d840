/*
 * Wraps the time picker layout, whose root view is an HoursMinutesPickerView from the widget
 * picker package rather than the ui picker package. One view is bound and exposed both through
 * getRoot and the public vPicker field. inflate creates the layout and passes the root to bind,
 * which null-checks and casts it without any child lookups.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.widget.picker.HoursMinutesPickerView;

public final class LibUiLayoutPickerTimeBinding implements ViewBinding {
  @NonNull
  private final HoursMinutesPickerView rootView;

  /**
   * Same object as getRoot returns, since bind casts the root once and uses it for both fields.
   */
  @NonNull
  public final HoursMinutesPickerView vPicker;

  private LibUiLayoutPickerTimeBinding(@NonNull HoursMinutesPickerView rootView,
      @NonNull HoursMinutesPickerView vPicker) {
    this.rootView = rootView;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public HoursMinutesPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutPickerTimeBinding bind(@NonNull View rootView) {
    // Explicit null guard that throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself. A root of another class fails here with ClassCastException.
    HoursMinutesPickerView vPicker = (HoursMinutesPickerView) rootView;

    return new LibUiLayoutPickerTimeBinding((HoursMinutesPickerView) rootView, vPicker);
  }
}
