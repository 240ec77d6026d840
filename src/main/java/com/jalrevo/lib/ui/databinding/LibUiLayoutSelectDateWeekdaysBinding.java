/*
 * Exposes the views of the select-date-weekdays layout as fields: a hint text, a positive text and
 * a picker view. The inflate methods build the tree from the layout resource and always finish in
 * bind. bind finds the three views by id and stores them, with the root, in final fields.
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

public final class LibUiLayoutSelectDateWeekdaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final PickerView vPicker;

  private LibUiLayoutSelectDateWeekdaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvPositive, @NonNull PickerView vPicker) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvPositive = tvPositive;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibUiLayoutSelectDateWeekdaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibUiLayoutSelectDateWeekdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lib_ui_layout_select_date_weekdays, parent, false);
    // addView is called on the parent directly, so attachToParent true is only valid together with
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibUiLayoutSelectDateWeekdaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.v_picker;
      PickerView vPicker = ViewBindings.findChildViewById(rootView, id);
      if (vPicker == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so bind works only on a view of that type.
      return new LibUiLayoutSelectDateWeekdaysBinding((ConstraintLayout) rootView, tvHint,
          tvPositive, vPicker);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
