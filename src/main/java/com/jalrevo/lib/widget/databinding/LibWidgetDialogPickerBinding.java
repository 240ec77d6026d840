/*
 * Binds the lib_widget_dialog_picker layout: a ConstraintLayout root with a close icon, a
 * positive-action text, a title, a divider view and a PickerView. inflate builds the tree
 * detached, adds it to parent if asked, and passes it to bind. bind resolves each child by id and
 * returns a holder whose public fields are all non-null.
 */
package com.jalrevo.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.lib.widget.R;
import com.jalrevo.lib.widget.picker.PickerView;

public final class LibWidgetDialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final PickerView vPicker;

  private LibWidgetDialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvPositive, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull PickerView vPicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vPicker = vPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWidgetDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWidgetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from adding the view while still letting parent shape
    // its layout params. The addView below requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_widget_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWidgetDialogPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Checks stop at the first missing id. A layout lacking both tv_positive and v_picker
    // therefore reports tv_positive, because it is looked up first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_picker;
      // A view with this id that is not a PickerView fails the implicit cast with a
      // ClassCastException, before the null check runs.
      PickerView vPicker = rootView.findViewById(id);
      if (vPicker == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new LibWidgetDialogPickerBinding((ConstraintLayout) rootView, ivClose, tvPositive,
          tvTitle, vDivider, vPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
