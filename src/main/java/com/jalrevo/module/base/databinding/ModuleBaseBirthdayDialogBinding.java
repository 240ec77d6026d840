package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrevo.lib.ui.picker.picker.TimePickerView;
import com.jalrevo.module.base.R;

/**
 * Holds the views of module_base_birthday_dialog.
 */
public final class ModuleBaseBirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TimePickerView datePickView;

  private ModuleBaseBirthdayDialogBinding(@NonNull ViewGroup rootView, @NonNull TimePickerView datePickView) {
    this.rootView = rootView;
    this.datePickView = datePickView;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(id, parent) attaches the views to parent, and parent becomes the binding's root.
    inflater.inflate(R.layout.module_base_birthday_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleBaseBirthdayDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_pick_view;
      TimePickerView datePickView = ViewBindings.findChildViewById(rootView, id);
      if (datePickView == null) {
        break missingId;
      }

      // The root is any ViewGroup: the parent passed to inflate.
      return new ModuleBaseBirthdayDialogBinding((ViewGroup) rootView, datePickView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
