/*
 * Holds typed references to the options picker layout: a ConstraintLayout root containing negative
 * and positive text views and a nested PickerView. inflate builds the layout and passes its root
 * to bind, and bind can also take an existing root. bind finds the three children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Unlike the form
 * bindings, the root is kept only in one private field behind getRoot.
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
import com.jalrevo.lib.ui.picker.picker.PickerView;

public final class LibUiLayoutPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Located below the root by its id, unlike the single-view picker bindings where the picker is
   * the root.
   */
  @NonNull
  public final PickerView vOptionsPicker;

  private LibUiLayoutPickerOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull PickerView vOptionsPicker) {
    this.rootView = rootView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.vOptionsPicker = vOptionsPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView is called on parent directly, so parent must then be
   * non-null. Otherwise the parent only informs the root's layout parameters.
   */
  @NonNull
  public static LibUiLayoutPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutPickerOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order of checks is tv_negative, tv_positive, then v_options_picker. Only the first missing
    // one is reported.
    missingId: {
      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_options_picker;
      PickerView vOptionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (vOptionsPicker == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new LibUiLayoutPickerOptionsBinding((ConstraintLayout) rootView, tvNegative, tvPositive,
          vOptionsPicker);
    }
    // Example: if only v_options_picker is missing, the first two lookups pass, id ends as
    // R.id.v_options_picker, and the message ends with its full name, in the form
    // package:id/v_options_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
