/*
 * Binds the customize screen layout, which has confirm, reset, start-time and end-time text views
 * and a TimePickerView, under a LinearLayout root. Both inflate overloads inflate the layout and
 * hand the root to bind, which can also be called directly on an existing root. bind checks five
 * ids in a fixed order and stops at the first missing one. It then reports that id in a
 * NullPointerException instead of returning a half-filled binding. The instance only stores the
 * found views in final fields.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.lib.ui.picker.picker.TimePickerView;
import com.jalrevo.module.base.R;

public final class ModuleBaseScreenFragmentCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TimePickerView timePickerView;

  private ModuleBaseScreenFragmentCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull TextView endTimeTv, @NonNull TextView resetTv,
      @NonNull TextView startTimeTv, @NonNull TimePickerView timePickerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.endTimeTv = endTimeTv;
    this.resetTv = resetTv;
    this.startTimeTv = startTimeTv;
    this.timePickerView = timePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenFragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the returned root has no attachment and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static ModuleBaseScreenFragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching it is left to the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.module_base_screen_fragment_customize, parent, false);
    if (attachToParent) {
      // The explicit add happens before bind. The binding therefore wraps a root that is already
      // in the parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseScreenFragmentCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order here (confirm, end, reset, start, picker) decides which id is reported when
    // more than one view is missing: the earliest one in this list wins.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.time_picker_view;
      // TimePickerView comes from the picker library. If the view under time_picker_view is
      // another class, this cast fails with ClassCastException, not the missing-view message.
      TimePickerView timePickerView = (TimePickerView) ViewBindings.findChildViewById(rootView, id);
      if (timePickerView == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The root cast requires the
      // layout's root to be a LinearLayout.
      return new ModuleBaseScreenFragmentCustomizeBinding((LinearLayout) rootView, confirmTv,
          endTimeTv, resetTv, startTimeTv, timePickerView);
    }
    // For example, if reset_tv is absent, the confirm and end lookups have passed, id equals
    // R.id.reset_tv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
