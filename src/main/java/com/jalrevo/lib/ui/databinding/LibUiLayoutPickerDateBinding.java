/*
 * Wraps the date picker layout, whose root is a TimePickerView. The binding exposes that single
 * view through getRoot and through vPicker, which are the same object. inflate inflates the layout
 * and forwards the root to bind. bind performs no id lookups, only a null check and a cast.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.picker.picker.TimePickerView;

public final class LibUiLayoutPickerDateBinding implements ViewBinding {
  @NonNull
  private final TimePickerView rootView;

  /**
   * Identical to the root, since bind casts the root view once and passes it to both constructor
   * parameters.
   */
  @NonNull
  public final TimePickerView vPicker;

  private LibUiLayoutPickerDateBinding(@NonNull TimePickerView rootView,
      @NonNull TimePickerView vPicker) {
    this.rootView = rootView;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public TimePickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutPickerDateBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, producing a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TimePickerView fails here with ClassCastException. There are no
    // children to search.
    TimePickerView vPicker = (TimePickerView) rootView;

    return new LibUiLayoutPickerDateBinding((TimePickerView) rootView, vPicker);
  }
}
