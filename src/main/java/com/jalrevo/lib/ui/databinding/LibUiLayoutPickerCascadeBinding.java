/*
 * Wraps the cascade picker layout, where the root view is a PickerView and is the only view bound.
 * inflate creates it and hands it to bind. bind null-checks the root, casts it once, and stores
 * the same object both as getRoot's value and as vPicker.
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

public final class LibUiLayoutPickerCascadeBinding implements ViewBinding {
  @NonNull
  private final PickerView rootView;

  /**
   * The same instance that getRoot returns, not a child found by id.
   */
  @NonNull
  public final PickerView vPicker;

  private LibUiLayoutPickerCascadeBinding(@NonNull PickerView rootView,
      @NonNull PickerView vPicker) {
    this.rootView = rootView;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public PickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutPickerCascadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutPickerCascadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_picker_cascade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutPickerCascadeBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the text rootView before any cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the picker, so a view of another type fails with ClassCastException
    // rather than the missing-view message used by the form bindings.
    PickerView vPicker = (PickerView) rootView;

    return new LibUiLayoutPickerCascadeBinding((PickerView) rootView, vPicker);
  }
}
