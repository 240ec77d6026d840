/*
 * Wraps the picker layout, whose root view is itself a PickerView. The binding therefore holds
 * that one view under two names, getRoot and the public vPicker field. inflate creates the layout
 * and passes the root to bind, which checks for null and casts without searching for children.
 */
package com.jalrevo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.picker.picker.PickerView;

public final class LibUiLayoutPickerBinding implements ViewBinding {
  @NonNull
  private final PickerView rootView;

  @NonNull
  public final PickerView vPicker;

  private LibUiLayoutPickerBinding(@NonNull PickerView rootView, @NonNull PickerView vPicker) {
    this.rootView = rootView;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public PickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutPickerBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with a NullPointerException naming rootView
    // instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the picker is the root. A root of any other class fails
    // here with ClassCastException.
    PickerView vPicker = (PickerView) rootView;

    return new LibUiLayoutPickerBinding((PickerView) rootView, vPicker);
  }
}
